/*
 * Looks up a string or drawable by resource id on the context that AppContextHolder holds.
 */
package app.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resources of the application context.
 */
public class ResourceUtils {
    /**
     * Resolved through DeviceUtils on the application context, so AppContextHolder.init must
     * already have run.
     */
    public static String getStringById(int resId) {
        return DeviceUtils.getStringById(AppContextHolder.getContext(), resId);
    }

    public static Drawable getDrawableById(int resId) {
        return ContextCompat.getDrawable(AppContextHolder.getContext(), resId);
    }
}
