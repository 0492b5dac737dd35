/* Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu:gsyVideoPlayer, not served by any registry): the player kind chosen for new players; the stand-in player always uses MediaPlayer. */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
