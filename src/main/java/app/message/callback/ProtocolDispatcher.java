/*
 * Parses each received frame into an IMProtocol.Protocol and drops frames whose msgId was seen
 * among the last 50. Each remaining frame goes to the MessageStrategy that SocketManager holds for
 * the frame's type.
 */
package app.message.callback;

import java.util.LinkedList;

import app.im.strategy.MessageStrategy;
import app.util.Logger2;
import app.util.CryptoHelper;

import soft.dev.shengqu.longlink.msg.IMProtocol;
import soft.dev.shengqu.longlink.msg.ProtocolType;

public class ProtocolDispatcher {

    private static final String TAG = "f";
    private static ProtocolDispatcher instance;

    public static ProtocolDispatcher getInstance() {
        if (instance == null) {
            synchronized (ProtocolDispatcher.class) {
                if (instance == null) {
                    instance = new ProtocolDispatcher();
                }
            }
        }
        return instance;
    }

    private LinkedList<String> recentMsgIds = new LinkedList<>();
    final SocketManager longLinkClient;

    private ProtocolDispatcher() {
        this.longLinkClient = SocketManager.getInstance();
    }


    public void dispatch(WebSocketClientImpl webSocketClientImpl, byte[] originBytes) {
        // Null or empty frames are logged and dropped before any parsing.
        if ((originBytes == null) || (originBytes.length == 0)) {
            Logger2.error(TAG, "【IMCORE-TCP】无效的fullProtocalOfBody（null 或 .length == 0）！");
            return;
        }

        try {
            // Frame bytes are Base64-decoded by CryptoHelper.decode before protobuf parsing.
            IMProtocol.Protocol p = IMProtocol.Protocol.parseFrom(CryptoHelper.decode(originBytes));

            //按msgId去重，只记住最近50条
            if (recentMsgIds.contains(p.getMsgId())) {
                return;
            }

            // The id is recorded before the strategy runs, so a frame whose handling throws is
            // still dropped if it arrives again. For example, adding a 51st distinct id makes the
            // list hold 51, and pollFirst removes the oldest to get back to 50.
            recentMsgIds.add(p.getMsgId());
            if (recentMsgIds.size() > 50) {
                recentMsgIds.pollFirst();
            }

            Logger2.error(TAG, "【IMCORE-TCP】msg type" + ProtocolType.fromCode(p.getType()));
            //根据type取到对应的strategy
            MessageStrategy stg = longLinkClient.callbacks.get((p.getType()));
            if (stg != null) {
                stg.handle(webSocketClientImpl, p);
            } else {
                Logger2.error(TAG, "【IMCORE-TCP】无效的命令码：" + p.getType());
            }
        } catch (Exception e) {
            // Parse errors and strategy exceptions all end here and are only logged, so none of
            // them reaches the socket code.
            e.printStackTrace();
            Logger2.error(TAG, "【IMCORE-TCP】处理消息的过程中发生了错误." + e.toString());
        }
    }

}
