/*
 * Turns a heartbeat acknowledgement into what 10086 on SocketManager's handler.
 */
package app.im.strategy

import app.message.callback.SocketManager
import app.message.callback.WebSocketClientImpl
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.longlink.msg.IMProtocol

/**
 * 心跳确认: the heartbeat thread restarts its 15 s timer (what 10086).
 */
class HeartbeatAckStrategy : MessageStrategy {

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {
        // The safe call skips sending when getHandler returns null; no chat message comes from
        // this frame, so the result is null.
        SocketManager.getHandler(SocketManager.getInstance())?.sendEmptyMessage(10086)
        return null
    }
}
