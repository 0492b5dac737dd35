/*
 * Turns stored conversations and messages into observable UI beans for the conversation list and
 * the interactive-message page. Every conversation path ends in bindConversationToUi, which fills
 * a bean from a Conversation plus its last message. The two suspend converters do that work on the
 * IO dispatcher. mergeConversations combines the server and local conversation lists into a cache
 * list and a UI list, sorted newest first by compareLastMessageTime. updateOnlineStatus later sets
 * each bean's online flag from a list of online user ids.
 */
package conversation.convert

import app.conversation.isZero
import app.util.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import soft.dev.shengqu.common.bean.UserInfoObs
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.common.db.Conversation
import soft.dev.shengqu.common.db.ConversationWithLastMsg
import soft.dev.shengqu.conversation.R
import soft.dev.shengqu.conversation.data.ConversationUiBean
import soft.dev.shengqu.conversation.data.InteractiveMsgUiBean
import soft.dev.shengqu.conversation.data.InteractiveMsgUiInfo
import soft.dev.shengqu.conversation.data.model.MsgTypeEnum
import soft.dev.shengqu.conversation.mvvm.model.ConversationRepository
import soft.dev.shengqu.longlink.msg.ProtocolType

object DataConvert {

    /** 根据数据库中的消息列表 转换为可以直接给UI使用的 消息UI bean类 */
    suspend fun convertConversationUiDataFromDb(dbList: List<ConversationWithLastMsg>?): CopyOnWriteArrayList<ConversationUiBean> = withContext(Dispatchers.IO) {
        // A null dbList returns this empty list; each row gets a fresh bean because no result bean
        // is passed to bindConversationToUi.
        val list = CopyOnWriteArrayList<ConversationUiBean>()
        dbList?.also { mList ->
            mList.forEach { data ->
                list.add(bindConversationToUi(data.conversation, data.commonMessages))
            }
        }
        return@withContext list
    }

    /** convert interactive message list to UI bean list */
    suspend fun convertInteractiveMsgUiDataFromDb(page: Int, list: List<CommonMessage>?,followStateMap:HashMap<Long,UserInfoObs>): InteractiveMsgUiInfo = withContext(Dispatchers.IO) {
        val uiList = ArrayList<InteractiveMsgUiBean>()
        list?.also { mList ->
            mList.forEach { data ->
                if (!followStateMap.containsKey(data.fromUserId)) {
                    // Registers an observer for each sender not seen yet, so the caller's map
                    // grows with every new fromUserId and the !! lookup below finds an entry.
                    followStateMap[data.fromUserId] = UserInfoObs(data.fromUserId)
                }
                // The sender's name is removed from its first place in the text, and the topic
                // tags are stripped from the post title while the words between them are kept.
                uiList.add(InteractiveMsgUiBean(
                        avatar = data.avatar,
                        userName = data.userName,
                        seq_ = data.seq_,
                        msg_id = data.msgId,
                        subType = data.subType,
                        commId = data.commId,
                        conversationId = data.conversationId,
                        fromUserId = data.fromUserId,
                        textContent = data.textContent?.replaceFirst(data.userName ?: "", ""),
                        timestamp = data.timestamp,
                        postId = data.postId,
                        imageUrl = data.imageUrl,
                        postTitle = data.postTitle?.replace("<topic>", "")?.replace("</topic>", ""),
                        isFollowed = followStateMap[data.fromUserId]!!.isFollowed
                ))
            }
        }
        // The page number is passed through unchanged alongside the built list.
        return@withContext InteractiveMsgUiInfo(page, uiList)
    }

    /** 根据 Conversation 对象和 当前聊天会话最后一条消息对象来填充UI bean类 */
    fun bindConversationToUi(conversation: Conversation, message: CommonMessage?, result: ConversationUiBean? = null, refreshOnlineStatus: Boolean = false): ConversationUiBean {
        // Passing an existing bean updates it in place, so views bound to its observable fields
        // see the change; otherwise a new bean is filled.
        val mResult = result ?: ConversationUiBean()
        mResult.avatar = conversation.avatar
        mResult.convId = conversation.convId
        mResult.createTime = conversation.createTime
        mResult.maxSeq = conversation.maxSeq
        mResult.name = conversation.name
        mResult.status = conversation.status
        mResult.type = conversation.type
        mResult.targetId = conversation.targetId
        mResult.userName = conversation.userName
        mResult.msg = conversation.msg
        // The count is kept both as a plain field and in the observable unreadCount.
        mResult.realUnreadCount = conversation.unreadCount
        mResult.unreadCount.set(conversation.unreadCount)
        mResult.lastMessage = message
        mResult.avatarObservable.set(mResult.avatar)
        // Only ever sets online to true; setting it back to false is done by updateOnlineStatus.
        if (refreshOnlineStatus && conversation.type == MsgTypeEnum.SINGLE_CHAT.type) mResult.isOnLine.set(true)
        // System and interactive conversations show the conversation name; every other type shows
        // the user name.
        mResult.showName.set((if (mResult.type == MsgTypeEnum.SYSTEM_MSG.type || mResult.type == MsgTypeEnum.INTERACTIVE_MSG.type) mResult.name else mResult.userName))
        // Audio messages show the localized conversation_audio string instead of their text, and a
        // missing last message leaves the text empty.
        mResult.showContentText.set(
                (if (message?.subType == ProtocolType.IM_MSG_AUDIO.code) {
                    AppContextHolder.getContext().getString(R.string.conversation_audio)
                } else
                    message?.textContent ?: "")
        )
        return mResult
    }

    /** 合并服务器最近聊天联系人与本地缓存,生成所有所需对象 */
    fun mergeConversations(dbList: List<ConversationWithLastMsg>?, netList: ArrayList<Conversation>?, model: ConversationRepository): ConvertConversationResult {
        //为数据库添加缓存的数据集合
        val cacheList = ArrayList<Conversation>()
        val uiList = ArrayList<ConversationUiBean>()
        val repeatTargetIDOrConvIDList = ConcurrentHashMap<Long, Conversation>()
        // First pass: every server conversation is kept, paired with at most one local row whose
        // counters and last message it takes over.
        netList?.forEach { conversation ->
            val lastLocalMsg = dbList?.firstOrNull { localConversation ->
                var freeze = false
                // A local row matches on equal convId, or, for a local single chat, when its
                // targetId equals the server userId and that id is non-zero and non-null; that
                // second case also calls deleteFromLocal(0L) while the search runs.
                when {
                    /// 会话ID 一致 则为需要更新的对象
                    localConversation.conversation?.convId == conversation.convId -> freeze = true
                    /// 单聊 对方 ID 一致 则删除 ID 为 0 的本地数据
                    localConversation.conversation.targetId == conversation.userId -> {
                        if (conversation.userId != 0L && conversation.userId != null) {
                            if (localConversation.conversation.type == MsgTypeEnum.SINGLE_CHAT.type) {
                                model.deleteFromLocal(0L)
                                freeze = true
                            }
                        }
                    }
                }
                freeze
            }
            dbList.toString()
            if (lastLocalMsg != null) {
                // The net copy takes the unread count and last-message fields (with the seq the
                // count has reached) from the local copy, overwriting the server values.
                conversation.unreadCount = lastLocalMsg.conversation.unreadCount
                conversation.lastMessageId = lastLocalMsg.conversation.lastMessageId
                conversation.lastTime = lastLocalMsg.conversation.lastTime
                conversation.maxSeq = lastLocalMsg.conversation.maxSeq
            }
            // targetId is taken from userId; when isZero reports true it falls back to the matched
            // local row's targetId, or null when nothing matched.
            conversation.targetId = conversation.userId
            if (conversation.targetId.isZero()) conversation.targetId = lastLocalMsg?.conversation?.targetId
            // Recording convId here keeps the second pass from adding the same conversation again.
            repeatTargetIDOrConvIDList[conversation.convId] = conversation
            cacheList.add(conversation)
            uiList.add(bindConversationToUi(conversation, lastLocalMsg?.commonMessages))
        }
        //将服务器最新的联系人 和 本地的合并起来
        dbList?.forEach { localConversation ->
            if (!repeatTargetIDOrConvIDList.containsKey(localConversation.conversation?.convId)) {
                //防止重复插入
                var conversation: Conversation? = null
                // return@forEach only moves on to the next server entry, so the whole list is
                // still scanned; conversation is used just as a found or not-found flag.
                netList?.forEach { netData ->
                    //没有拉取到最新的,就取本地缓存的
                    if (localConversation.conversation.targetId == netData.userId) {
                        if (netData.userId != 0L && netData.userId != null) {
                            //游客 不做缓存
                            if (netData.type == MsgTypeEnum.SINGLE_CHAT.type) {
                                conversation = netData
                                return@forEach
                            }
                        }
                    }
                }
                //群组消息数据直接 塞进去
                if (conversation == null) {
                    // A local row with no single-chat server counterpart, such as a group
                    // conversation, is kept as is; a row that has one is dropped because the
                    // server copy was already added in the first pass.
                    repeatTargetIDOrConvIDList[localConversation.conversation.convId] = localConversation.conversation
                    cacheList.add(localConversation.conversation)
                    uiList.add(bindConversationToUi(localConversation.conversation, localConversation.commonMessages))
                }
            }
        }
        // Sorted newest first: beans whose last-message timestamps are 200, none and 500 end up in
        // the order 500, 200, none.
        uiList.sortWith(Comparator { o1, o2 -> compareLastMessageTime(o1, o2) })
        uiList.toString()
        // The cache list holds the same Conversation objects that were bound into the UI beans.
        return ConvertConversationResult(cacheList, CopyOnWriteArrayList(uiList))
    }

    /** 根据targetId来同步刷新好友的在线状态 */
    fun updateOnlineStatus(userId: List<Long>?, uiList: CopyOnWriteArrayList<ConversationUiBean>?): CopyOnWriteArrayList<ConversationUiBean>? {
        // A bean goes online only if its targetId is non-zero, appears in userId and the bean is a
        // single chat; return@forEach then skips the reset below, and every other bean is set
        // offline. A null userId list sets every bean offline, and a null uiList returns null.
        uiList?.forEach { data ->
            if (data.targetId != null && data.targetId != 0L) {
                if (userId?.contains(data.targetId) == true && data.type == MsgTypeEnum.SINGLE_CHAT.type) {
                    data.isOnLine.set(true)
                    return@forEach
                }
            }
            data.isOnLine.set(false)
        }
        return uiList
    }

    /**
     * Orders by last-message timestamp descending, with a missing message counted as 0; for
     * example, 300 against 100 gives -1, so the bean at 300 comes first.
     */
    fun compareLastMessageTime(o1: ConversationUiBean, o2: ConversationUiBean): Int {
        val localLastTime = o1.lastMessage?.timestamp ?: 0L
        val netLastTime = o2.lastMessage?.timestamp ?: 0L

        return when {
            localLastTime > netLastTime -> -1
            localLastTime < netLastTime -> 1
            else -> 0
        }
    }
}
