/*
 * Decrypts a notice frame with the remote AES key kept in IMSettings, copies its content and user
 * id into a Bundle, and sends it as what 20 on SocketManager's main handler.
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
 * 消息通知: a notice from the server (who, what), posted as what 20 to the IncomingMessageListener.
 */
class NoticeStrategy : MessageStrategy {

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {
        // The remote AES key is the one LoginRetStrategy stored after a successful login.
        val notice = IMProtocol.IMNotice.parseFrom(
            MessageCipher.decrypt(protocol.encryptData, IMSettings.getInstance().remoteAesKey))
        // The message comes from the main handler, so whoever handles what 20 reads the bundle on
        // that handler's thread.
        val handler = SocketManager.getInstance().mainHandler
        val message = handler.obtainMessage(20)
        message.data = Bundle().apply {
            putString("msg_content", notice.content)
            putLong("msg_author", notice.userId)
        }
        handler.sendMessage(message)
        // The notice is passed on only through the handler and is not returned as a chat message.
        return null
    }
}
