/*
 * Shows one conversation and keeps it in step with history pages, live IM traffic, send status
 * changes and unread counts. initView reads the target user, conversation id and type from the
 * intent into the view model and attaches the adapter. observeToast wires the view model's
 * LiveData, an ImObserver and the user subject to the shared `messages` list. Every change to that
 * list is followed by an adapter notify call. System chats (type 2) put new items at the top and
 * redraw everything, while other chats append at the bottom and scroll there.
 */
package soft.dev.shengqu.conversation.chat

import app.chat.adapter.MessageAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import conversation.databinding.ConversationMainBinding
import app.message.callback.MessageCallback
import io.reactivex.disposables.Disposable
import soft.dev.shengqu.common.util.Logger
import app.messaging.ConversationModule
import navigation.AppNavigator
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.data.model.MsgTypeEnum
import soft.dev.shengqu.conversation.messages.ImObserver
import app.util.CollectionUtils
import app.util.DisplayUtils
import app.util.RxTransformers
import app.util.ViewUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * 聊天界面
 */
@Route(path = "/conversation/ChatAct")
class ChatAct : BaseActivity<ConversationMainBinding, ChatViewModel>() {

    /**
     * Backing list handed to the adapter; in normal chats index 0 is the oldest loaded message and
     * the last index the newest.
     */
    private val messages: MutableList<CommonMessage> = ArrayList()
    /**
     * Lazy, so it is built when initView first attaches it, after targetId has been read; the last
     * flag is true when the intent carried no userId.
     */
    private val adapter: MessageAdapter by lazy {
        MessageAdapter(
            this,
            messages,
            binding.messageList,
            viewModel.targetId == 0L
        )
    }
    private var subscription: Disposable? = null
    private val tag = "ChatAct"
    /**
     * Makes only the first accepted history page jump to the bottom; later pages keep the reader's
     * scroll position.
     */
    private var initialScroll = true
    override fun observeToast() {
        super.observeToast()

        viewModel.messageListLiveData.observe(this) { list ->
            binding.swipeRefresh.isRefreshing = false
            if (list.isEmpty()) {
                return@observe
            }
            // System chats take pages in the order given, appended below what is already shown.
            if (viewModel.isSystemChat) {
                messages.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                // Accepts the first page, or a page whose last message is older than the current
                // top one. For example, with the top at timestamp 1000, a page ending at 900 is
                // prepended and a page ending at 1200 is dropped.
                if (messages.isEmpty() || list.last().timestamp < messages.first().timestamp) {
                    // 首次加载都更新，后续再加在最上面
                    adapter.notifyDataSetChanged()
                }else{
                    return@observe
                }
                // Older history goes above the messages already shown.
                messages.addAll(0, list)
                if (!CollectionUtils.isEmpty(messages) && initialScroll) {
                    binding.messageList.scrollToPosition(messages.size - 1)
                    initialScroll = false
                }
            }
        }
        viewModel.messageLiveData.observe(this) {
            // A message posted here is taken off the list; the index is read before removal so the
            // row notification matches.
            if (adapter.messages.contains(it)) {
                val index = adapter.messages.indexOf(it)
                adapter.messages.remove(it)
                adapter.notifyItemRemoved(index)
            }
        }
        viewModel.sendStatusLiveData.observe(this) {
            // A send status change redraws only that row, if it is still listed.
            if (adapter.messages.contains(it)) {
                val index = adapter.messages.indexOf(it)
                adapter.notifyItemChanged(index)
            }
        }
        viewModel.observeMessages()
        lifecycle.addObserver(ImObserver(object : MessageCallback {
            override fun onMessage(message: CommonMessage) {
                if (message == null) return
                // Matches on conversation id or on a recipient equal to the chat partner, which
                // covers outgoing messages before a conversation id is known.
                val isCurrentConversation = message.conversationId == viewModel.conversationId ||
                        message.toUserId?.toLong() == viewModel.targetId
                if (isCurrentConversation) {
                    viewModel.updateStatus(message)
                    // A known message is redrawn in place and scrolled to; an unknown one is
                    // appended at the bottom.
                    if (!CollectionUtils.isEmpty(messages) && messages.contains(message)) {
                        val index = messages.indexOf(message)
                        adapter.notifyItemChanged(index)
                        binding.messageList.scrollToPosition(index)
                    } else {
                        messages.add(message)
                        adapter.notifyItemInserted(messages.size - 1)
                        binding.messageList.scrollToPosition(messages.size - 1)
                    }
                }
            }

            // Accepts messages of this conversation, or single-chat messages from the partner. It
            // returns whether it consumed the message.
            override suspend fun handleMessage(message: CommonMessage): Boolean {
                if (message == null) return false
                val isCurrentConversation = message.conversationId == viewModel.conversationId ||
                        (message.conversationType == MsgTypeEnum.SINGLE_CHAT.type && message.fromUserId == viewModel.targetId)
                if (isCurrentConversation) {
                    addMessage(message)
                }
                return isCurrentConversation
            }
        }))
        ConversationModule.unreadCountLiveData.observe(this) {
            // Blank at 0, capped at "99+" above 99; for example 150 shows "99+" and 42 shows "42".
            if (it == 0) {
                binding.unreadCountText.text = ""
                return@observe
            }
            if (it > 99) {
                binding.unreadCountText.text = "99+"
                return@observe
            }
            binding.unreadCountText.text = it.toString()
        }
        // Any emission for the partner re-binds every row; errors are only logged, and the
        // subscription is disposed in onDestroy.
        subscription = viewModel.subjectUser.subscribe(
            {
                adapter.notifyDataSetChanged()
            }, { throwable ->
                Logger.error(tag, "subjectUser: $throwable")
            }
        )
    }


    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.conversation_activity_chat
    }

    fun getViewModel(): ChatViewModel {
        return viewModel
    }

    public override fun createViewModel2(): ChatViewModel {
        return createViewModel(this, ChatViewModel::class.java)
    }

    /**
     * System chats prepend and redraw all rows. Other chats move an already listed message to the
     * bottom by removing and re-adding it, so a resent message reappears as the newest.
     */
    fun addMessage(message: CommonMessage) {
        if (viewModel.isSystemChat) {
            messages.add(0, message)
            adapter.notifyDataSetChanged()
        } else {
            if (messages.contains(message)) {
                val messageIndex = messages.indexOf(message)
                messages.remove(message)
                adapter.notifyItemRemoved(messageIndex)
            }
            messages.add(message)
            adapter.notifyItemInserted(messages.size - 1)
            binding.messageList.scrollToPosition(messages.size - 1)
        }
    }

    fun sendFileMessage(path: String, fileName: String, fileSize: Int) {
        // The message is shown at once, before any send result arrives.
        val message = viewModel.sendAudioMessage(path, fileName, fileSize)
        addMessage(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view model's subscriptions and then this screen's user subscription.
        viewModel.disposeSubscriptions()
        RxTransformers.disposeQuietly(subscription)
    }

    override fun registerPageProperties(): Map<String, Any> {
        val properties: MutableMap<String, Any> = HashMap()
        properties["module"] = "IM"
        return properties
    }

    /**
     * Ignores the requested color and draws the layout under a transparent status bar with dark
     * status icons.
     */
    override fun setStatusBarColor(color: Int) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        // Missing extras default to 0; a type of 2 marks the system-message chat.
        viewModel.targetId = intent.getLongExtra("userId", 0)
        viewModel.conversationId = intent.getLongExtra("conversationId", 0)
        viewModel.conversationType = intent.getIntExtra("conversationType", 0)
        viewModel.isSystemChat = viewModel.conversationType == 2
        Logger.debug(
            tag,
            "targetId: ${viewModel.targetId}, conversationId: ${viewModel.conversationId}, conversationType: ${viewModel.conversationType}"
        )
        // 配置下拉刷新的监听器
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshMessages()
        }

        // 设置 RecyclerView 的布局管理器和适配器
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation =RecyclerView.VERTICAL
        layoutManager.stackFromEnd = true // 使最新消息显示在底部
        binding.messageList.layoutManager = layoutManager
        binding.messageList.adapter = adapter
        // Hides the keyboard and calls setCollapsed(false) on the bottom bar on any touch. It
        // returns false so the list still scrolls.
        binding.messageList.setOnTouchListener { _, _ ->
            DisplayUtils.hideKeyboard(this@ChatAct)
            binding.bottomBar.setCollapsed(false)
            false
        }
        if (viewModel.isSystemChat) {
            binding.titleText.text = "系统消息"
            binding.bottomBar.visibility = View.GONE
            binding.moreButton.visibility = View.GONE
            // System lists are filled from the top, because new items are inserted at index 0.
            layoutManager.stackFromEnd = false
        } else {
            // The title follows the partner's nickname whenever userLiveData changes.
            viewModel.getSubjectUser(viewModel.targetId)
            viewModel.userLiveData.observe(this){
                binding.titleText.text = it.nickName
            }
        }
        viewModel.setMessageRead()
    }

    override fun initData() {
        super.initData()
        ImObserver.reset()
        ViewUtils.setOnClick(binding.backButton) {
            finish()
        }
        ViewUtils.setOnClick(binding.moreButton) {
            AppNavigator.openMessageSettings(
                this@ChatAct,
                viewModel.targetId
            )
        }
    }
}
