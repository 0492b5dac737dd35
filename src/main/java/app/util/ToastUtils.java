/*
 * Shows every toast through show(Context, CharSequence); all the other methods forward to it,
 * directly or through showRes. A null context falls back to AppContextHolder's context, and the
 * main-looper check picks between showing at once and posting the toast to a main-thread Handler.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts. Without a context (or with a null one) the application context is used; calls
 * from other threads are posted to the main thread.
 */
public class ToastUtils {

    public static void show(Context context, CharSequence text) {
        Context ctx = context != null ? context : AppContextHolder.getContext();
        // Toast.makeText needs a Looper thread, so only a caller on the main looper shows the
        // toast directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
        } else {
            // A new Handler on the main looper runs the toast later; ctx and text are captured as
            // they are at the time of the call.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void show(CharSequence text) {
        show(null, text);
    }

    public static void show(Context context, int resId) {
        showRes(context, resId);
    }

    /**
     * The string is resolved on the calling thread, before show decides which thread to use; with
     * no context and no init, ctx is null and getString throws.
     */
    public static void showRes(Context context, int resId) {
        Context ctx = context != null ? context : AppContextHolder.getContext();
        show(ctx, ctx.getString(resId));
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(CharSequence text) {
        show(null, text);
    }

    public static void showToast(Context context, int resId) {
        showRes(context, resId);
    }

    public static void showToast(int resId) {
        showRes(null, resId);
    }

    public static void showShort(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showMessage(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showMessage(CharSequence text) {
        show(null, text);
    }

    public static void e(CharSequence text) {
        show(null, text);
    }

    public static void showToastRes(Context context, int resId) {
        showRes(context, resId);
    }

    public static void showToastText(CharSequence text) {
        show(null, text);
    }
}
