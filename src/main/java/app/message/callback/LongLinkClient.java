/*
 * Public facade over the SocketManager singleton. Setup, login and logout, sending, resending,
 * reading and deleting messages, history loading and listener registration all forward to
 * SocketManager calls. The class keeps no state of its own apart from its single instance. init
 * hands the context, server URL and optional OkHttpClient to SocketManager.init. Message sends are
 * chosen by an integer type in sendMessageOfType.
 */
package app.message.callback;

import android.content.Context;

import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.longlink.msg.ProtocolUtils;

public class LongLinkClient {

    /**
     * The holder class is loaded on the first getInstance call, and JVM class initialization makes
     * that single creation thread-safe.
     */
    private static class SingletonHolder {
        private static final LongLinkClient instance = new LongLinkClient();
    }

    public static LongLinkClient getInstance() {
        return LongLinkClient.SingletonHolder.instance;
    }

    /**
     * Builds a CommonMessage holding only seq_ and conversationId and passes it to deleteMessage.
     */
    public void deleteMessageById(Long seq_, Long conversationId) {
        CommonMessage conversationDb = new CommonMessage();
        conversationDb.seq_ = seq_;
        conversationDb.conversationId = conversationId;
        deleteMessage(conversationDb);
    }

    public void deleteMessage(CommonMessage commonMessage) {
        // Each call passes a fresh ProtocolUtils.uuid(), so two deletes of the same message carry
        // different uuid values.
        SocketManager.getInstance().deleteMessage(commonMessage, ProtocolUtils.uuid());
    }

    public void init(Context context, String url) throws NoSuchAlgorithmException {
        // Chains to the four-argument init with a null client and a null executor.
        init(context, url, null);
    }

    public void init(Context context, String url, OkHttpClient client) throws NoSuchAlgorithmException {
        init(context, url, client, null);
    }

    public void init(Context context, String url, OkHttpClient client, Executor executor) throws NoSuchAlgorithmException {
        SocketManager.getInstance().init(context, url, client);
        // With a null executor, setExecutor is not called, so SocketManager's executor setting is
        // left as it was.
        if (null != executor) {
            SocketManager.getInstance().setExecutor(executor);
        }
    }

    public void loadHistory(long conversationId, long seq, MessageCallback2 refreshListener) {
        // Uses refreshMessageList, while refreshMessages below uses requestRefresh. Both take a
        // conversation id, a seq and a callback.
        SocketManager.getInstance().refreshMessageList(conversationId, seq, refreshListener);
    }


    public void login(String token, Long userId, ResultCallback listener) {
        SocketManager.getInstance().login(token, userId, listener);
    }

    public void logout(LoginCallback callback) {
        SocketManager.getInstance().logout(callback);
    }

    public void readMessage(CommonMessage message) {
        SocketManager.getInstance().readMessage(message, ProtocolUtils.uuid());
    }

    public void refreshMessages(long conversationId, long seq, MessageCallback2 callback) {
        SocketManager.getInstance().requestRefresh(conversationId, seq, callback);
    }

    public CommonMessage sendHelloMessage(long conversationId, String content) {
        // Passes seq 0, no server ids and no callback, unlike the type 6 path of
        // sendMessageOfType, which forwards them.
        return SocketManager.getInstance().sendHelloMessage(0L, null, conversationId, content, null);
    }

    public CommonMessage sendMessageOfType(int type, Long seq_, List<Long> serverIds, Long conversationId, String content, int duration, MessageCallback2 callback) {
        // The type picks the SocketManager method: 1 text, 2 image, 3 video, 4 audio, 5 file, 6
        // hello. Any other value returns null and calls nothing.
        switch (type) {
            case 1:
                return SocketManager.getInstance().sendTextMessage(seq_, serverIds, conversationId, content, callback);
            case 2:
                return SocketManager.getInstance().sendImageMessage(seq_, serverIds, conversationId, content, callback);
            case 3:
                return SocketManager.getInstance().sendVideoMessage(seq_, serverIds, conversationId, content, callback);
            case 4:
                // Audio is the only case that reads duration and the only one that gets no
                // callback. It calls createAudioMessage rather than a send method.
                return SocketManager.getInstance().createAudioMessage(seq_, serverIds, conversationId, content, duration);
            case 5:
                return SocketManager.getInstance().sendFileMessage(seq_, serverIds, conversationId, content, callback);
            case 6:
                return SocketManager.getInstance().sendHelloMessage(seq_, serverIds, conversationId, content, callback);
            default:
                return null;
        }
    }

    public CommonMessage sendMessageOfType(int type, Long seq_, List<Long> serverIds, Long conversationId, String content, MessageCallback2 callback) {
        // Duration defaults to 0, which only the audio case reads.
        return sendMessageOfType(type, seq_, serverIds, conversationId, content, 0, callback);
    }

    public CommonMessage retrySend(CommonMessage conversationDb, boolean ignoreIsSelf, MessageCallback2 callback) {
        // ignoreIsSelf is forwarded unchanged to resendMessage.
        return SocketManager.getInstance().resendMessage(conversationDb, ignoreIsSelf, callback);
    }

    public void sendEcho(String message) {
        SocketManager.getInstance().sendEcho(message);
    }

    public void setMessageCallback(MessageCallback listener) {
        // The callback is passed to setListener2. MessageHandler's ack case reads getListener2 and
        // skips the whole ack while it is null.
        SocketManager.getInstance().setListener2(listener);
    }

    public void setConnectionListener(ConnectionListener listener) {
        SocketManager.getInstance().setConnectionListener(listener);
    }

    public void setHistoryCallback(HistoryCallback listener) {
        // The history callback is registered through SocketManager.setCallback.
        SocketManager.getInstance().setCallback(listener);
    }


    public void queryOnlineUsers(List<Long> userIds, OnlineUsersListener listener) {
        // Any exception from sendLineState is printed and swallowed, so the caller gets no failure
        // signal.
        try {
            SocketManager.getInstance().sendLineState(userIds, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
