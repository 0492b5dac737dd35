/* Stand-in for GSYVideoPlayer's ProxyCacheManager (com.shuyu:gsyVideoPlayer, not served by any registry): the proxy cache kind (a marker here). */
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
