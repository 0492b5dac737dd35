/*
 * Handles one pushed chat message: decrypts it with the stored remote key, parses it, copies its
 * fields into a CommonMessage and acknowledges it with its id and sequence number. The filled
 * message is returned to the caller and, when the socket manager's second listener is set, also
 * queued for delivery on the main thread under a lock shared by all instances.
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.longlink.common.MessageCipher as AesCipher
import soft.dev.shengqu.longlink.msg.IMProtocol
import soft.dev.shengqu.longlink.msg.IMSettings
import soft.dev.shengqu.longlink.msg.MsgTypeEnum
import soft.dev.shengqu.longlink.msg.ProtocolType

/**
 * 接收消息内容策略
 */
class IMMsgStrategy : MessageStrategy {

    private val TAG = "IMMsgStrategy"

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {
        val remoteAesKey = IMSettings.getInstance().getRemoteAesKey()
        if (StringUtils.isEmpty(remoteAesKey)) {
            throw RuntimeException("remoteAesKey is null,need login first")
        }

        var dMsg = CommonMessage()
        var filled = false
        try {
            val imMessage = AesCipher.decrypt(
                protocol.encryptData, remoteAesKey)
            val msgBuilder = IMProtocol.IMMessage.parseFrom(imMessage).toBuilder()

            Logger2.info(TAG, "接收到 [IM_MSG] 信息: $msgBuilder")

            // Unlike the refresh path, the server's own message id is kept, and the ack below
            // sends it together with seq.
            dMsg.msgId = protocol.msgId

            dMsg.type = ProtocolType.IM_MSG.code.toInt()
            dMsg.subType = msgBuilder.subType
            dMsg.fromUserId = msgBuilder.userId
            // Owner and sender are both set to the sender's user id.
            dMsg.ownerId = msgBuilder.userId
            dMsg.toAtUserId = msgBuilder.atUsersList
            dMsg.toUserId = msgBuilder.toUserId
            dMsg.conversationId = msgBuilder.convId
            // Greeting messages are filed as single chats regardless of the type they carry.
            if (msgBuilder.subType == ProtocolType.IM_MSG_HELLO.code) {
                dMsg.conversationType = MsgTypeEnum.SINGLE_CHAT.type
            } else {
                dMsg.conversationType = msgBuilder.convType
            }
            dMsg.seq_ = msgBuilder.seq
            dMsg.imageUrl = msgBuilder.image
            dMsg.textContent = msgBuilder.text
            dMsg.videoUrl = msgBuilder.video
            dMsg.audioUrl = msgBuilder.audio
            dMsg.fileUrl = msgBuilder.files
            dMsg.latitude = msgBuilder.latitude
            dMsg.longitude = msgBuilder.longitude
            dMsg.timestamp = msgBuilder.`when`
            dMsg.duration = msgBuilder.duration
            // Only a state of exactly 1 marks the message read; any other value leaves it unread.
            dMsg.read = msgBuilder.state == 1
            dMsg.thirdUserId = msgBuilder.thirdUserId
            dMsg.userName = msgBuilder.userName
            dMsg.avatar = msgBuilder.avatar
            dMsg.postId = msgBuilder.postId
            dMsg.postTitle = msgBuilder.postTitle
            dMsg.content = msgBuilder.content
            dMsg.age = msgBuilder.age
            dMsg.gender = msgBuilder.gender
            dMsg.commId = msgBuilder.commId
            dMsg.horoscope = msgBuilder.horoscope
            // Set before the ack, so a failing sendImAck still leads to delivery in finally even
            // though the method then throws.
            filled = true

            //send ack
            SocketManager.getInstance().sendImAck(dMsg.msgId, dMsg.seq_)
            TagLogger(TAG).debug("onReceiveNew 》》Message..."+msgBuilder)

        }catch (e: java.lang.Exception){
            TagLogger(TAG).debug("onReceiveNew RuntimeException:"+e)
            // Decrypt, parse and ack failures are rethrown wrapped, so no message is returned in
            // those cases.
            throw  RuntimeException(e)
        }finally {

            // Runs even when decrypt or parse throws, but the listener only gets dMsg once it has
            // been filled. Delivery is queued on Main and may run after this
            // method returns; one lock keeps the deliveries in the order they came.
            if (filled && SocketManager.getInstance().listener2 != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    delivery.withLock { SocketManager.getInstance().listener2.handleMessage(dMsg) }
                }
            }
        }

        // The returned object is the same instance queued for the listener, which may not have
        // received it yet.
        return dMsg
    }

    companion object{
        /**
         * Kept in the companion, so one lock orders deliveries across every instance of this
         * strategy.
         */
        private val delivery = Mutex()
    }
}
