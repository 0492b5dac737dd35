package app.message.callback;

import app.AppContext;

/**
 * Maps an environment code to the IM websocket endpoint.
 */
public class ServerAddress {
    /**
     * 0开发   1测试  2线上: every environment is served by the one configured server
     * (AppContext.getBaseUrl, the setting "app.server"): its address with the ws(s) scheme and the
     * path "websocket", e.g. ws://127.0.0.1:8080/websocket.
     */
    public static String getServerUrl(int tagName) {
        String baseUrl = AppContext.getBaseUrl(tagName);
        return baseUrl.replaceFirst("^http", "ws") + (baseUrl.endsWith("/") ? "" : "/") + "websocket";
    }
}
