/*
 * Shows a paged list of interaction messages with pull-to-refresh and load-more, and turns taps on
 * each row into navigation, a chat, a follow request or a delete confirmation. The activity never
 * fetches data itself: it calls the view model's refresh, loadData, follow, deleteMessage and
 * loadRelationship, then reacts to its messageInfo and selectedMessage LiveData. Loaded pages
 * either replace or extend the adapter's items, and the paging counter lives in the view model but
 * is advanced here only when a page comes back non-empty.
 */
package soft.dev.shengqu.conversation.mvvm.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import conversation.databinding.ConversationListBinding
import app.dialog2.MessageDialog
import viewmodel.ViewModelFactoryProvider
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import navigation.AppNavigator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import soft.dev.shengqu.common.activity.BaseActivity
import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.data.InteractiveMsgUiBean
import soft.dev.shengqu.conversation.data.InteractiveMsgUiInfo
import soft.dev.shengqu.conversation.mvvm.vm.InteractiveMsgViewModel
import soft.dev.shengqu.longlink.msg.ProtocolType
import conversation.ui.InteractiveMsgAdapter
import app.util.SingleClickListener

@Route(path = "/conversation/InteractiveMsgActivity")
class InteractiveMsgActivity : BaseActivity<ConversationListBinding, InteractiveMsgViewModel>() {

    /**
     * Falls back to 0 when the launching intent carries no conversationId extra; it is read only
     * to clear the unread count.
     */
    private val conversationId by lazy { intent.getLongExtra("conversationId", 0) }

    /**
     * Built lazily on first use with three callbacks: row clicks dispatched by view id, long
     * presses that open the delete dialog, and a per-message hook that loads follow status for
     * follow messages.
     */
    private val adapter by lazy {
        InteractiveMsgAdapter(
            this,
            viewModel.statusLiveData,
            { view, bean ->
                when {
                    // A tap on the row body picks a destination from the message subType; any
                    // subtype not listed does nothing.
                    view.id == R.id.cl_root -> when (bean.subType) {
                        ProtocolType.IM_MSG_FOLLOW.code -> AppNavigator.openUserInfoById(this, bean.fromUserId)
                        ProtocolType.IM_MSG_POST_LIKE.code -> {
                            "状态点赞：$bean"
                            // A missing post or comment id is sent as 0.
                            AppNavigator.openMsgLifeDetail(this, bean.postId ?: 0, bean.commId ?: 0)
                        }
                        // Unlike the like case above, the comment id is passed through even when
                        // null.
                        ProtocolType.IM_MSG_POST_COMMENT.code, ProtocolType.IM_MSG_COMMENT_REPLY.code, ProtocolType.IM_MSG_COMMENT_LIKE.code -> AppNavigator.openMsgLifeDetail(
                            this,
                            bean.postId ?: 0,
                            bean.commId
                        )
                        else -> {}
                    }
                    view.id == R.id.iv_avatar -> AppNavigator.openUserInfoById(this, bean.fromUserId)
                    view.id == R.id.tv_chat_re_follow -> {
                        // A null isFollowed, or a null value inside it, counts as not followed, so
                        // the button sends a follow request.
                        val isAlreadyFollowed = bean.isFollowed?.value?.booleanValue == true
                        if (isAlreadyFollowed) {
                            AppNavigator.openChat(bean.fromUserId, 0L, 0)
                        } else {
                            // Missing user id or name become 0 and an empty string.
                            viewModel.follow(bean.fromUserId ?: 0, bean.userName ?: "")
                        }
                    }
                    else -> {}
                }
            },
            { bean ->
                showDeleteConfirm(bean)
                true
            },
            { bean ->
                if (bean.subType == ProtocolType.IM_MSG_FOLLOW.code) {
                    viewModel.loadRelationship(bean)
                }
            })
    }

    override fun observeToast() {
        super.observeToast()
        // Both observers are attached here, beside the base class's toast observer.
        viewModel.messageInfo.observe(this) { info ->
            handleMessagesLoaded(info)
        }
        viewModel.selectedMessage.observe(this) { bean ->
            removeMessage(bean)
        }
    }

    /**
     * Ends both refresh spinners, then pages. Example: page 1 with 10 messages replaces the list
     * and bumps page; page 3 with 0 messages marks no more data; page 1 with 0 messages clears the
     * list without that mark.
     */
    private fun handleMessagesLoaded(info: InteractiveMsgUiInfo) {
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
        // Only a non-empty result advances to the next page
        if (info.messages.isNotEmpty()) {
            viewModel.page++
        } else if (info.page > 1) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        if (info.page == 1) {
            adapter.setItems(info.messages)
        } else {
            adapter.items.addAll(info.messages)
        }
    }

    private fun removeMessage(bean: InteractiveMsgUiBean) {
        // Only the first item whose msgId matches is removed; no match leaves the list unchanged.
        adapter.items.indexOfFirst { it.msgId == bean.msgId }.also { index ->
            if (index != -1) {
                adapter.items.removeAt(index)
            }
        }
    }

    private fun confirmDelete(bean: InteractiveMsgUiBean) {
        // Deletion only starts after confirmation; the row leaves the list only when
        // selectedMessage emits.
        viewModel.deleteMessage(bean)
    }

    private fun showDeleteConfirm(bean: InteractiveMsgUiBean) {
        MessageDialog.Builder()
            .setTitle(getString(R.string.conversation_enter_delete))
            .setCancelable(true)
            .setConfirmAction { confirmDelete(bean) }
            .build(this).show()
    }

    override fun createViewModel(): InteractiveMsgViewModel {
        // Obtained through the shared factory, so it survives configuration changes.
        return ViewModelProvider(
            this, ViewModelFactoryProvider.getFactory(application)
        ).get(InteractiveMsgViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Redraws on return only when no load is running, so a half-finished page is not shown.
        if (!viewModel.loading) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onStop() {
        super.onStop()
        // View model state is reset whenever the screen stops being visible.
        viewModel.resetState()
    }

    override fun registerPageProperties() = hashMapOf<String, Any>("module" to "IM")

    override fun getLayoutId(savedInstanceState: Bundle?): Int =
        R.layout.conversation_activity_interactive_msg

    override fun initView() {
        super.initView()
        // Unread count is cleared before the first page is requested.
        viewModel.clearReadCount(conversationId)
        viewModel.refresh()
    }

    override fun getBindingVariableId(): Int = 0

    override fun initData() {
        super.initData()
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        // Pull-down reloads from the start; pull-up asks for the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadData()
            }
        })
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@InteractiveMsgActivity)
            // The qualified this names the activity's lazy adapter, not the RecyclerView's own
            // adapter property.
            adapter = this@InteractiveMsgActivity.adapter
        }
        binding.setBackClick(object : SingleClickListener() {
            override fun onSingleClick() {
                finish()
            }
        })
    }

}
