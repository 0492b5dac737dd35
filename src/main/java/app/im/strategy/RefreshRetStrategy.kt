/*
 * Handles a refresh reply and holds the history helpers shared with LoadMoreRetStrategy.
 * parseHistory decrypts the payload with the remote AES key into an IMRefreshRet. toCommonMessages
 * flattens each conversation's messages into CommonMessage rows. deliverHistory posts them to
 * SocketManager's callback on the main handler together with a seq cursor. For a refresh, the
 * cursor is the largest maxSeq of any conversation in the reply.
 */
package app.im.strategy

import app.message.callback.SocketManager
import app.message.callback.WebSocketClientImpl
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.longlink.common.MessageCipher
import soft.dev.shengqu.longlink.msg.IMProtocol
import soft.dev.shengqu.longlink.msg.IMSettings
import soft.dev.shengqu.longlink.msg.MsgTypeEnum
import soft.dev.shengqu.longlink.msg.ProtocolType
import soft.dev.shengqu.longlink.msg.ProtocolUtils

/**
 * 刷新消息返回: the messages after the seq a REFRESH asked from, oldest first, go to the
 * HistoryCallback on the main thread with the conversation's newest seq as the cursor.
 */
class RefreshRetStrategy : MessageStrategy {

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {
        val ret = parseHistory(protocol)
        // If the reply holds conversations with maxSeq 40 and 57, the cursor is 57; with no
        // conversations it is 0.
        deliverHistory(toCommonMessages(ret), ret.dataList.maxOfOrNull { it.maxSeq } ?: 0L)
        return null
    }
}

/**
 * Any decryption or parse failure is thrown to the caller of handleMessage.
 */
internal fun parseHistory(protocol: IMProtocol.Protocol): IMProtocol.IMRefreshRet =
    IMProtocol.IMRefreshRet.parseFrom(MessageCipher.decrypt(protocol.encryptData, IMSettings.getInstance().remoteAesKey))

internal fun deliverHistory(messages: List<CommonMessage>, cursor: Long) {
    val manager = SocketManager.getInstance()
    // The callback is read when the posted task runs; if it is null then, the page is dropped.
    manager.mainHandler.post { manager.callback?.onHistoryLoaded(messages, cursor) }
}

/** The page's messages as the app stores them; the peer of each is its ownerId. */
internal fun toCommonMessages(ret: IMProtocol.IMRefreshRet): List<CommonMessage> =
    ret.dataList.flatMap { it.dataList }.map { message ->
        CommonMessage().apply {
            // A message with an empty msgId gets a fresh uuid, so each row has an id.
            msgId = message.msgId.ifEmpty { ProtocolUtils.uuid() }
            type = ProtocolType.IM_MSG.code
            subType = message.subType
            conversationId = message.convId
            // Hello messages are always stored as single chat, whatever convType the server sent.
            conversationType = if (message.subType == ProtocolType.IM_MSG_HELLO.code) MsgTypeEnum.SINGLE_CHAT.type else message.convType
            fromUserId = message.userId
            toUserId = message.toUserId
            // ownerId is the other party: with ret.userId 5, a message from 5 to 9 gets owner 9,
            // and one from 9 to 5 also gets owner 9.
            ownerId = if (message.userId == ret.userId) message.toUserId else message.userId
            toAtUserId = message.atUsersList
            seq_ = message.seq
            textContent = message.text
            imageUrl = message.image
            videoUrl = message.video
            audioUrl = message.audio
            fileUrl = message.files
            latitude = message.latitude
            longitude = message.longitude
            timestamp = message.`when`
            duration = message.duration
            // Only state 1 counts as read; any other state is stored as unread.
            read = message.state == 1
            thirdUserId = message.thirdUserId
            userName = message.userName
            avatar = message.avatar
            postId = message.postId
            postTitle = message.postTitle
            content = message.content
            age = message.age
            gender = message.gender
            commId = message.commId
            horoscope = message.horoscope
        }
    }
