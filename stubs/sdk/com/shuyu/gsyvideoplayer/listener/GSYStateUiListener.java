/*
 * Stand-in for GSYVideoPlayer's GSYStateUiListener (com.shuyu:gsyVideoPlayer, not served by any
 * registry): told each new player state (StandardGSYVideoPlayer.CURRENT_STATE_*).
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChange(int state);
}
