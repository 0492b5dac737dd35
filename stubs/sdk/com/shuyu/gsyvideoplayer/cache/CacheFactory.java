/* Stand-in for GSYVideoPlayer's CacheFactory (com.shuyu:gsyVideoPlayer, not served by any registry): the cache kind chosen for new players (none is used here). */
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }
}
