package app;

import android.content.Context;

import java.io.File;

/**
 * The application context, the debug flag and the server addresses, all static.
 * AppContextHolder.init sets the context. Every server address comes from one setting, the
 * system property "app.server" (the tests and the start command point it at the local backend).
 */
public class AppContext {
    public static Context context;
    public static Context sContext;

    /** This is the debug build: the clients take their addresses from getBaseUrl. */
    public static final boolean isDebug = true;
    public static final boolean debug = isDebug;
    public static final boolean debugMode = isDebug;

    /**
     * Every stored environment (0 online, 1 debug, 2 test) is served by the one configured server.
     */
    public static String getBaseUrl(int type) {
        return System.getProperty("app.server", "http://127.0.0.1:8080/");
    }

    public static String getH5Url(int type) {
        return getBaseUrl(type) + "h5/";
    }

    public static String getServerUrl(int type) {
        return getBaseUrl(type);
    }

    public static String getRootDir() {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    public static String getStoragePath() {
        return getRootDir();
    }

    public static String getRecordDir() {
        File dir = new File(getRootDir(), "record");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
