package app.message.callback;

/**
 * Maps an environment code to the IM websocket endpoint.
 */
public class ServerAddress {
    /**
     * 0开发   1测试  2线上
     */
    public static String getServerUrl(int tagName) {
        String serverUrl = null;
        if (0 == tagName) {
            serverUrl = "http://dev.im-service.example/websocket";

        } else if (1 == tagName) {
            serverUrl = "https://test.im-service.example/websocket";

        }  else if (2 == tagName) {
            serverUrl = "wss://im-service.example/websocket";

        } else {

            // Any code other than 0, 1 or 2 falls back to the same URL as code 1.
            serverUrl = "https://test.im-service.example/websocket";
        }
        return serverUrl;
    }
}
