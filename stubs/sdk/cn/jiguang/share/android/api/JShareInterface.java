/*
 * Stand-in for the JiGuang share SDK's entry point (cn.jiguang.sdk:jshare, not served by any
 * registry). No share client is reachable from here: initialising does nothing.
 */
package cn.jiguang.share.android.api;

import android.content.Context;

public class JShareInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
