package app.im.strategy

import app.message.callback.WebSocketClientImpl
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.longlink.msg.IMProtocol

/**
 * 踢人: this login ended elsewhere; the link closes and does not reconnect.
 */
class KickoffStrategy : MessageStrategy {

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {
        socketClientImp.listener.onKickOff()
        return null
    }
}
