/*
 * Handles a refresh push: decrypts the payload with the stored remote key, parses it into
 * per-conversation groups of messages, and acknowledges it when the server asks. Each grouped
 * message is then turned into a CommonMessage and handed to the socket manager's second listener
 * on the main thread. That conversion runs in a coroutine started on the default dispatcher, so it
 * finishes after handleMessage has returned, and results reach callers only through the listener.
 */
package app.im.strategy

import app.util.TagLogger
import app.message.callback.SocketManager
import app.message.callback.WebSocketClientImpl
import app.util.Logger2
import app.util.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import session.SessionManager
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.longlink.common.MessageCipher as AesCipher
import soft.dev.shengqu.longlink.msg.IMProtocol
import soft.dev.shengqu.longlink.msg.IMSettings
import soft.dev.shengqu.longlink.msg.MsgTypeEnum
import soft.dev.shengqu.longlink.msg.ProtocolType
import soft.dev.shengqu.longlink.msg.ProtocolUtils

/**
 * 自动刷新消息处理策略
 */
class AutoRefreshStrategy : MessageStrategy {

    private val TAG = "AutoRefreshStrategy"

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {

        // The key check sits outside the try, so a missing key throws its own RuntimeException
        // without being wrapped.
        val remoteAesKey = IMSettings.getInstance().getRemoteAesKey()
        if (StringUtils.isEmpty(remoteAesKey)) {
            throw RuntimeException("remoteAesKey is null,need login first");
        }
        try {

            val refreshRet =
                IMProtocol.IMRefreshRet.parseFrom(
                    AesCipher.decrypt(
                        protocol.encryptData,
                        remoteAesKey
                    )
                ).toBuilder()

            val dataList2 = refreshRet.dataList
            Logger2.debug(TAG, "getIsQos: ${protocol.isQos}${protocol.msgId}" )

            // The ack goes out before any message is converted or delivered, and carries the whole
            // list of conversation groups.
            if(protocol.isQos) {//如果服务器要求本次回执，就回执一下
                SocketManager.getInstance().sendRefreshAck(protocol.msgId,dataList2 )
            }

            Logger2.debug(TAG, "getIsQos: ${protocol.isQos}${dataList2.size}")

            // The try around this covers only decryption, parsing and the ack; errors thrown
            // inside this launched block are not caught by it.
            CoroutineScope(Dispatchers.Default).launch {
                for (oConvMsg in dataList2) {
                    val messageList = oConvMsg.dataList

                    // A conversation reporting unread messages has all its stored messages deleted
                    // first, even when its message list turns out to be empty.
                    if (oConvMsg.notRead > 0) {
                        SessionManager
                            .getInstance().database
                            .getCommonMessageDao()
                            .deleteByAll(
                                oConvMsg.convId
                            )
                    }

                    Logger2.debug(
                        TAG,
                        "getIsQos:messageList.size ${messageList.size}")

                    if (messageList.size<=0){
                        continue
                    }

                    messageList.forEach{message->
                        val dMsg = CommonMessage()
                        // Each copy gets a freshly generated id rather than the id sent by the
                        // server.
                        dMsg.msgId = ProtocolUtils.uuid()
                        dMsg.conversationId = message.convId
                        // Greeting messages are filed as single chats whatever conversation type
                        // they carry.
                        if (message.subType == ProtocolType.IM_MSG_HELLO.code) {
                            dMsg.conversationType = MsgTypeEnum.SINGLE_CHAT.type
                        } else {
                            dMsg.conversationType = message.convType
                        }
                        dMsg.textContent = message.text
                        dMsg.fromUserId = message.userId
                        // The owner is the refresh result's user, the same for every message in
                        // it.
                        dMsg.ownerId = refreshRet.userId

                        dMsg.toAtUserId = message.atUsersList
                        dMsg.toUserId = message.toUserId
                        dMsg.subType = message.subType
                        dMsg.seq_ = message.seq
                        dMsg.imageUrl = message.image
                        dMsg.textContent = message.text
                        dMsg.videoUrl = message.video
                        dMsg.audioUrl = message.audio
                        dMsg.fileUrl = message.files
                        dMsg.latitude = message.latitude
                        dMsg.longitude = message.longitude
                        dMsg.timestamp = message.`when`
                        dMsg.duration = message.duration

                        dMsg.thirdUserId = message.thirdUserId
                        dMsg.userName = message.userName
                        dMsg.avatar = message.avatar
                        dMsg.postId = message.postId
                        dMsg.postTitle = message.postTitle
                        dMsg.content = message.content

                        dMsg.age = message.age
                        dMsg.gender = message.gender
                        dMsg.commId = message.commId
                        dMsg.horoscope = message.horoscope

                        // Only the last message of a group carries the group's unread total: with
                        // three messages and notRead 5, the third gets 5 added to its count.
                        if (messageList.indexOf(message) == messageList.size - 1) {
                            dMsg.unReadCount = dMsg.unReadCount + oConvMsg.notRead
                        }
                        TagLogger(TAG).debug("handleMessage: $message")
                        if (SocketManager.getInstance().listener2 != null) {
                            // forEach is inline, so this switch suspends the loop: each message is
                            // handled on the main thread before the next is built, keeping list
                            // order.
                            withContext(Dispatchers.Main){
                                SocketManager.getInstance().listener2.handleMessage(dMsg)
                            }

                        }
                    }

                }
            }

        } catch (e:Exception) {
            TagLogger(TAG).error("Exception: $e")
            // Any failure in decryption, parsing or the ack is logged and rethrown wrapped in a
            // RuntimeException.
            throw RuntimeException(e)
        }

        // Always null, because converted messages are delivered through the listener instead.
        return null
    }

    companion object{

    }
}
