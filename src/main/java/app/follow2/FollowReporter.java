/*
 * Builds analytics property maps for follow actions on the follow list page and sends them through
 * Analytics. Both builders share the same title, page class name and module. They differ in the
 * referer module, which the first fixes and the second takes from the caller, and in whether a
 * reason entry is attached.
 */
package app.follow2;

import android.text.TextUtils;

import app.analytics2.Analytics;

import java.util.HashMap;
import java.util.Map;

import soft.dev.shengqu.conversation.follow.FollowListActivity;

/**
 * 埋点上报
 */
public class FollowReporter {

    public static void reportFollowEvent(long authorId, String authorName, String reason) {
        Analytics.trackMakeFollow(buildFollowEvent(authorId, authorName, reason));
    }

    public static void reportFollowEventWithReason(long authorId, String authorName, String reason, String refererModule) {
        // Sends through trackUnfollow, whereas reportFollowEvent sends through trackMakeFollow.
        Analytics.trackUnfollow(buildFollowEventWithReason(authorId, authorName, reason, refererModule));
    }

    public static Map<String, Object> buildFollowEvent(long authorId, String authorName, String reason) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "关注列表页面");
        properties.put("$url", FollowListActivity.class.getName());
        properties.put("module", "Profile");
        properties.put("author_id", authorId);
        properties.put("author_name", authorName);
        properties.put("referer_module", "主态主页：被关注-回关");
        // TextUtils.isEmpty is true for null or an empty string, so any non-empty reason marks the
        // event as unsuccessful.
        properties.put("is_success", TextUtils.isEmpty(reason));
        return properties;
    }

    public static Map<String, Object> buildFollowEventWithReason(long authorId, String authorName, String reason, String refererModule) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", "关注列表页面");
        properties.put("$url", FollowListActivity.class.getName());
        properties.put("module", "Profile");
        properties.put("author_id", authorId);
        properties.put("author_name", authorName);
        properties.put("referer_module", refererModule);
        properties.put("is_success", TextUtils.isEmpty(reason));
        // The reason key is added only when there is a reason, so successful events carry no
        // reason entry.
        if (!TextUtils.isEmpty(reason)) {
            properties.put("reason", reason);
        }
        return properties;
    }
}
