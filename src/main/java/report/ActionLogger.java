/*
 * Builds one analytics event map per follow or unfollow on a profile page and hands it to
 * Analytics; both events share the same fixed page title, module and author fields.
 */
package report;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.analytics2.Analytics;

/**
 * 埋点上报：个人主页上的关注与取消关注。reason 为空表示成功，否则随事件一起上报。
 */
public class ActionLogger {

    public static void logFollow(long authorId, String authorName, String reason, String refererModule) {
        Analytics.trackMakeFollow(buildEvent(authorId, authorName, reason, refererModule));
    }

    public static void logUnfollow(long authorId, String authorName, String reason, String refererModule) {
        Analytics.trackUnfollow(buildEvent(authorId, authorName, reason, refererModule));
    }

    private static Map<String, Object> buildEvent(long authorId, String authorName, String reason, String refererModule) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "用户个人主页");
        properties.put("module", "Profile");
        properties.put("author_id", authorId);
        properties.put("author_name", authorName);
        properties.put("referer_module", refererModule);
        // Example: a null or empty reason gives is_success true and no reason key; reason
        // "timeout" gives is_success false plus reason "timeout".
        properties.put("is_success", TextUtils.isEmpty(reason));
        if (!TextUtils.isEmpty(reason)) {
            properties.put("reason", reason);
        }
        return properties;
    }
}
