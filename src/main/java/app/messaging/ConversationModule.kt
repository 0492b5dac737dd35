package app.messaging

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.message.callback.LongLinkClient
import app.message.callback.MessageCallback2
import app.message.callback.ResultCallback
import app.message.callback.ServerAddress
import app.message.callback.SocketManager
import app.conversation.isZero
import app.util.AppContextHolder
import app.util.KvStore
import app.util.Logger2
import app.util.ToastUtils
import session.SessionListener
import session.SessionManager
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.common.db.Conversation
import soft.dev.shengqu.common.db.ConversationWithLastMsg
import soft.dev.shengqu.conversation.data.model.MsgTypeEnum
import soft.dev.shengqu.conversation.messages.ImObserver
import soft.dev.shengqu.longlink.msg.IMErrorCode

/**
 * 会话模块: keeps the stored conversations and the total unread count in step with the messages
 * that arrive, and tells the registered MessageListeners on the main thread. It listens to the
 * session, which opens and closes the signed-in user's database, and keeps the user's long link.
 */
object ConversationModule : SessionListener {
    val instance: ConversationModule
        get() = this

    /** 全局总未读数; unreadCountLiveData shows it on the main thread. */
    val totalUnreadCount = AtomicInteger(0)
    val unreadCountLiveData = MutableLiveData(0)

    /** Held by every read-modify-write of the stored conversations. */
    val mutex = Mutex()
    val mainHandler = Handler(Looper.getMainLooper())
    private val chatMessageListeners = CopyOnWriteArrayList<MessageListener>()

    fun addChatMessageListener(listener: MessageListener) {
        chatMessageListeners.addIfAbsent(listener)
    }

    fun removeChatMessageListener(listener: MessageListener) {
        chatMessageListeners.remove(listener)
    }

    override fun onAppAttached(application: Application) = Unit

    /**
     * The user's database is open: its conversations give the unread count to start from, and the
     * long link (new, at the configured server) logs the user in with the access token.
     */
    override fun onSessionUpdated(accessToken: String?, refreshToken: String?, uid: Long) {
        val conversations = SessionManager.getInstance().database?.getConversationDao()?.getConversation()
        postTotal(conversations?.sumOf { it.unreadCount } ?: 0)
        val session = SessionManager.getInstance()
        SocketManager.getInstance().close()
        SocketManager.getInstance().heartbeatHandler?.looper?.quitSafely()
        LongLinkClient.getInstance().init(AppContextHolder.getAppContext(), ServerAddress.getServerUrl(KvStore.getInt("base_url", 1)))
        ImObserver.initImListener()
        LongLinkClient.getInstance().login(session.accessToken, session.uid, loginCallback)
        session.setMessageSender(messageSender)
    }

    override fun onRelease() {
        postTotal(0)
        LongLinkClient.getInstance().logout(null)
    }

    private val loginCallback = object : ResultCallback {
        override fun onSuccess() = Logger2.info("ConversationModule", "long link logged in")

        /** A kick-off (another login of this user) is told to the user with its message. */
        override fun onError(errorCode: Int, info: String?) {
            Logger2.error("ConversationModule", "long link: $errorCode $info")
            if (errorCode == IMErrorCode.IM_KICKOFF_FOR_DUPLICATE_LOGIN.code) ToastUtils.show(info)
        }
    }

    /** Greetings from other screens go out over the long link; the callback hears a failure's reason. */
    private val messageSender = SessionManager.MessageSender { target, content, callback ->
        LongLinkClient.getInstance().sendMessageOfType(6, 0L, null, target, content, object : MessageCallback2() {
            override fun onFailure(message: CommonMessage) {
                callback.invoke(message.failReason ?: "发送失败")
            }
        })
    }

    private fun postTotal(total: Int) {
        totalUnreadCount.set(if (total < 0) 0 else total)
        mainHandler.post { unreadCountLiveData.value = totalUnreadCount.get() }
    }

    /**
     * The opened conversation is read: its unread count goes to 0. It is the one with this
     * conversation id, or (a chat opened without one) the single chat with this user.
     */
    suspend fun clearUnreadCount(conversationId: Long?, targetUid: Long? = null) = withContext(Dispatchers.IO) {
        val dao = SessionManager.getInstance().database?.getConversationDao() ?: return@withContext
        mutex.withLock {
            for (conversation in dao.getConversation()) {
                val opened = if (!conversationId.isZero()) conversation.convId == conversationId
                else !targetUid.isZero() && conversation.targetId == targetUid && conversation.type == MsgTypeEnum.SINGLE_CHAT.type
                if (!opened || conversation.unreadCount == 0) continue
                val total = totalUnreadCount.get() - conversation.unreadCount
                conversation.unreadCount = 0
                dao.update(conversation)
                postTotal(total)
                mainHandler.post { chatMessageListeners.forEach { it.onConversationUpdated(conversation) } }
            }
        }
    }

    /**
     * A message came in. Its conversation (made when new, a non-single one named by its type)
     * takes it as the last message; unless a screen showing that conversation accepted it, or the
     * conversation's unread count already holds it (its seq is not past the conversation's, as
     * when the conversation list came before the push), it also counts as unread.
     */
    suspend fun onReceiveNewMessage(isAccepted: Boolean, message: CommonMessage) = withContext(Dispatchers.IO) {
        val dao = SessionManager.getInstance().database?.getConversationDao() ?: return@withContext
        val changed = mutex.withLock {
            val conversation = message.conversationId.takeIf { it != 0L }?.let { dao.getConversationById(it) }
                ?: dao.getConversationByTargetId(message.fromUserId, message.conversationType)
                ?: Conversation().apply {
                    targetId = message.fromUserId
                    type = message.conversationType
                    userName = message.userName
                    avatar = message.avatar
                    if (type != MsgTypeEnum.SINGLE_CHAT.type) name = MsgTypeEnum.getMsgNameByType(type)
                }
            conversation.convId = adoptConvId(conversation, message.conversationId, message.conversationType)
            val counted = message.seq_ in 1..(conversation.maxSeq ?: 0L)
            conversation.lastMessageId = message.msgId
            conversation.lastTime = message.timestamp
            if (!counted) conversation.maxSeq = message.seq_
            if (!isAccepted && !counted) {
                conversation.unreadCount += 1
                postTotal(totalUnreadCount.get() + 1)
            }
            dao.insertList(conversation)
            ConversationWithLastMsg(conversation, message)
        }
        mainHandler.post { chatMessageListeners.forEach { it.onConversationWithLastMsgChanged(changed, !isAccepted) } }
    }

    /**
     * The server acknowledged a message this user sent: the conversation with its receiver takes
     * the server's conversation id, sequence and the message as its last one.
     */
    suspend fun handleCommonMessage(message: CommonMessage) {
        val dao = SessionManager.getInstance().database?.getConversationDao()
        if (dao != null) {
            mutex.withLock {
                dao.getConversationByTargetId(message.toUserId, message.conversationType)?.let {
                    it.convId = adoptConvId(it, message.conversationId, message.conversationType)
                    it.lastMessageId = message.msgId
                    it.lastTime = message.timestamp
                    it.maxSeq = message.seq_
                    dao.update(it)
                }
            }
        }
        mainHandler.post { chatMessageListeners.forEach { it.onMessageReceived(message) } }
    }

    /** A stored conversation still under a local id (0) is moved to the server's id. */
    private fun adoptConvId(conversation: Conversation, convId: Long, type: Int): Long {
        val current = conversation.convId
        if (current != null && current != convId && convId != 0L) {
            SessionManager.getInstance().database.getConversationDao().updateConvId(current, convId, type)
        }
        return if (convId != 0L || current == null) convId else current
    }
}
