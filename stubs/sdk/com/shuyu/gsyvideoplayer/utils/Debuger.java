/*
 * Stand-in for GSYVideoPlayer's Debuger (com.shuyu:gsyVideoPlayer, not served by any registry):
 * its debug log.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log);
    }
}
