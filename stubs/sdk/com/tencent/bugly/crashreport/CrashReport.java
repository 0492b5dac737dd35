/*
 * Stand-in for Bugly crash reporting (com.tencent.bugly:crashreport): no reports leave the device,
 * every call does nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context) {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    public static void setAppVersion(Context context, String version) {
    }

    public static void postCatchedException(Throwable throwable) {
    }
}
