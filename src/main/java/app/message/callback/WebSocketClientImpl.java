/*
 * Wraps an OkHttp WebSocket as the MessageChannel that SocketManager uses: deliver opens a socket,
 * send writes one text frame, and close ends the connection. Socket callbacks are forwarded to the
 * LinkListener given at construction. When the socket opens, a login frame is queued through
 * SocketManager's shared sender, and incoming text frames are handed to ProtocolDispatcher. One
 * socket is kept at a time, and deliver cancels the previous one before opening the next.
 */
package app.message.callback;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import soft.dev.shengqu.longlink.msg.ProtocolUtils;

import app.util.CryptoHelper;

import app.util.Logger2;

public class WebSocketClientImpl implements MessageChannel {


    public final OkHttpClient okHttpClient;
    public LinkListener socketListener;
    /**
     * Volatile so that send, deliver and close see the current socket; send reads it once into a
     * local.
     */
    public volatile WebSocket webSocket;
    /**
     * Only send takes this lock; deliver and close replace the field without it.
     */
    public Object lock = new Object();

    public WebSocketClientImpl(OkHttpClient okHttpClient, LinkListener listener) {
        this.okHttpClient = okHttpClient;
        this.socketListener = listener;
    }

    public static LinkListener getSocketListener(WebSocketClientImpl self) {
        return self.socketListener;
    }

    @Override
    public void deliver(String token, Long userId, String url) {
        Logger2.info("WebSocketClientImp", "connect:userId" + userId + "url" + url);
        // A null or empty url throws before the existing socket is touched, so a bad call leaves
        // the old connection up.
        if (url == null || url.isEmpty()) {
            throw new RuntimeException("url is null or empty");
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        if (webSocket != null) {
            // 如果创建对象不为空，则主动销毁 无所谓所属线程
            webSocket.cancel();
            webSocket = null;
        }
        webSocket = okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // socket 已经明确打开
                Logger2.info("WebSocketClientImp", "onOpen");
                if (getSocketListener(WebSocketClientImpl.this) != null) {
                    getSocketListener(WebSocketClientImpl.this).onConnected();
                }
                try {
                    //链接成功则发送一次登录，携带token userId 到了服务端 服务端需要登录操作
                    String messageLogin = CryptoHelper.encodeBytes(ProtocolUtils.newLoginProto(
                            ProtocolUtils.newLogin(userId, token, "android")).toByteArray());
                    SenderTask task = new SenderTask(WebSocketClientImpl.this, messageLogin);
                    SocketManager.getInstance().messageSender.enqueue(task);
                } catch (Exception e) {
                    Logger2.error("WebSocketClientImp", "onOpen" + e);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // socket 已经明确打开
                Logger2.info("WebSocketClientImp", "onMessage-String" + text);
                // getBytes uses the platform default charset to turn the text frame into bytes for
                // the dispatcher.
                ProtocolDispatcher.getInstance().dispatch(WebSocketClientImpl.this, text.getBytes());
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Binary frames are only logged; they are not dispatched.
                super.onMessage(webSocket, bytes);
                // socket 已经明确打开
                Logger2.info("WebSocketClientImp", "onMessage-ByteString");
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                // socket 已明确失败
                Logger2.error("WebSocketClientImp", "onFailure" + t.getMessage());
                // 关闭连接
                webSocket.close(1002, "onFailure client close");
                Logger2.info("WebSocketClientImp", "onFailure" + t.getMessage());
                if (getSocketListener(WebSocketClientImpl.this) != null) {
                    getSocketListener(WebSocketClientImpl.this).onFailure(t, response);
                }

            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                Logger2.info("WebSocketClientImp", "onClosing code" + code + "reason" + reason);
                if (getSocketListener(WebSocketClientImpl.this) != null) {
                    getSocketListener(WebSocketClientImpl.this).onClosing(code, reason);
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Logger2.info("WebSocketClientImp", "onClosed");
                if (getSocketListener(WebSocketClientImpl.this) != null) {
                    getSocketListener(WebSocketClientImpl.this).onClosed(code, reason);
                }
            }
        });
    }

    public LinkListener getListener() {
        return socketListener;
    }

    @Override
    public void close() {
        if (webSocket != null) {
            // 正常断开
            webSocket.close(1001, "client close");
            webSocket = null;
        }
    }

    /**
     * 协议发送
     */
    @Override
    public boolean send(final String protocolStream) {
        // Returns false when no socket is open and also when OkHttp refuses the frame because the
        // socket is closing or its outgoing buffer is full.
        synchronized (lock) {
            WebSocket ws = webSocket;
            if (ws != null) {
                return ws.send(protocolStream);
            }
            return false;
        }
    }
}
