package app.im.strategy

import android.os.Bundle
import app.message.callback.SocketManager
import app.message.callback.WebSocketClientImpl
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.longlink.common.MessageCipher
import soft.dev.shengqu.longlink.msg.IMProtocol
import soft.dev.shengqu.longlink.msg.IMSettings

/**
 * 消息回执: the server took (or refused) a sent message. The frame names it by msgId and gives its
 * seq and conversation; the payload gives the ack code (200 = ok) and text. Posted as what 19.
 */
class MsgAckStrategy : MessageStrategy {

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {
        val ack = if (protocol.encryptData.isEmpty()) IMProtocol.IMMsgAck.getDefaultInstance()
        else IMProtocol.IMMsgAck.parseFrom(MessageCipher.decrypt(protocol.encryptData, IMSettings.getInstance().remoteAesKey))
        val handler = SocketManager.getInstance().mainHandler
        val message = handler.obtainMessage(19)
        message.data = Bundle().apply {
            putString("msg_id", protocol.msgId)
            putLong("msg_seq", protocol.seq)
            putInt("msg_ack_code", ack.code)
            putString("msg_ack_msg", ack.msg)
            putLong("msg_cover_id", protocol.ackConvId)
        }
        handler.sendMessage(message)
        return null
    }
}
