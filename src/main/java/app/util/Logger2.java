/*
 * Sends messages to android.util.Log. The alias methods pass through d, i or e, and the
 * one-argument forms use TAG.
 */
package app.util;

import android.util.Log;

/**
 * Static logging on android.util.Log. A null message is logged as "null".
 */
public class Logger2 {
    public static final String TAG = "app";

    /**
     * String.valueOf turns a null msg into "null"; Log would reject a null message.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    /**
     * The throwable's toString becomes the message and its stack trace is attached; a null
     * throwable is logged as "null".
     */
    public static void logError(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
