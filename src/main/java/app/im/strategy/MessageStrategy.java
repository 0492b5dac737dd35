package app.im.strategy;

import app.message.callback.WebSocketClientImpl;
import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.longlink.msg.IMProtocol;

/**
 * Handles one kind of inbound frame (ProtocolDispatcher picks it by the frame's type).
 */
public interface MessageStrategy {

    /** Returns the message the frame carried, if any; results reach the app through SocketManager. */
    CommonMessage handleMessage(WebSocketClientImpl socketClientImp, IMProtocol.Protocol protocol);

    default void handle(WebSocketClientImpl socketClientImp, IMProtocol.Protocol protocol) {
        handleMessage(socketClientImp, protocol);
    }
}
