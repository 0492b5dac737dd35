/*
 * Decrypts an online-status reply with the remote AES key and sends the user ids it lists as a
 * long array under what 22 on SocketManager's main handler.
 */
package app.im.strategy

import android.os.Bundle
import app.message.callback.SocketManager
import app.message.callback.WebSocketClientImpl
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.longlink.common.MessageCipher
import soft.dev.shengqu.longlink.msg.IMProtocol
import soft.dev.shengqu.longlink.msg.IMSettings

/**
 * 在线状态查询结果: the ids of the asked users who are online, posted as what 22.
 */
class OnlineStatusStrategy : MessageStrategy {

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {
        val status = IMProtocol.IMUserOnlineStatus.parseFrom(
            MessageCipher.decrypt(protocol.encryptData, IMSettings.getInstance().remoteAesKey))
        val handler = SocketManager.getInstance().mainHandler
        val message = handler.obtainMessage(22)
        // toLongArray turns the boxed id list into the long[] that a Bundle stores; an empty list
        // gives an empty array.
        message.data = Bundle().apply { putLongArray("msg_online_user", status.userIdsList.toLongArray()) }
        handler.sendMessage(message)
        return null
    }
}
