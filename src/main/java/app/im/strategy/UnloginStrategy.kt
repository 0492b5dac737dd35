package app.im.strategy

import app.message.callback.WebSocketClientImpl
import app.util.CryptoHelper
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.longlink.msg.IMProtocol

/**
 * 未登录: the server does not know this connection's login (plain Base64 IMLoginRet with the
 * reason); the link reconnects and logs in again.
 */
class UnloginStrategy : MessageStrategy {

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {
        val ret = IMProtocol.IMLoginRet.parseFrom(CryptoHelper.decode(protocol.encryptData))
        socketClientImp.listener.onUnLogin(ret.code, ret.msg)
        return null
    }
}
