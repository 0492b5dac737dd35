/*
 * Runs one long-lived chat connection as a process-wide singleton. init creates the RSA key pair,
 * the HTTP client, the socket client, the heartbeat thread and the protocol handler map, so it
 * must run before login, any send or the heartbeat; client and heartbeatHandler stay null until
 * then. login opens the socket with the stored token and user id, and setLoginState starts the
 * 15-second heartbeat when the state becomes STATE_LOGIN. Outgoing chat messages are built by
 * buildMessage, cached by msgId in messageCache and queued through sendProtocol on messageSender.
 * Send results are relayed as numbered messages to mainHandler on the main looper. An offline
 * state lets scheduleRetry reconnect with a delay that grows with retryCount.
 */
package app.message.callback;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.net.Proxy;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.longlink.LoginState;
import soft.dev.shengqu.longlink.common.RsaKeyGenerator;
import soft.dev.shengqu.longlink.msg.BusinessId;
import soft.dev.shengqu.longlink.msg.IMErrorCode;
import soft.dev.shengqu.longlink.msg.IMProtocol;
import soft.dev.shengqu.longlink.msg.IMSettings;
import soft.dev.shengqu.longlink.msg.MsgTypeEnum;
import soft.dev.shengqu.longlink.msg.ProtocolType;
import soft.dev.shengqu.longlink.msg.ProtocolUtils;
import soft.dev.shengqu.longlink.util.ConnectivityReceiver;

import app.http.HttpClientFactory;
import app.im.strategy.AutoRefreshStrategy;
import app.im.strategy.HeartbeatAckStrategy;
import app.im.strategy.IMMsgStrategy;
import app.im.strategy.KickoffStrategy;
import app.im.strategy.LoadMoreRetStrategy;
import app.im.strategy.LoginRetStrategy;
import app.im.strategy.MessageStrategy;
import app.im.strategy.MsgAckStrategy;
import app.im.strategy.NoticeStrategy;
import app.im.strategy.OnlineStatusStrategy;
import app.im.strategy.RefreshRetStrategy;
import app.im.strategy.UnloginStrategy;
import app.util.ForegroundMonitor;
import app.util.FrontObserver;
import app.util.TimeUtils;

import app.helper.ForegroundObserver;
import app.util.Logger2;
import app.http.NetworkUtils2;
import com.blankj.utilcode.util.StringUtils;
import app.helper.UrlValidator;

import app.AppContext;

public class SocketManager {

    /**
     * Maps an incoming protocol type code to the strategy object for it; registerProtocolHandlers
     * fills it during init, and a repeated code would replace the earlier entry.
     */
    public Map<Integer, MessageStrategy> callbacks = new HashMap<>();
    /**
     * Single queue for every outgoing frame, including the login frame that WebSocketClientImpl
     * enqueues when the socket opens; setExecutor swaps the executor it runs on.
     */
    public SenderDispatcher messageSender = new SenderDispatcher();
    //链接url
    public String url;

    // 监听链接相关信息
    public LinkListenerImpl stateHolder;
    //消息监听器
    public ConnectionListener connectionListener;
    /**
     * Held strongly, unlike the WeakReference listeners below, so it stays set until replaced.
     */
    public MessageCallback listener2;
    /**
     * The WeakReference listener fields are read through getters that return null once the
     * referent is collected; callers must keep their own strong reference or events are silently
     * dropped.
     */
    public WeakReference<IncomingMessageListener> listenerRef;
    public WeakReference<LoginCallback> logoutListener;
    public WeakReference<ResultCallback> loginListener;
    public WeakReference<OnlineUsersListener> onlineUsersListenerRef;

    /**
     * Messages keyed by msgId; buildMessage and resendMessage add entries, and
     * removePendingMessage is the only place one is removed.
     */
    public ConcurrentHashMap<String, CommonMessage> messageCache;
    public Context context;
    /**
     * Main-looper handler that receives the numbered events posted by sendProtocol, logout and
     * RetryConnectTask; RetryConnectTask and scheduleRetry also run through it.
     */
    public Handler mainHandler;

    /**
     * Socket client created in init; its listener is stateHolder, so socket events reach
     * LinkListenerImpl.
     */
    public MessageChannel client;

    /**
     * Attempt counter for RetryConnectTask; scheduleRetry waits retryCount * 5000 ms, so counts 0,
     * 1, 2 give delays of 0, 5000 and 10000 ms.
     */
    public volatile int retryCount ;
    public RetryConnectTask retryTask;
    /**
     * Handler on the "longlink" HandlerThread started in init; heartbeat tasks run on that thread,
     * not on the main looper.
     */
    public Handler heartbeatHandler;
    public HeartbeatTask heartbeatTask;
    /**
     * userId and token are stored by login and reused by connectWebSocket, so reconnects use the
     * last login's credentials.
     */
    public long userId;
    public String token;

    // 系统前后台切换
    public FrontObserver connectionManager;
    // 记录当前状态
    public LoginState loginState;
    public WeakReference<HistoryCallback> callbackRef;


    /**
     * A new instance starts in STATE_INIT with no socket client or heartbeat thread; those come
     * from init.
     */
    public SocketManager() {
        loginState = LoginState.STATE_INIT;
        stateHolder = new LinkListenerImpl();
        mainHandler = new MessageHandler(Looper.getMainLooper());
        retryCount = 0;
        messageCache = new ConcurrentHashMap<>();
        connectionManager = new ForegroundObserver();
    }

    /**
     * Holder-class idiom: the JVM creates the shared instance the first time HolderInstance is
     * touched, once per class loader.
     */
    public static SocketManager getInstance() {
        return HolderInstance.instance;
    }

    /**
     * These static helpers give the inner task and handler classes access to the outer instance's
     * members.
     */
    public static void stopHeartbeat(SocketManager self) {
        self.cancelHeartbeat();
    }

    public static Handler getHandler(SocketManager self) {
        return self.heartbeatHandler;
    }

    public static Context getContext(SocketManager self) {
        return self.context;
    }

    public static void retryConnect(SocketManager self) {
        self.connectWebSocket();
    }

    /** A kick-off ends the login: the login's callback hears it as an error. */
    public void notifyKickOff() {
        notifyCallbackError(IMErrorCode.IM_KICKOFF_FOR_DUPLICATE_LOGIN.getCode(), IMErrorCode.IM_KICKOFF_FOR_DUPLICATE_LOGIN.getMessage());
    }

    /**
     * connectionListener is a strong reference, so no WeakReference check is needed.
     */
    public void notifyConnectionOpened() {
        if (getConnectionListener() != null) {
            getConnectionListener().onConnectionOpened();
        }
    }

    /**
     * Both checks are needed: loginListener itself is null until login runs, and its referent may
     * have been collected.
     */
    public void notifyCallbackError(int code, String msg) {
        if (getLoginListener() != null && getLoginListener().get() != null) {
            getLoginListener().get().onError(code, msg);
        }
    }

    public void notifyCallbackDone() {
        if (getLoginListener() != null && getLoginListener().get() != null) {
            getLoginListener().get().onSuccess();
        }
    }

    /**
     * getLogoutListener already unwraps the WeakReference and returns null when it is empty.
     */
    public void notifyClosedError(int code, String msg) {
        if (getLogoutListener() != null) {
            getLogoutListener().onError(code, msg);
        }
    }

    public void notifyClosed() {
        if (getLogoutListener() != null) {
            getLogoutListener().onSuccess();
        }
    }

    // 正常登陆状态 与离线状态修改的时候，更新锁保持同步
    public void setLoginState(LoginState newState) {
        // Locking on LoginState.class serializes every state change, and the equality check makes
        // onLoginStateChanged run only on a real transition, so a repeated STATE_LOGIN does not
        // restart the heartbeat.
        synchronized (LoginState.class) {
            if (loginState == newState) return;
            loginState = newState;
            onLoginStateChanged(newState);
        }
    }

    // 登陆成功后开启循环发送心跳
    public final void onLoginStateChanged(LoginState newState) {
        // Only STATE_LOGIN acts here; leaving that state does not stop the heartbeat, which only
        // cancelHeartbeat or close does.
        if (newState == LoginState.STATE_LOGIN) {
            startHeartbeat();
            this.messageSender.scheduleRetry();
        }
    }

    /**
     * Before a key is stored, nothing is sent and the callback is never called. The conversation
     * and seq form one consume entry. Any exception comes back wrapped in a RuntimeException.
     */
    public void requestRefresh(long conversationId, long seq, MessageCallback2 callback) {
        try {
            //获得localAesKey
            String localAesKey = IMSettings.getInstance().getLocalAesKey();
            if (StringUtils.isEmpty(localAesKey)) {
                Logger2.error("SocketManager", "localAesKey is empty,need login first");
                return;
            }
            //下面的协议转json
            String jsonString = ProtocolUtils.newClientRefresh(
                    ProtocolUtils.addIMConvConsume(ProtocolUtils.newIMRefresh(), conversationId, seq), localAesKey);
            // Goes through sendRequest, so the frame has an empty msgId and timestamp 0, and the
            // callback only hears the send relays posted to mainHandler.
            sendRequest(jsonString, callback);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the removed message, or null when no entry has that msgId.
     */
    public CommonMessage removePendingMessage(String msgId) {
        return messageCache.remove(msgId);
    }

    /********************************************消息发送***********************************************/
    // 统一处理初始化完毕后消息的发送
    public CommonMessage sendHelloMessage(
            Long conversationId, List<Long> atUsers, Long receiverId, String content, MessageCallback2 callback) {
        // A null or empty content throws before buildMessage runs, so nothing is cached for a
        // rejected call.
        if (TextUtils.isEmpty(content)) {
            throw new RuntimeException("content is empty");
        }
        // 发送初始化
        CommonMessage msg = buildMessage(conversationId, atUsers, receiverId);
        String localAesKey = IMSettings.getInstance().getLocalAesKey();
        try {
            // 设置内容
            msg.textContent = content;
            // 设置子类型
            msg.subType = ProtocolType.IM_MSG_HELLO.getCode();
            //带发送状态
            if (StringUtils.isEmpty(localAesKey)) {
                //上传当前消息发送失败
                msg.state = 3;
                Logger2.error("SocketManager", "localAesKey is empty,need login first");
                return msg;
            }
            // 发送消息
            String jsonString = ProtocolUtils.newMessageData(msg);
            // The msgId from buildMessage links the queued frame, the cache entry and the failure
            // bundle posted by sendProtocol.
            sendProtocol(msg.msgId, msg.timestamp, jsonString, callback);
            return msg;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 创建语音消息，不发送
    public CommonMessage createAudioMessage(
            Long conversationId, List<Long> atUsers, Long receiverId, String localPath, int duration) {
        // Builds and caches an audio message and stamps it with the current time, but queues
        // nothing; both key branches return the same object and differ only in state and log.
        try {
            // 发送初始化
            CommonMessage msg = buildMessage(conversationId, atUsers, receiverId);
            // 设置内容
            msg.localPath = localPath;
            msg.duration = duration;
            // 设置子类型
            msg.subType = ProtocolType.IM_MSG_AUDIO.getCode();
            msg.timestamp = TimeUtils.getCurrentTime();
            String localAesKey = IMSettings.getInstance().getLocalAesKey();
            //带发送状态
            if (StringUtils.isEmpty(localAesKey)) {
                //上传当前消息发送失败
                msg.state = 3;
                Logger2.error("SocketManager", "localAesKey is empty,need login first");
                return msg;
            }
            return msg;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 统一处理初始化完毕后消息的发送
    public CommonMessage sendFileMessage(
            Long conversationId, List<Long> atUsers, Long receiverId, String fileUrl, MessageCallback2 callback) {
        // The URL is validated before buildMessage, so an invalid URL throws without caching
        // anything.
        if (!UrlValidator.isValid(fileUrl)) {
            throw new RuntimeException("fileUrl is not valid");
        }
        try {
            // 发送初始化
            CommonMessage msg = buildMessage(conversationId, atUsers, receiverId);
            // 设置内容
            msg.fileUrl = fileUrl;
            // 设置子类型
            msg.subType = ProtocolType.IM_MSG_FILE.getCode();
            String localAesKey = IMSettings.getInstance().getLocalAesKey();
            //带发送状态
            if (StringUtils.isEmpty(localAesKey)) {
                //上传当前消息发送失败
                msg.state = 3;
                Logger2.error("SocketManager", "localAesKey is empty,need login first");
                return msg;
            }
            String jsonString = ProtocolUtils.newMessageData(msg);
            sendProtocol(msg.msgId, msg.timestamp, jsonString, callback);
            return msg;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Queued without a callback, so no send events reach mainHandler; the SenderTask binds the
     * client held at call time.
     */
    public void sendImAck(String messageId, Long seq) throws Exception {
        Logger2.info("SocketManager", "sendImAck: " + messageId);
        String jsonString = ProtocolUtils.newImMsgAck(messageId, seq);
        messageSender.enqueue(new SenderTask(client, jsonString));
    }

    // 创建图片消息，不发送
    public CommonMessage sendImageMessage(
            Long conversationId, List<Long> atUsers, Long receiverId, String imageUrl, MessageCallback2 callback) {
        // Validates, builds and caches the image message; no frame is queued here, and the caller
        // sends it later.
        if (!UrlValidator.isValid(imageUrl)) {
            throw new RuntimeException("imageUrl is not valid");
        }
        try {
            // 发送初始化
            CommonMessage msg = buildMessage(conversationId, atUsers, receiverId);
            // 设置内容
            msg.imageUrl = imageUrl;
            // 设置子类型
            msg.subType = ProtocolType.IM_MSG_IMAGE.getCode();
            return msg;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With sentState true, the message is refreshed before sending: the current AES key is copied
     * in, the state is set to 2 (the value buildMessage sets), and a message with a failReason
     * gets a new uuid and a cleared reason. Example: failReason "timeout" and a stored key give a
     * fresh msgId, a cache entry under that id and a queued frame.
     */
    public CommonMessage resendMessage(CommonMessage msg, boolean sentState, MessageCallback2 callback) {
        try {
            if (sentState) {
                if (!TextUtils.isEmpty(msg.failReason)) {
                    msg.msgId = ProtocolUtils.uuid();
                    msg.failReason = null;
                }
                // 重新设置消息相关属性
                msg.localAesKey = IMSettings.getInstance().getLocalAesKey();
                msg.state = 2;
            }
            // With no key, the message is returned without being re-cached or sent; when sentState
            // is false this checks the key the message already carries.
            if (TextUtils.isEmpty(msg.localAesKey)) {
                return msg;
            }
            String jsonString = ProtocolUtils.newMessageData(msg);
            // The cache entry goes in under the current msgId before the frame is queued, so a
            // fresh uuid gets its own entry.
            messageCache.put(msg.msgId, msg);
            sendProtocol(msg.msgId, msg.timestamp, jsonString, callback);
            return msg;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sendRefreshAck(String messageId, List<IMProtocol.IMConvMsgList> convMsgList) throws Exception {
        // The AES key is passed as read, with no emptiness check, unlike the message senders.
        String jsonString = ProtocolUtils.newRefreshMsgAck(messageId, userId, convMsgList, IMSettings.getInstance().getLocalAesKey());
        messageSender.enqueue(new SenderTask(client, jsonString));
    }

    public void sendEcho(String content) {
        // 发送消息
        String jsonString = ProtocolUtils.encodeProtocol(ProtocolUtils.testEcho(userId, content));
        messageSender.enqueue(new SenderTask(client, jsonString));
    }

    // 统一处理初始化完毕后消息的发送
    public CommonMessage sendTextMessage(
            Long conversationId, List<Long> atUsers, Long receiverId, String content, MessageCallback2 callback) {
        // Same flow as sendHelloMessage with the text subtype: empty content throws, and a missing
        // key leaves the cached message at state 3 and unsent.
        if (TextUtils.isEmpty(content)) {
            throw new RuntimeException("content is empty");
        }
        // 发送初始化
        CommonMessage msg = buildMessage(conversationId, atUsers, receiverId);
        String localAesKey = IMSettings.getInstance().getLocalAesKey();
        try {
            // 设置内容
            msg.textContent = content;
            // 设置子类型
            msg.subType = ProtocolType.IM_MSG_TEXT.getCode();
            //带发送状态
            if (StringUtils.isEmpty(localAesKey)) {
                //上传当前消息发送失败
                msg.state = 3;
                Logger2.error("SocketManager", "localAesKey is empty,need login first");
                return msg;
            }
            // 发送消息
            String jsonString = ProtocolUtils.newMessageData(msg);
            sendProtocol(msg.msgId, msg.timestamp, jsonString, callback);
            return msg;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 统一处理初始化完毕后消息的发送
    public CommonMessage sendVideoMessage(
            Long conversationId, List<Long> atUsers, Long receiverId, String videoUrl, MessageCallback2 callback) {
        // After URL validation, the message is built, encoded and queued in one pass with whatever
        // key buildMessage copied into it.
        if (!UrlValidator.isValid(videoUrl)) {
            throw new RuntimeException("videoUrl is not valid");
        }
        try {
            // 发送初始化
            CommonMessage msg = buildMessage(conversationId, atUsers, receiverId);
            // 设置内容
            msg.videoUrl = videoUrl;
            // 设置子类型
            msg.subType = ProtocolType.IM_MSG_VIDEO.getCode();
            // 发送消息
            String jsonString = ProtocolUtils.newMessageData(msg);
            sendProtocol(msg.msgId, msg.timestamp, jsonString, callback);
            return msg;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void setListener2(MessageCallback listener2) {
        this.listener2 = listener2;
    }

    public ConnectionListener getConnectionListener() {
        return connectionListener;
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public MessageCallback getListener2() {
        return listener2;
    }

    public void setExecutor(Executor executor) {
        // The executor is passed to messageSender, which runs the queued SenderTasks.
        this.messageSender.setExecutor(executor);
    }

    public HistoryCallback getCallback() {
        // Null when no callback was ever set or when the referent has been collected.
        HistoryCallback result = null;
        if (callbackRef != null && callbackRef.get() != null) {
            result = callbackRef.get();
        }
        return result;
    }

    public void setCallback(HistoryCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    public WeakReference<ResultCallback> getLoginListener() {
        return loginListener;
    }

    /**
     * Read without the LoginState.class lock that setLoginState holds.
     */
    public LoginState getLoginState() {
        return loginState;
    }

    public LoginCallback getLogoutListener() {
        LoginCallback result = null;
        if (logoutListener != null && logoutListener.get() != null) {
            result = logoutListener.get();
        }
        return result;
    }

    public IncomingMessageListener getIncomingMessageListener() {
        IncomingMessageListener result = null;
        if (listenerRef != null && listenerRef.get() != null) {
            result = listenerRef.get();
        }
        return result;
    }

    public OnlineUsersListener getOnlineUsersListener() {
        OnlineUsersListener result = null;
        if (onlineUsersListenerRef != null) {
            result = onlineUsersListenerRef.get();
        }
        return result;
    }

    /**
     * Looks up a message built or resent in this process; returns null once removePendingMessage
     * has taken it out.
     */
    public CommonMessage getMessage(String messageId) {
        return messageCache.get(messageId);
    }

    /**
     * 初始化数据
     */
    public void init(Context context, String url, OkHttpClient httpClient) throws NoSuchAlgorithmException {
        // Each call makes a new RSA key pair that replaces the stored one and starts another
        // HandlerThread, so init is meant to run once per process.
        this.url = url;
        this.context = context;
        Map<String, String> map = RsaKeyGenerator.createRsaKeyPairs();
        String unencryptedPublicKeyRsa = map.get("publicKey");
        String unencryptedPrivateKeyRsa = map.get("privateKey");
        IMSettings instance = IMSettings.getInstance();
        instance.setLocalRSAPrivateKey(unencryptedPrivateKeyRsa);
        instance.setLocalRSAPublicKey(unencryptedPublicKeyRsa);
        HandlerThread thread = new HandlerThread("longlink");
        thread.start();
        this.heartbeatHandler = new LongLinkHandler(thread.getLooper());
        // A caller-supplied client is used as is; otherwise a client is built with the app's SSL
        // settings, a 15000 ms connect timeout and a 30000 ms whole-call timeout.
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            final HttpClientFactory.SslSettings sslSettings = HttpClientFactory.getSslSettings();
            builder.sslSocketFactory(sslSettings.sslSocketFactory, sslSettings.trustManager);
            boolean isDebug = AppContext.debug;
            // Outside debug builds the client ignores any system proxy and connects directly.
            if (!isDebug) {
                builder.proxy(Proxy.NO_PROXY);
            }
            httpClient = builder
                    .connectTimeout(15000, TimeUnit.MILLISECONDS)
                    .callTimeout(30000, TimeUnit.MILLISECONDS).build();
        }
        this.client = new WebSocketClientImpl(httpClient, stateHolder);
        // Handlers are registered before the socket is opened, since login only follows a finished
        // init.
        this.registerProtocolHandlers();
        //注册网络状态监听
        ConnectivityReceiver.registerConnectivityCallback(context);
    }


    public void refreshMessageList(long conversationId, long seq, MessageCallback2 callback) {
        try {
            //获得localAesKey
            Logger2.error("smz", "refreshMessageList--last:  " + conversationId + ">>> " + seq);
            String localAesKey = IMSettings.getInstance().getLocalAesKey();
            if (StringUtils.isEmpty(localAesKey)) {
                Logger2.error("SocketManager", "localAesKey is empty,need login first");
                return;
            }
            //下面的协议转json
            String jsonString = ProtocolUtils.newClientLoadMore(
                    ProtocolUtils.addIMConvConsume(ProtocolUtils.newIMLoadMore(), conversationId, seq), localAesKey);
            sendRequest(jsonString, callback);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 登录逻辑
     */
    public void login(String token, Long userId, ResultCallback listener) {
        // The listener is held weakly; if the caller drops it, success or error of this login is
        // not reported.
        this.loginListener = new WeakReference<ResultCallback>(listener);
        this.token = token;
        this.userId = userId;
        // The sender is cleared before deliver opens a fresh socket, so clearing happens before
        // this login's frames are queued.
        messageSender.clear();
        // deliver cancels any previous socket first, so calling login twice leaves one connection.
        this.client.deliver(token, userId, url);


        // The foreground observer is added on every login call and removed only in the logged-in
        // branch of logout.
        ForegroundMonitor.instance.addFrontObserver(connectionManager);
    }

    public void logout(final LoginCallback listener) {
        this.logoutListener = new WeakReference<LoginCallback>(listener);
        try {
            // When not logged in, no frame is sent: the state becomes STATE_LOGOUT and the
            // listener gets code 0 with "not login".
            if (this.loginState != LoginState.STATE_LOGIN) {
                this.setLoginState(LoginState.STATE_LOGOUT);
                if (getLogoutListener() != null) {
                    getLogoutListener().onError(0, "not login");
                }
                return;
            }
            String protocolStream = ProtocolUtils.newLogout(this.userId, token);
            // The logout frame carries an empty msgId. Code 4 is posted when it cannot be sent.
            // Once it is sent, code 3 is posted, the link listener is told of the logout and the
            // socket is closed.
            messageSender.enqueue(new SenderTask(client, protocolStream, "", new MessageCallback2() {
                @Override
                public void onFailure() {
                    super.onFailure();

                    mainHandler.sendEmptyMessage(4);
                }

                @Override
                public void onSending() {
                    super.onSending();
                    mainHandler.sendEmptyMessage(3);

                    stateHolder.onLogout();
                    close();
                }
            }));
            // The observer is removed as soon as the frame is queued, before the sender reports
            // the outcome.
            ForegroundMonitor.instance.removeFrontObserver(connectionManager);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 消息删除
     */
    public void deleteMessage(CommonMessage commonMessage, String messageId) {
        // commonMessage must not be null: its seq_ is read for the log line before anything else.
        try {
            //获得localAesKey
            Logger2.error("SocketManager", "messageDelete--last:  " + commonMessage.seq_ + ">>> " + messageId);
            String localAesKey = IMSettings.getInstance().getLocalAesKey();
            if (StringUtils.isEmpty(localAesKey)) {
                Logger2.error("SocketManager", "localAesKey is empty,need login first");
                return;
            }
            //下面的协议转json
            String jsonString = ProtocolUtils.newMessageDelete(userId, commonMessage.seq_, messageId, localAesKey, commonMessage.conversationId);
            // No callback is passed, so the send relays reach mainHandler with a null msg.obj.
            sendRequest(jsonString, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 标记已读
     */
    public void readMessage(CommonMessage commonMessage, String messageId) {
        // Same flow as deleteMessage with a read-mark frame; commonMessage must not be null.
        try {
            //获得localAesKey
            Logger2.error("SocketManager", "messageRead--last:  " + commonMessage.seq_ + ">>> " + messageId);
            String localAesKey = IMSettings.getInstance().getLocalAesKey();
            if (StringUtils.isEmpty(localAesKey)) {
                Logger2.error("SocketManager", "localAesKey is empty,need login first");
                return;
            }
            //下面的协议转json
            String jsonString = ProtocolUtils.newMessageRead(userId, commonMessage.seq_, messageId, localAesKey, commonMessage.conversationId);
            sendRequest(jsonString, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 注册状态监听服务
     */
    public void sendLineState(List<Long> online, OnlineUsersListener listener) throws Exception {
        // The listener is held weakly and read back through getOnlineUsersListener.
        this.onlineUsersListenerRef = new WeakReference<OnlineUsersListener>(listener);
        //下面的协议转json
        String jsonString = ProtocolUtils.newLineState(online, IMSettings.getInstance().getLocalAesKey());
        messageSender.enqueue(new SenderTask(client, jsonString));
    }


    /**
     * 启动心跳
     */
    public void startHeartbeat() {
        // One HeartbeatTask is reused; its userId is refreshed on each start so a new login's id
        // is sent.
        if (this.heartbeatTask == null) {
            this.heartbeatTask = new HeartbeatTask();
        }
        this.heartbeatTask.userId = this.userId;
        // Removing the pending task first keeps at most one beat scheduled, and the first beat
        // fires 15000 ms after this call.
        this.heartbeatHandler.removeCallbacks(heartbeatTask);
        this.heartbeatHandler.postDelayed(heartbeatTask, 15 * 1000);
    }

    /**
     * Synchronized on this instance; it does nothing unless the state is STATE_OFF_LINE, so a live
     * or logged-out session is never reconnected here.
     */
    public synchronized void scheduleRetry() {
        //非离线状态直接退出
        if (loginState != LoginState.STATE_OFF_LINE) {
            return;
        }
        if (this.retryTask == null) {
            this.retryTask = new RetryConnectTask();
        }
        // Removing first replaces a pending retry; with retryCount 3 the next attempt runs after 3
        // * 5000 = 15000 ms.
        this.mainHandler.removeCallbacks(retryTask);
        this.mainHandler.postDelayed(retryTask, retryCount * 5000L);
    }

    public final void cancelHeartbeat() {
        // Nothing was ever scheduled if heartbeatTask is still null, so there is nothing to
        // remove.
        if (this.heartbeatTask != null) {
            this.heartbeatHandler.removeCallbacks(heartbeatTask);
        }
    }


    public void cancelRetry() {
        if (this.retryTask != null) {
            this.mainHandler.removeCallbacks(retryTask);
        }
    }


    /**
     * 关闭连接
     */
    public void close() {
        // The heartbeat is cancelled before the socket closes, so no beat is attempted on the
        // closing connection.
        cancelHeartbeat();
        if (this.client != null) {
            this.client.close();
        }
    }


    /**
     * 发起WebSocket连接
     */
    public final void connectWebSocket() {
        // Reuses the token and userId stored by login, which is what RetryConnectTask relies on.
        client.deliver(this.token, this.userId, url);
    }

    public final void registerProtocolHandlers() {
        // Each response or push type code maps to its own strategy instance; a code with no entry
        // has no strategy in this map.
        callbacks.put(ProtocolType.IM_CTRL_HEARTBEAT_ACK.getCode(), new HeartbeatAckStrategy());
        callbacks.put(ProtocolType.IM_CTRL_LOGIN_RET.getCode(), new LoginRetStrategy());
        callbacks.put(ProtocolType.IM_CTRL_KICKOFF.getCode(), new KickoffStrategy());
        callbacks.put(ProtocolType.IM_MSG.getCode(), new IMMsgStrategy());
        callbacks.put(ProtocolType.IM_MSG_ACK.getCode(), new MsgAckStrategy());
        callbacks.put(ProtocolType.IM_CTRL_REFRESH_RET.getCode(), new RefreshRetStrategy());
        callbacks.put(ProtocolType.IM_CTRL_LOADMORE_RET.getCode(), new LoadMoreRetStrategy());
        callbacks.put(ProtocolType.IM_CTRL_NOTICE.getCode(), new NoticeStrategy());
        callbacks.put(ProtocolType.IM_CTRL_AUTO_REFRESH_RET.getCode(), new AutoRefreshStrategy());
        callbacks.put(ProtocolType.IM_CTRL_USER_ONLINE_STATUS_QUERY_RET.getCode(), new OnlineStatusStrategy());
        callbacks.put(ProtocolType.IM_CTRL_UNLOGIN.getCode(), new UnloginStrategy());

    }

    /**
     * Every message built here is a single-chat BIZ_CHAT IM_MSG with a new uuid msgId, the
     * sender's userId, state 2 and the AES key current at build time; ownerId is set to the
     * receiver. It is cached before returning, whatever the caller does next.
     */
    public final CommonMessage buildMessage(Long conversationId, List<Long> atUsers, Long receiverId) {
        // 发送初始化
        CommonMessage msg = new CommonMessage();
        msg.conversationId = conversationId;
        // 发送者id
        msg.fromUserId = userId;
        // 设置消息接收方
        msg.toAtUserId = atUsers;
        msg.toUserId = receiverId;
        msg.ownerId = receiverId;
        // 业务
        msg.bizId = BusinessId.BIZ_CHAT.getCode();
        // 根据内容类型设置协议类型
        msg.type = ProtocolType.IM_MSG.getCode();
        String localAesKey = IMSettings.getInstance().getLocalAesKey();
        msg.localAesKey = localAesKey;
        // 设置消息id
        msg.msgId = ProtocolUtils.uuid();
        // 会话类型
        msg.conversationType = MsgTypeEnum.SINGLE_CHAT.getType();
        // 默认发送中的状态
        msg.setState(2);
        // 加入缓存
        messageCache.put(msg.msgId, msg);
        return msg;
    }

    /**
     * Sender events are relayed to the main looper as what codes 7 (handed to the socket) and 9
     * (failure, with msg_id in the data bundle). The caller's callback travels as msg.obj and may
     * be null. The AES key is read when the frame is enqueued, not when it is sent.
     */
    public final void sendProtocol(String messageId, long timestamp, String jsonString, MessageCallback2 callback) {
        messageSender.enqueue(new SenderTask(client, messageId, timestamp, jsonString, IMSettings.getInstance().getLocalAesKey(), new MessageCallback2() {
            @Override
            public void onFailure() {
                super.onFailure();
                Message message = mainHandler.obtainMessage(9, callback);
                Bundle bundle = new Bundle();
                bundle.putString("msg_id", messageId);
                message.setData(bundle);
                mainHandler.sendMessage(message);
            }

            @Override
            public void onSending() {
                super.onSending();
                // Each frame handed to the socket cancels the pending heartbeat through
                // stopHeartbeat.
                stopHeartbeat(SocketManager.this);
                mainHandler.sendMessage(mainHandler.obtainMessage(7, callback));
            }
        }));
    }

    public final void sendRequest(String jsonString, MessageCallback2 callback) {
        // Control requests have no message of their own, so they are queued with an empty msgId
        // and timestamp 0.
        sendProtocol("", 0, jsonString, callback);
    }


    public void onConnectionReady() {
        // Called directly on the caller's thread; nothing is posted to a handler.
        if (this.connectionListener != null) {
            this.connectionListener.onConnectionReady();
        }
    }

    public static class HolderInstance {
        public static final SocketManager instance = new SocketManager();
    }

    /**
     * Runs the heartbeat on the "longlink" thread and keeps that thread alive by logging instead
     * of throwing.
     */
    public class LongLinkHandler extends Handler {
        public LongLinkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // Catching Throwable means a task that throws, such as HeartbeatTask in debug
                // builds, is logged and the thread keeps serving; that beat did not reschedule
                // itself, so the heartbeat loop stops.
                super.dispatchMessage(msg);
            } catch (Throwable throwable) {
                Logger2.error("SocketManager", "dispatchMessage error" + throwable);
            }
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            try {
                // An exception while queuing is logged and reported as false, the value Handler
                // uses for a message it could not queue.
                return super.sendMessageAtTime(msg, uptimeMillis);
            } catch (Exception e) {
                Logger2.error("SocketManager", "sendMessageAtTime error" + e);
            }
            return false;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 10086 restarts the heartbeat timer, so the next beat comes 15000 ms
                // after it is handled.
                case 10086:
                    stopHeartbeat(SocketManager.this);
                    startHeartbeat();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    public class HeartbeatTask implements Runnable {
        /**
         * Snapshot of the user id taken by startHeartbeat, read on the heartbeat thread.
         */
        public long userId;

        @Override
        public void run() {
            try {
                final String protocolStream = ProtocolUtils.newHeartbeat(userId, null);
                Logger2.info("SocketManager", "send heart: " + "thread id " + Thread.currentThread().getId());
                // Without an AES key there is no beat to send (newHeartbeat gives ""); the loop stops.
                if (!protocolStream.isEmpty() && client.send(protocolStream)) {
                    // The next beat is scheduled only after a successful send, so a failed send
                    // ends the loop until startHeartbeat runs again.
                    getHandler(SocketManager.this).postDelayed(this, 15 * 1000);
                }
            } catch (Exception e) {
                // In debug builds the exception is rethrown and then logged by
                // LongLinkHandler.dispatchMessage; in other builds it is dropped. Either way no
                // next beat is scheduled.
                boolean debug = AppContext.debug;
                if (debug) throw new RuntimeException(e);
            }
        }
    }

    public class RetryConnectTask implements Runnable {

        public RetryConnectTask() {
        }

        @Override
        public void run() {
            Logger2.info("SocketManager", "run: RetryConnectTask:" + retryCount);
            // Without a network, event 6 is posted and the counter resets to 0, so the next
            // scheduleRetry tries again immediately.
            if (!NetworkUtils2.isConnected(SocketManager.getContext(SocketManager.this))) {
                mainHandler.sendEmptyMessage(6);
                Logger2.error("SocketManager", "run: RetryConnectTask: network disconnect" + retryCount);
                retryCount = 0;
                return;
            }
            // Counts 0 to 9 each make one attempt and then increment, giving ten attempts; at 10
            // only event 6 is posted and no connection is tried.
            if (retryCount < 10) {
                //连接服务器
                retryConnect(SocketManager.this);
                retryCount++;
            } else {
                mainHandler.sendEmptyMessage(6);
            }
        }
    }
}
