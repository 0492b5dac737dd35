/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu:gsyVideoPlayer, not served by any
 * registry): the player's click callbacks that the app's player reports.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onClickStop(String url, Object... objects);

    void onClickStopFullscreen(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onClickResumeFullscreen(String url, Object... objects);
}
