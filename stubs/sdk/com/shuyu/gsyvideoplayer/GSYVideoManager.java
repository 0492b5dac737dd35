/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyVideoPlayer, not served by any
 * registry): the media player of one video view, started and paused through it.
 */
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    public MediaPlayer player;

    private static final Set<GSYVideoManager> ALL = Collections.newSetFromMap(new WeakHashMap<>());

    public GSYVideoManager(MediaPlayer player) {
        this.player = player;
        ALL.add(this);
    }

    /** Releases the players of every video view. */
    public static void releaseAllVideos() {
        for (GSYVideoManager m : ALL) {
            if (m.player != null) {
                m.player.release();
                m.player = null;
            }
        }
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }
}
