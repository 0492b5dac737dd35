/*
 * Holds one chat screen's messages. loadPage reads local pages on the IO dispatcher. When stored
 * history runs short it asks the server, whose pages come back through historyCallback into
 * onServerPage. loadPage and onServerPage lock this object and share loadedCount, loadedIds and
 * oldestSeq, which keeps pages from repeating messages. Sent messages go through track, and
 * SendCallback later writes their final state. targetId, conversationId and isSystemChat must be
 * set before observeMessages, which registers the callback and loads the first page.
 */
package soft.dev.shengqu.conversation.chat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.links.PlaybackListener
import app.message.callback.HistoryCallback
import app.message.callback.MessageCallback2
import app.messaging.ConversationModule
import app.util.Logger2
import app.util.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.common.db.UserInfo
import soft.dev.shengqu.conversation.data.model.MsgTypeEnum
import soft.dev.shengqu.longlink.msg.ProtocolType
import soft.dev.zchat.audio.RecordHelper

/**
 * 聊天页的数据：本地消息分页、发送与重发、已读、删除、对方资料和语音播放。
 */
class ChatViewModel(application: Application) : BaseViewModel<ChatRepository>(application, ChatRepository()) {
    var targetId = 0L
    var conversationId = 0L
    var conversationType = 0
    var isSystemChat = false

    /** One page of history: ascending for chats, newest first for system messages. */
    val messageListLiveData = MutableLiveData<List<CommonMessage>>()
    /** A message taken out of the list (deleted). */
    val messageLiveData = MutableLiveData<CommonMessage>()
    /** A message whose send state changed. */
    val sendStatusLiveData = MutableLiveData<CommonMessage>()
    val userLiveData = MutableLiveData<UserInfo>()
    /** The empty page's variable; nothing fills it yet. */
    var topics: Any? = null

    /** Updates of the chat partner's profile. */
    val subjectUser: Observable<UserInfo>
        get() = repository.subjectUser(targetId).observeOn(AndroidSchedulers.mainThread())

    private val disposables = CompositeDisposable()
    /**
     * The offset of the next local page. Server messages are counted too, since onServerPage
     * stores them locally.
     */
    private var loadedCount = 0
    /** Ids of the messages already handed to the screen, so a server page repeats none. */
    private val loadedIds: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
    /** The oldest server seq shown; the server is asked for what lies before it. */
    private var oldestSeq = 0L
    private val pageSize = 20
    private val tag = "ChatViewModel"
    /** Held here: the link keeps its history callback only weakly. */
    private val historyCallback = HistoryCallback { list, _ -> onServerPage(list) }

    /**
     * Resets only the offset; loadedIds and oldestSeq keep their values.
     */
    fun observeMessages() {
        loadedCount = 0
        repository.setHistoryCallback(historyCallback)
        loadPage()
    }

    fun refreshMessages() {
        loadPage()
    }

    /**
     * Runs on IO, and the lock stops a concurrent server page from interleaving its updates to the
     * shared counters.
     */
    private fun loadPage() = viewModelScope.launch(Dispatchers.IO) { synchronized(this@ChatViewModel) {
        val page = if (isSystemChat) {
            repository.geSystemMessageList(loadedCount, pageSize)
        } else {
            // Chat pages are reversed from the repository's order; system pages are posted as
            // returned.
            repository.getLocalMessageList(targetId, conversationId, loadedCount, pageSize).reversed()
        }
        // On the first chat page only, the last message from the other side with a server seq is
        // marked read.
        if (loadedCount == 0 && !isSystemChat) page.lastOrNull { it.seq_ > 0 && !it.isMe }?.let { repository.markRead(it) }
        loadedCount += page.size
        page.forEach { loadedIds.add(it.msgId) }
        // oldestSeq only moves down, and 0 means unset. Page seqs 0, 57 and 60 give 57, which
        // replaces a current 80.
        page.filter { it.seq_ > 0 }.minOfOrNull { it.seq_ }?.let { if (oldestSeq == 0L || it < oldestSeq) oldestSeq = it }
        // No more stored history: the server gives the latest messages (nothing stored yet) or
        // those before the oldest one shown.
        if (page.size < pageSize && !isSystemChat && conversationId != 0L) {
            // loadedCount is still 0 only when nothing is stored, so the latest messages are
            // fetched. Otherwise, while seq 1 has not been reached, older ones are fetched: 12 of
            // 20 loaded with oldestSeq 41 asks for those before 41.
            if (loadedCount == 0) repository.refreshFromServer(conversationId, 0L)
            else if (oldestSeq > 1) repository.loadMoreFromServer(conversationId, oldestSeq)
        }
        // postValue, since this runs off the main thread.
        messageListLiveData.postValue(page)
    } }

    /** A history page from the server (oldest first): this conversation's new ones are stored and shown. */
    private fun onServerPage(list: List<CommonMessage>) = synchronized(this@ChatViewModel) {
        // Keeps messages of this conversation or from the target that are not already shown.
        val page = list.filter {
            (it.conversationId == conversationId || it.ownerId == targetId) && it.msgId !in loadedIds
        }
        // An empty result posts nothing.
        if (page.isEmpty()) return@synchronized
        page.forEach { loadedIds.add(it.msgId) }
        page.minOfOrNull { it.seq_ }?.let { if (oldestSeq == 0L || it < oldestSeq) oldestSeq = it }
        loadedCount += page.size
        viewModelScope.launch(Dispatchers.IO) { page.forEach { repository.insertLocalMessage(it) } }
        // setValue requires the main thread, so this callback must arrive there; storing happens
        // separately on IO.
        messageListLiveData.value = page
    }

    fun updateStatus(message: CommonMessage) {
        sendStatusLiveData.value = message
    }

    fun setMessageRead() {
        // Runs on the main dispatcher, the viewModelScope default.
        viewModelScope.launch { ConversationModule.clearUnreadCount(conversationId, targetId) }
    }

    fun getSubjectUser(userId: Long) {
        disposables.add(
            repository.getCacheUser(userId).compose(RxTransformers.ioMainTransformer())
                .subscribe({ userLiveData.value = it }, { Logger2.error(tag, "getSubjectUser: $it") })
        )
    }

    fun loadUserInfo(userId: Long): Observable<UserInfo> = repository.getCacheUser(userId)

    /**
     * Sender names are shown only in group chats.
     */
    fun shouldShowUserName(): Boolean = conversationType == MsgTypeEnum.GROUP_CHATS.type

    fun sendTextMessage(text: String): CommonMessage {
        val callback = SendCallback()
        val message = repository.sendText(targetId, conversationId, text, callback)
        return track(message, callback)
    }

    fun sendAudioMessage(path: String, fileName: String, seconds: Int): CommonMessage {
        val callback = SendCallback()
        val message = repository.createAudio(targetId, conversationId, path, seconds)
        message.mediaName = fileName
        track(message, callback)
        // Only a message the repository created with state 2 is uploaded before sending.
        if (message.state == 2) uploadAndSend(message, callback)
        return message
    }

    fun createRetryMessage(message: CommonMessage): CommonMessage {
        // The copy keeps the old row's key so that row can be deleted before the updated message
        // is inserted.
        val old = message.copy()
        val callback = SendCallback()
        callback.message = message
        // Audio without a URL was never uploaded, so it is uploaded first.
        if (message.subType == ProtocolType.IM_MSG_AUDIO.code && message.audioUrl.isNullOrEmpty()) {
            uploadAndSend(message, callback, true)
        } else {
            repository.resend(message, true, callback)
            // An empty localAesKey after resending marks the row 3, the failed state SendCallback
            // also uses.
            if (message.localAesKey.isNullOrEmpty()) message.state = 3
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteLocalMessage(old)
            repository.insertLocalMessage(message)
        }
        return message
    }

    /**
     * Deletes [before] here and on the server. [after] becomes the conversation's last message; a
     * copy under the same id (the blank stand-in) takes the deleted row's place.
     */
    fun replaceMessage(before: CommonMessage, after: CommonMessage?) {
        // Only messages with a server seq are deleted remotely.
        if (before.seq_ > 0) repository.deleteRemoteMessage(before)
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteLocalMessage(before)
            if (after != null) {
                // after is stored only when it reuses before's id and so takes the deleted row's
                // place.
                if (after.msgId == before.msgId) repository.insertLocalMessage(after)
                ConversationModule.handleCommonMessage(after)
            }
        }
        // Tells the list to remove before.
        messageLiveData.value = before
    }

    fun startPlay(message: CommonMessage, callback: Pair<String, PlaybackListener>) {
        // Prefers the uploaded URL and falls back to the local file.
        val source = if (message.audioUrl.isNullOrEmpty()) message.localPath else message.audioUrl
        RecordHelper.getInstance().startPlay(source, callback.first, callback.second)
    }

    fun stopPlay() {
        RecordHelper.getInstance().stopPlay()
    }

    fun clearItemCallback(message: CommonMessage) {
        RecordHelper.getInstance().clearListener(message.msgId)
    }

    fun disposeSubscriptions() {
        disposables.clear()
        RecordHelper.getInstance().stopPlay()
    }

    /** The link leaves the timestamp of text messages unset: the row's time is the send time. */
    private fun track(message: CommonMessage, callback: SendCallback): CommonMessage {
        callback.message = message
        // Recording the id keeps a later server page from listing the message twice.
        loadedIds.add(message.msgId)
        if (message.timestamp == 0L) message.timestamp = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) { repository.insertLocalMessage(message) }
        return message
    }

    private fun uploadAndSend(message: CommonMessage, callback: SendCallback, retry: Boolean = false) {
        // State 2 marks the message as uploading until the callback settles it.
        message.state = 2
        disposables.add(
            repository.uploadAudio(message.localPath, message.mediaName ?: "audio")
                .compose(RxTransformers.ioMainTransformer())
                .subscribe({ response ->
                    if (response.code == 0 && !response.result.isNullOrEmpty()) {
                        message.audioUrl = response.result
                        repository.resend(message, retry, callback)
                        // Treated as failed when the resend left localAesKey empty.
                        if (message.localAesKey.isNullOrEmpty()) callback.onFailure(message)
                    } else {
                        message.failReason = response.message
                        callback.onFailure(message)
                    }
                }, {
                    Logger2.error(tag, "uploadAudio: $it")
                    callback.onFailure(message)
                })
        )
    }

    /** Writes the send result to the row and the list. */
    private inner class SendCallback : MessageCallback2() {
        var message: CommonMessage? = null

        /**
         * 1 is sent and 3 is failed, the states the list reads.
         */
        override fun onSuccess() = settle(1)

        override fun onFailure(message: CommonMessage?) = settle(3)

        private fun settle(state: Int) {
            // A callback with no message attached changes nothing.
            val m = message ?: return
            m.state = state
            viewModelScope.launch(Dispatchers.IO) { repository.updateLocalMessage(m) }
            // postValue, since send results may arrive off the main thread.
            sendStatusLiveData.postValue(m)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters the callback so server pages stop reaching this view model.
        repository.setHistoryCallback(null)
        disposeSubscriptions()
    }
}
