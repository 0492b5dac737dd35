package soft.dev.shengqu.conversation.mvvm.vm

import app.user.UserRepository
import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import conversation.convert.DataConvert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.message.callback.LongLinkClient
import app.message.callback.OnlineUsersListener
import app.messaging.ConversationModule
import app.messaging.MessageListener
import java.util.concurrent.CopyOnWriteArrayList
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.base.launchWithLoading
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.common.db.Conversation
import soft.dev.shengqu.common.db.ConversationWithLastMsg
import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.data.ConversationUiBean
import soft.dev.shengqu.conversation.data.DeleteConversationRequest
import soft.dev.shengqu.conversation.data.model.MsgTypeEnum
import soft.dev.shengqu.conversation.mvvm.model.ConversationRepository
import app.conversation.TimerTask
import app.conversation.isZero
import app.util.AppContextHolder
import app.util.ForegroundMonitor
import app.util.FrontObserver

/**
 * 从网络获取会话列表，支持本地缓存合并显示
 */
class ConversationListViewModel(val context: Application, repository: ConversationRepository) :
    BaseViewModel<ConversationRepository>(context, repository), MessageListener, FrontObserver {

    // 会话列表LiveData
    val conversationsLiveData = MutableLiveData<CopyOnWriteArrayList<ConversationUiBean>>()

    //删除会话LiveData,通知页面删除
    val deletedConversationLiveData = MutableLiveData<ConversationUiBean>()

    val userIdsLiveData = MutableLiveData<List<Long>>()

    private val lineStateManager: TimerTask by lazy {
        TimerTask(5 * 60 * 1000L) {
            queryLineState(conversationsLiveData.value)
        }
    }

    /**
     * 删除会话
     */
    fun deleteConversation(conversation: ConversationUiBean) {
        viewModelScope.async(Dispatchers.Default) {
           val messageMutex= ConversationModule.instance.mutex
            messageMutex.withLock {
                if (conversation.convId == 0L
                    || conversation.maxSeq == null
                ) {
                    deleteConversationSuspend(conversation)
                } else {
                    val deleteRequest =
                        DeleteConversationRequest(conversation.convId, conversation.maxSeq)
                    val deleteResult = repository!!.deleteFromService(deleteRequest)
                    if (deleteResult == true) { //服务器删除成功才删本地
                        deleteConversationSuspend(conversation)
                    } else {
                        toast.postValue(context.getString(R.string.conversation_delete_fail))
                    }
                }
            }
        }
    }

    private suspend fun deleteConversationSuspend(bean: ConversationUiBean) {
        repository!!.deleteFromLocal(bean.convId)
        // 重新计算全局总未读数
        val globalTotal = ConversationModule.instance.totalUnreadCount.get()
        val newTotal = globalTotal - (bean.realUnreadCount ?: 0)
        ConversationModule.instance.totalUnreadCount.set(if (newTotal < 0) 0 else newTotal)
        // 5.主线程发送UI刷新+删除通知
        withContext(Dispatchers.Main) {
            val main = ConversationModule.instance
            val safeTotal = if (newTotal < 0) 0 else newTotal
            main.unreadCountLiveData.value = safeTotal
            // 5. 删除通知 UI
            deletedConversationLiveData.setValue(bean)
        }
    }


    /**
     * 获取 UI 展示用的会话数据
     */
    fun getUserInfoForItem(bean: ConversationUiBean) {
        val scope = viewModelScope
        scope.async(Dispatchers.Default) {
            // 只查询非系统消息
            if (bean.type != MsgTypeEnum.SYSTEM_MSG.type
                && bean.type != MsgTypeEnum.INTERACTIVE_MSG.type
            ) {
                // avatar 与昵称判空（为空则查询）
                if ((bean.avatar.isNullOrBlank() || bean.showName.get().isNullOrBlank()) && !bean.targetId.isZero()) {
                    UserRepository.getInstance().getUser(bean.targetId ?: 0L)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .doOnNext { user ->
                            repository?.updateAvatarAndUsername(user.avatar, user.nickName, bean.convId)
                        }
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 添加线程切换
                        .subscribe({ user ->
                            // 更新 UI 数据
                            bean.avatarObservable.set(user.avatar)
                            bean.showName.set(user.nickName)
                        }, { e ->
                            // 忽略错误
                        })
                }
            } else if (bean.type == MsgTypeEnum.INTERACTIVE_MSG.type) {
                val drawable =
                    androidx.core.content.ContextCompat.getDrawable(AppContextHolder.context, R.drawable.conversation_chat_msg_hello);
                bean.avatarObservable.set(drawable);
            } else {
                val drawable =
                    androidx.core.content.ContextCompat.getDrawable(AppContextHolder.context, R.drawable.conversation_chat_msg_system);
                bean.avatarObservable.set(drawable);
            }
        }
    }

    /**
     * 重新计算全局总未读数
     */
    private fun sumUnreadCount(cacheList: List<ConversationWithLastMsg>?) {
        var globalTotal = 0
        if (cacheList != null) {
            for (conversation in cacheList) {
                globalTotal += conversation.conversation.unreadCount;
            }

        }
        val instance = ConversationModule.instance
        instance.totalUnreadCount.set(globalTotal)
        // 主线程发送总未读数通知
        instance.mainHandler.post(Runnable {
            val main = ConversationModule.instance
            main.unreadCountLiveData.setValue(globalTotal)
        })
    }


    /**
     * 加载会话列表
     * 先从本地加载，再从网络刷新
     */
    fun loadConversation() {
        // 使用适当的作用域加载会话列表
        launchWithLoading(false) {
            val messageMutex= ConversationModule.instance.mutex
            messageMutex.withLock {
                val cacheList = repository!!.getCacheConversationWithLastMsg()
                (cacheList as MutableList<ConversationWithLastMsg>?)?.sortWith { first, second ->
                    val firstMsgTime = first.commonMessages?.timestamp ?: 0L
                    val secondMsgTime = second.commonMessages?.timestamp ?: 0L
                    if (firstMsgTime > secondMsgTime) {
                        -1
                    } else if (firstMsgTime < secondMsgTime) {
                        1
                    } else {
                        0
                    }
                }

                // 全局总未读数
               sumUnreadCount(cacheList)
                // 1.本地数据转为 UI 模型并发送
                val uiList = DataConvert.convertConversationUiDataFromDb(cacheList)
                // 将 DataConver 转换后的数据通知到 UI
                var mergeResult = DataConvert.updateOnlineStatus(
                    userIdsLiveData.value,
                    uiList
                )
                conversationsLiveData.postValue(mergeResult!!)
                // 2.从网络拉取最近会话
                //网络
                loadConversationListFromNet(cacheList)
            }
            if (!lineStateManager.isRunning) {
                lineStateManager.start()
            }
        }

    }

    /**
     * 刷新会话列表
     */
    private suspend fun loadConversationListFromNet(cacheList: List<ConversationWithLastMsg>?) {
            //3.网络请求最新会话
            val networkResult = loadConversationListFromNetActual()
            if (networkResult.isSuccess) {
                // 1. 与缓存合并
                val mergeResult = DataConvert.mergeConversations(
                    cacheList,
                    networkResult.getOrNull(),
                    repository!!
                )
                val mergeList = mergeResult.cacheList // 获取内存列表
                // b. 从网络加载的最新会话列表的总未读数叠加
                // 全局总未读数
                sumUnreadFromConversations(mergeList)
                // 2.更新缓存
                repository!!.insertConversationList(mergeList)
                queryLineState(mergeResult.uiList)
                // 3.发送通知 UI
                val uiMergeList = mergeResult.uiList
                conversationsLiveData.postValue(uiMergeList)
            }
    }

    private suspend fun loadConversationListFromNetActual(): Result<ArrayList<Conversation>> {
        return withContext(Dispatchers.IO) {
            val conversations = ArrayList<Conversation>()
            try {
                val response = repository!!.getConversationList()
                if (response.code == 0) {
                    if (response.result?.isNotEmpty() == true) {
                        conversations.addAll(response.result!!)
                    }
                }
                Result.success(conversations)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }


    override fun onMessageReceived(commonMessage: CommonMessage) {
        // 更新会话列表中对应单聊会话的 convId 与 maxSeq
        conversationsLiveData.value?.let { list ->
            val index = list.indexOfFirst { it.targetId == commonMessage.toUserId && commonMessage.conversationType==MsgTypeEnum.SINGLE_CHAT.type}
            if (index == -1) return
            val targetConv = list[index]

            targetConv.convId = commonMessage.conversationId
            targetConv.maxSeq = commonMessage.seq_
        }
    }

    override fun onConversationWithLastMsgChanged(conversationWithLastMsg: ConversationWithLastMsg, updateUnRead: Boolean) {
        val uiScope = viewModelScope
        uiScope.async(Dispatchers.Main) {
            conversationsLiveData.value?.let { list ->
                // 查找匹配的 UI 模型
                val index = list.indexOfFirst {
                    it.convId == conversationWithLastMsg.conversation?.convId ||
                            (it.targetId != null && it.targetId != 0L &&
                                    it.targetId == conversationWithLastMsg.conversation?.targetId && conversationWithLastMsg.commonMessages?.conversationType==it.type)
                }

                if (index != -1) {
                    // 更新现有会话
                    val existingBean = list[index]
                    val lastMsg = existingBean.lastMessage
                    // 绑定所有数据
                    val updatedBean = DataConvert.bindConversationToUi(
                        conversationWithLastMsg.conversation,
                        conversationWithLastMsg.commonMessages,
                        existingBean ,updateUnRead
                    )


                    if (lastMsg?.msgId != conversationWithLastMsg.commonMessages?.msgId) {
                        list.removeAt(index)
                        list.add(0, updatedBean)
                    }
                } else {
                    // 添加新会话
                    val newBean = DataConvert.bindConversationToUi(
                        conversationWithLastMsg.conversation,
                        conversationWithLastMsg.commonMessages,
                        null ,updateUnRead
                    )
                    list.add(0, newBean)
                }
                // 通知更新
                conversationsLiveData.value = conversationsLiveData.value
            }
        }
    }

    override fun onConversationUpdated(conversation: Conversation) {
        // 会话更新处理
        conversationsLiveData.value?.let { list ->
            val index = list.indexOfFirst {
                it.convId == conversation.convId ||
                        (it.type == conversation.type && it.targetId != null &&
                                it.targetId != 0L && it.targetId == conversation.targetId)
            }
            if (index != -1) {
                val item = list[index]
                item.unreadCount?.set(0)
            }
        }
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onEnterBackground(activity: Activity) {
        lineStateManager.stop()
    }

    override fun onEnterForeground(activity: Activity) {
        if (!lineStateManager.isRunning) {
            viewModelScope.async(Dispatchers.IO) {
                // 启动定时查询线上状态任务：5分钟查1次
                lineStateManager.start()
            }

        }
    }

    private fun queryLineState(uiList: CopyOnWriteArrayList<ConversationUiBean>?) {
        val scope = viewModelScope
        scope.async(Dispatchers.IO) {
            val userIds = ArrayList<Long>()
            uiList?.forEach { conv ->
                conv.targetId?.let {
                    userIds.add(it)
                }

            }
            LongLinkClient.getInstance().queryOnlineUsers(userIds, userIdListener)
        }
    }


    // 监听用户在线状态的回调
    private val userIdListener = OnlineUsersListener { onlineUserIds ->
        // onlineUserIds 中存放当前在线的 userId
        val onlineUserIdList = onlineUserIds.toList()
        userIdsLiveData.postValue(onlineUserIdList)
        DataConvert.updateOnlineStatus(onlineUserIdList, conversationsLiveData.value)
    }

    /**
      * 注册消息监听器
      */
    fun registerListeners() {
        // 添加到消息观察者
        ConversationModule.instance.addChatMessageListener(this)
        // 注册前后台观察者
        ForegroundMonitor.instance.addFrontObserver(this);
    }

    /**
     * 取消注册消息监听
     */
    fun unregisterListeners() {
        ConversationModule.instance.removeChatMessageListener(this)
        ForegroundMonitor.instance.removeFrontObserver(this);
        lineStateManager.stop()
    }

    /**
     * 重新计算全局总未读数
     */
    fun sumUnreadFromConversations(mergeList: List<Conversation>?) {
        var networkTotal = 0
        if (mergeList != null) {
            for (conversation in mergeList) {
                networkTotal += conversation.unreadCount;
            }

        }
        val instance = ConversationModule.instance
        instance.totalUnreadCount.set(networkTotal)
        // 主线程发送总未读数通知
        instance.mainHandler.post(Runnable {
            val main = ConversationModule.instance
            main.unreadCountLiveData.setValue(networkTotal)
        })

    }

}
