/*
 * Reports whether a Context can no longer host UI work. An Activity, or a ContextWrapper whose
 * direct base is one, counts as destroyed once it is finishing or destroyed; null and any other
 * context also count as destroyed.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {

    public static boolean isContextDestroyed(Context context) {
        if (context instanceof Activity) {
            return isActivityDestroyed((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            if (wrapper.getBaseContext() instanceof Activity)
                return isActivityDestroyed((Activity) wrapper.getBaseContext());
        }
        return true;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null) {
            return true;
        }

        return activity.isFinishing() || activity.isDestroyed();
    }
}
