/*
 * Keeps the Application in a static field and copies it into AppContext's two fields on init.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import androidx.core.content.ContextCompat;

import app.AppContext;

/**
 * Static access to the application; the Application calls init(this) before anything else.
 */
public class AppContextHolder {
    public static Context context;

    /**
     * All three fields must be set here; until init runs, every getter returns null.
     */
    public static void init(Application app) {
        context = app;
        AppContext.context = app;
        AppContext.sContext = app;
    }

    /**
     * A cast, so it works only when context holds the Application that init stored.
     */
    public static Application getApp() {
        return (Application) context;
    }

    public static Application getApplication() {
        return getApp();
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Before init, context is null and these two calls throw NullPointerException.
     */
    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
