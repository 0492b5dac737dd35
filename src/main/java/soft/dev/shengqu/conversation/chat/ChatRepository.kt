/*
 * Gathers the chat screen's data access in one place. Local messages go through a DAO taken from
 * the session database, and sending, resending, reading, deleting and history paging go through
 * the long-link client. User data comes from UserRepository as Observables. Every DAO-backed
 * method quietly does nothing, or returns an empty list or a blank CommonMessage, when no DAO is
 * available. History pages are not returned from the load and refresh calls; they arrive through
 * the callback set with setHistoryCallback.
 */
package soft.dev.shengqu.conversation.chat

import app.message.callback.HistoryCallback
import app.message.callback.LongLinkClient
import app.message.callback.MessageCallback2
import app.publish.upload.MediaUploader
import soft.dev.shengqu.common.base.BaseResponse
import io.reactivex.Observable
import session.SessionManager
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.common.db.CommonMessageDao
import soft.dev.shengqu.common.db.UserInfo
import soft.dev.shengqu.conversation.data.model.MsgTypeEnum
import app.user.UserRepository

class ChatRepository() : BaseModel() {
    private var messageDao: CommonMessageDao? =null
    /**
     * Re-reads the DAO whenever the session database exists; otherwise it returns the last DAO it
     * obtained, which is null until the first success.
     */
    private fun getMessageDao():CommonMessageDao?{
        if(SessionManager.getInstance().database!=null){
            messageDao = SessionManager.getInstance().database.getCommonMessageDao()
        }
        return messageDao
    }
    fun deleteLocalMessage(message: CommonMessage){
        getMessageDao()?.let {
            it.delete(message)
        }
    }
    /**
     * Never returns null: a missing row or a missing DAO both yield a new, blank CommonMessage.
     */
    fun findComment(msgId: String) : CommonMessage {
        getMessageDao()?.let {
            return it.findByMsgId(msgId)?:CommonMessage()
        }
        return CommonMessage()
    }
    /**
     * Reads up to pageSize (default 20) system-type messages, starting from startTimestamp.
     */
    fun geSystemMessageList(
        startTimestamp: Int,
        pageSize: Int = 20,
    ): List<CommonMessage> {
        getMessageDao()?.let {
            return it.querySystemMsg(startTimestamp, pageSize, MsgTypeEnum.SYSTEM_MSG.type)
        }
        return emptyList()
    }

    fun getCacheUser(userId: Long): Observable<UserInfo> {
        return UserRepository.getInstance().getUser(userId)
    }
    /**
     * Reads one local page of up to pageSize (default 20) messages for the given target and
     * conversation, starting at start.
     */
    fun getLocalMessageList(
        targetId: Long,
        conversationId: Long,
        start: Int,
        pageSize: Int = 20
    ): List<CommonMessage> {
        getMessageDao()?.let {
            return it.query(
                targetId,
                conversationId,
                start, pageSize
            )
        }
        return emptyList()
    }

    /**
     * Asks the server for history from startTimestamp with no per-call callback, so nothing is
     * returned here.
     */
    fun getMinSeq(conversationId: Long, startTimestamp: Long) {
        LongLinkClient.getInstance().loadHistory(
            conversationId,
            startTimestamp, null
        )

    }

    fun insertLocalMessage(message: CommonMessage){
        getMessageDao()?.let {
            it.insert(message)
        }
    }

    /**
     * Older pages are requested from startSeq; results come back through the history callback.
     */
    fun loadMoreFromServer(conversationId: Long, startSeq: Long) {
        LongLinkClient.getInstance()
            .loadHistory(conversationId, startSeq, null)
    }

    /**
     * Requests messages up to endSeq; like loadMoreFromServer, it delivers only through the
     * history callback.
     */
    fun refreshFromServer(conversationId: Long, endSeq: Long) {
        LongLinkClient.getInstance().refreshMessages(
            conversationId,
            endSeq, null
        )
    }

    fun refreshUser(userId: Long): Observable<UserInfo> {
        return UserRepository.getInstance().requestUser(userId)

    }

    fun subjectUser(userId: Long): Observable<UserInfo> {
        // Passes on only the subject's emissions for this userId; updates about other users are
        // filtered out.
        return UserRepository.getInstance().userSubject.filter { it.userId == userId }

    }

    fun updateLocalMessage(message: CommonMessage){
        // Does nothing when no DAO is available.
        getMessageDao()?.update(message)
    }

    // 发送、重发、已读与删除都走长连接；音频先上传 oss/audio/upload 拿到地址
    fun sendText(targetId: Long, conversationId: Long, text: String, callback: MessageCallback2): CommonMessage =
        LongLinkClient.getInstance().sendMessageOfType(1, conversationId, null, targetId, text, callback)

    /**
     * Sends message type 4 carrying the path and duration in seconds, with no send callback.
     */
    fun createAudio(targetId: Long, conversationId: Long, path: String, seconds: Int): CommonMessage =
        LongLinkClient.getInstance().sendMessageOfType(4, conversationId, null, targetId, path, seconds, null)

    fun uploadAudio(path: String, fileName: String): Observable<BaseResponse<String>> =
        MediaUploader().uploadAudio(path, fileName)

    /**
     * Hands the existing message back to the client with the newAttempt flag and returns the
     * message the client produces.
     */
    fun resend(message: CommonMessage, newAttempt: Boolean, callback: MessageCallback2): CommonMessage =
        LongLinkClient.getInstance().retrySend(message, newAttempt, callback)

    fun markRead(message: CommonMessage) {
        LongLinkClient.getInstance().readMessage(message)
    }

    fun deleteRemoteMessage(message: CommonMessage) {
        LongLinkClient.getInstance().deleteMessage(message)
    }

    /** Pages the server sends back for loadMoreFromServer/refreshFromServer; null stops them. */
    fun setHistoryCallback(callback: HistoryCallback?) {
        LongLinkClient.getInstance().setHistoryCallback(callback)
    }
}
