package app.im.strategy

import app.message.callback.WebSocketClientImpl
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.longlink.msg.IMProtocol

/**
 * 加载更多返回: the page of messages before the seq a LOADMORE asked from, oldest first, goes to
 * the HistoryCallback on the main thread with the page's oldest seq as the cursor (0: none left).
 */
class LoadMoreRetStrategy : MessageStrategy {

    override fun handleMessage(socketClientImp: WebSocketClientImpl, protocol: IMProtocol.Protocol): CommonMessage? {
        val messages = toCommonMessages(parseHistory(protocol))
        deliverHistory(messages, messages.minOfOrNull { it.seq_ } ?: 0L)
        return null
    }
}
