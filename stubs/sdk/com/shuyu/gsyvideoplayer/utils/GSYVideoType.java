/* Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu:gsyVideoPlayer, not served by any registry): the screen scale setting. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int screenScaleRatio;

    public static void setScreenScaleRatio(int ratio) {
        screenScaleRatio = ratio;
    }
}
