package support;

import java.io.IOException;
import java.net.ServerSocket;

import com.google.gson.JsonObject;

import backend.LocalBackend;
import session.SessionManager;

/**
 * Starts the local backend in-process on the loopback port that the app's setting `app.server`
 * names; the port is picked once per JVM, because the app keeps the first HTTP client it builds.
 */
public final class Backend {
    private Backend() {
    }

    public static LocalBackend start() throws IOException {
        String server = System.getProperty("app.server");
        int port;
        if (server == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            System.setProperty("app.server", "http://127.0.0.1:" + port + "/");
        } else {
            port = Integer.parseInt(server.replaceAll(".*:(\\d+)/?$", "$1"));
        }
        for (int attempt = 0; ; attempt++) {
            try {
                return LocalBackend.start(port);
            } catch (java.net.BindException e) {
                // the previous test's backend may still be releasing the port
                if (attempt == 50) {
                    throw e;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
    }

    /** Signs the user in at the backend, stores that session in the app and opens its database, as a login would. */
    public static void storeSession(LocalBackend backend, LocalBackend.User user) {
        storeTokens(backend, user);
        SessionManager.getInstance().openDatabase();
    }

    /** Signs the user in at the backend and stores that session in the app, as an earlier launch left it. */
    public static void storeTokens(LocalBackend backend, LocalBackend.User user) {
        JsonObject tokens = backend.signIn(user);
        SessionManager session = SessionManager.getInstance();
        session.setUid(user.userId);
        session.setUserType(user.userType);
        session.setAccessToken(tokens.get("accessToken").getAsString());
        session.setRefreshToken(tokens.get("refreshToken").getAsString());
    }
}
