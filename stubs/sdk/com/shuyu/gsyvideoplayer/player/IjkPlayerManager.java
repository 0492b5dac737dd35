/* Stand-in for GSYVideoPlayer's IjkPlayerManager (com.shuyu:gsyVideoPlayer, not served by any registry): the IJK player kind (a marker here). */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
