/*
 * Static helpers that read device, package and display facts from Android system services and a
 * Context's resources. Several getters catch exceptions and return an empty string instead. The
 * nested InstallationId keeps a random UUID in a file under the app's files directory and caches
 * it in a static field, so the id is written once per install and read once per process.
 * getInstallationId wraps that lookup with the same fall-back to an empty string.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

import app.AppContext;

public class DeviceUtils {
    public static int dipToPx(Context context, float dipValue) {
        // Uses the context's own display metrics and rounds to the nearest pixel, so 10.3dp at
        // density 1.5 is 15.45 and becomes 15.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dipValue, getDisplayMetrics(context)));
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    // 获取设备 id
    public static String getAndroidId() {
        // Stays empty when the lookup throws. It reads through the global AppContext.context, not
        // through a caller's context.
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(
                    AppContext.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        return androidId;
    }
    public static String getInstallationId(Context context) {
        // getOrCreateId rethrows file errors unchecked, and this catch turns them into an empty
        // result. Because the cache is not set on failure, the next call tries again.
        String installationId = "";
        try {
            installationId = InstallationId.getOrCreateId(context);
        } catch (Exception ignored) {
        }
        return installationId;
    }


    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static String getMacAddress2(Context context) {
        WifiManager wmgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wmgr.getConnectionInfo().getMacAddress();
    }

    public static String getPackageNameWithoutProcess(Context context) {
        String packageName = "";
        try {
            packageName = context.getPackageName();
            // Cuts a process suffix after the last colon, so "com.x.y:push" becomes "com.x.y"; a
            // name without a colon is kept as it is.
            if (packageName.indexOf(":") >= 0) {
                packageName = packageName.substring(0, packageName.lastIndexOf(":"));
            }
        } catch (Exception ignored) {
        }
        return packageName;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        return dm.widthPixels;
    }

    // 获取字符串
    public static String getStringById(Context context, int resId) {
        return context.getString(resId);
    }

    // 获取填充字符串
    public static String getStringWithArgs(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Flags 0 asks for no extra package detail; only whether NameNotFoundException is
            // thrown matters.
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void copyToClipboard(Context context, CharSequence charSequence) {
        ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("", charSequence);
        clipboardManager.setPrimaryClip(clipData);
    }

    // 安装 id
    public static class InstallationId {
        /**
         * Empty until the first successful read; after that it short-circuits every later call.
         */
        public static String cachedId = "";

        /**
         * While cachedId is null or empty, reads the id from the INSTALLATION file in the app files dir,
         * writing a new one first if the file is missing. Synchronized so two callers cannot both
         * create the file. Failures are rethrown unchecked.
         */
        public static synchronized String getOrCreateId(Context context) {
            if (cachedId == null || cachedId.isEmpty()) {
                // The file name is fixed, so the same id comes back across restarts for as long as
                // the file exists.
                File file = new File(context.getFilesDir(), "INSTALLATION");
                try {
                    if (!file.exists()) {
                        writeNewId(file);
                    }
                    cachedId = readFileText(file);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return cachedId;
        }

        public static String readFileText(File file) throws IOException {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            // Reads the whole file into one buffer sized from its length and decodes it with the
            // default charset, matching how writeNewId encoded it.
            byte[] bytes = new byte[(int)raf.length()];
            raf.readFully(bytes);
            raf.close();
            return new String(bytes);
        }

        public static void writeNewId(File file) throws IOException {
            FileOutputStream fos = new FileOutputStream(file);
            // Writes the 36-character UUID text with no newline, so readFileText returns exactly
            // that text.
            fos.write(UUID.randomUUID().toString().getBytes());
            fos.close();
        }
    }
}
