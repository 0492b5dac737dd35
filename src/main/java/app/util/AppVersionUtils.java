package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersionUtils {
    /** The single distribution channel of this build. */
    public static final String CHANNEL = "official";

    /** The versionName of the installed package; "" if it cannot be read. */
    public static String getAppVersionName() {
        Context context = AppContextHolder.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppChannel() {
        return CHANNEL;
    }
}
