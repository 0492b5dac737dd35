/*
 * Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu:gsyVideoPlayer, not served by any
 * registry): collects a row's options and sets them on the player in build. Only the URL, the
 * cover view and looping take effect in the stand-in player.
 */
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import java.util.Map;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private boolean cacheWithPlay;
    private boolean looping;
    private View thumbImageView;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        return this;
    }

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        return this;
    }

    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> headers) {
        return this;
    }

    public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setThumbImageView(thumbImageView);
        player.setLooping(looping);
        player.setUp(url, cacheWithPlay, "");
    }
}
