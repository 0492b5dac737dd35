/* Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu:gsyVideoPlayer, not served by any registry): rotation follower; the stand-in does not rotate. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    }

    public void releaseListener() {
    }
}
