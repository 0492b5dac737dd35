/*
 * Runs on the Looper it is given and turns numbered messages into calls on the SocketManager
 * singleton or on a callback carried in the message. Codes 1 to 6 forward connection and login
 * events. Codes 7 to 9 report send progress to a MessageCallback2 held in obj. Code 19 applies a
 * server ack to a held message, 20 delivers an incoming message, 21 retries unsent tasks and 22
 * reports online users. The payloads for 9, 19, 20 and 22 travel in the message's data bundle
 * under msg_ keys, so senders must use those same keys.
 */
package app.message.callback;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.Logger2;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.longlink.msg.IMErrorCode;

class MessageHandler extends Handler {

    MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        // Handler's default handleMessage does nothing, so this call does not affect dispatch.
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                SocketManager.getInstance().notifyCallbackDone();
                break;
            case 2:
                SocketManager.getInstance().notifyCallbackError(msg.arg1, (String) msg.obj);
                break;
            case 3:
                SocketManager.getInstance().notifyClosed();
                break;
            case 4:
                // Nothing is read from the message; the code -1 and the text are fixed here.
                SocketManager.getInstance().notifyClosedError(-1, "退出失败");
                break;
            case 5:
                SocketManager.getInstance().notifyKickOff();
                break;
            case 6:
                SocketManager.getInstance().notifyConnectionOpened();
                break;
            case 7:

                Object obj = msg.obj;
                // The instanceof test already rejects null, and any obj that is not a
                // MessageCallback2 is ignored.
                if (obj != null && obj instanceof MessageCallback2) {
                    ((MessageCallback2) obj).onSending();

                }

                break;
            case 8:
                Object objSuc = msg.obj;
                if (objSuc != null && objSuc instanceof MessageCallback2) {
                    ((MessageCallback2) objSuc).onSuccess();

                }
                break;
            case 9:
                Object objFal = msg.obj;
                if (objFal != null && objFal instanceof MessageCallback2) {
                    String header = msg.getData().getString("msg_id");

                    // The failed message is looked up by the msg_id string from the bundle. If
                    // SocketManager holds no such message, onFailure is not called at all.
                    CommonMessage mbMessage = SocketManager.getInstance().getMessage(header);
                    if (mbMessage != null) {
                        // State 3 is the same value the ack case sets for a non-OK ack.
                        mbMessage.state = 3;
                        ((MessageCallback2) msg.obj).onFailure(mbMessage);
                    }
                }
                break;
            case 19:

                // With no listener2 set, the whole ack is skipped, including removal of the retry
                // task and of the pending message.
                if (SocketManager.getInstance().getListener2() != null) {
                    //读取ack回执
                    BaseBundle bundle = msg.getData();
                    String msgId = bundle.getString("msg_id");
                    // Missing keys fall back to -1 for seq, ack code and conversation, and to an
                    // empty string for the ack text.
                    long recordId = bundle.getLong("msg_seq", -1);
                    int ackCode = bundle.getInt("msg_ack_code", -1);
                    long ackConversation = bundle.getLong("msg_cover_id", -1);
                    IMErrorCode imErrorCode = IMErrorCode.fromCode(ackCode);

                    String ackMsg = bundle.getString("msg_ack_msg", "");
                    // The retry task is removed before the lookup, so it is dropped even when no
                    // message is found for this id.
                    SocketManager.getInstance().messageSender.removeRetryTask(msgId);
                    //取出对应的消息
                    CommonMessage currentMessage = SocketManager.getInstance().getMessage(msgId);
                    Logger2.error("MainHandler", "handleMessage: " + "ackCode:" + ackCode + " ackMsg:" + ackMsg + " seq:" + recordId + " msgId:" + msgId);
                    if (null != currentMessage) {
                        currentMessage.seq_ = recordId;
                        currentMessage.failReason = ackMsg;
                        // For example, an ack whose code equals IM_ACK_OK's code gives state 1,
                        // and any other code gives state 3.
                        currentMessage.state = ackCode == IMErrorCode.IM_ACK_OK.getCode() ? 1 : 3;
                        // The server's seq, reason text and conversation id overwrite the local
                        // values before the listener sees the message.
                        currentMessage.conversationId = ackConversation;
                        //接口回调callback
                        SocketManager.getInstance().getListener2().onMessage(currentMessage);
                        // The message leaves the pending set only after the listener has run.
                        SocketManager.getInstance().removePendingMessage(msgId);
                    }
                }
                break;

            case 20:
                if (SocketManager.getInstance().getIncomingMessageListener() != null) {
                    BaseBundle bundle = msg.getData();
                    String content = bundle.getString("msg_content");
                    // getLong returns 0 when msg_author is absent, so authorId is then 0 rather
                    // than null.
                    Long authorId = bundle.getLong("msg_author");
                    SocketManager.getInstance().getIncomingMessageListener().onMessageReceived(authorId, content);
                }
                break;

            case 21:
                SocketManager.getInstance().messageSender.retryUnsentTasks();
                break;

            case 22:
                if (SocketManager.getInstance().getOnlineUsersListener() != null) {

                    BaseBundle b = msg.getData();
                    // getLongArray returns null when the key is absent, and that null is passed on
                    // to the listener.
                    long[] msgId = b.getLongArray("msg_online_user");
                    SocketManager.getInstance().getOnlineUsersListener().onOnlineUsers(msgId);
                }
                break;
            default:
                break;
        }
    }
}
