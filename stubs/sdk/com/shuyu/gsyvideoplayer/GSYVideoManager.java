/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyVideoPlayer, not served by any
 * registry): the media player of one video view, started and paused through it.
 */
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

public class GSYVideoManager {
    public MediaPlayer player;

    public GSYVideoManager(MediaPlayer player) {
        this.player = player;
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
