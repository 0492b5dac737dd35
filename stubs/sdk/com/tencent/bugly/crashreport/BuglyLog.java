/*
 * Stand-in for Bugly's crash-report log (com.tencent.bugly:crashreport): no log is attached to
 * any report, every call does nothing.
 */
package com.tencent.bugly.crashreport;

public class BuglyLog {

    public static void d(String tag, String msg) {
    }
}
