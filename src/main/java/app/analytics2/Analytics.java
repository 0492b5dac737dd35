/*
 * Sends analytics events as UTRequest objects and sets up the Analysys agent, including user
 * aliases and profile data. Each track method builds a request for a fixed event name, adds the
 * caller's map and commits it. buildRequest, createRequest and the pop factories return requests
 * that are not yet committed. initAnalysys registers super properties and then initializes the
 * agent.
 */
package app.analytics2;

import android.content.Context;

import com.analysys.AnalysysAgent;
import com.analysys.AnalysysConfig;

import java.util.Map;

import app.AppContext;
import app.util.AppVersionUtils;
import app.util.KvStore;
import soft.dev.shengqu.common.data.usercenter.bean.LoginResponse;
import soft.dev.shengqu.common.ut.UTRequest;

public class Analytics {

    public static void setAlias(Context context, String id) {
        AnalysysAgent.alias(context, id);
    }

    public static void aliasUserId(Context context, Long userId) {
        // A null or zero id is skipped and no alias is set; any other id becomes its decimal
        // string, e.g. 42 gives "42".
        if (userId == null || userId == 0) {
            return;
        }
        setAlias(context, userId + "");
    }

    public static void aliasLoginUser(Context context, LoginResponse user) {
        if (user == null) {
            return;
        }
        // Only the user object is null-checked; userId gets no zero check like the one in
        // aliasUserId.
        setAlias(context, user.userId + "");
    }

    public static void trackButtonClick(Map<String, Object> pro) {
        buildRequest("btn_click", pro).commit();
    }

    public static void trackButtonShow(Map<String, Object> pro) {
        buildRequest("btn_show", pro).commit();
    }

    /**
     * 删除 module 字段后 打点
     */
    public static void trackContentPageClickWithoutModule(Map<String, Object> pro) {
        UTRequest request = createRequest("content_page_click");
        try {
            // The key is removed from the caller's own map, so the caller sees it gone afterwards;
            // any exception from remove, such as from an unmodifiable map, is ignored and the
            // event is still committed.
            pro.remove("module");
        } catch (Exception e) {
        }

        request.addProperties(pro).commit();
    }

    /**
     * Returns the request with properties added but not committed, so the caller must call commit
     * for it to be sent.
     */
    public static UTRequest buildRequest(String event, Map<String, Object> pro) {
        UTRequest request = createRequest(event);
        request.addProperties(pro);
        return request;
    }

    public static UTRequest createRequest(String event) {
        return new UTRequest(event);
    }

    /**
     * The three pop factories differ only in event name and, like createRequest, leave properties
     * and commit to the caller.
     */
    public static UTRequest createPopClickRequest() {
        return new UTRequest("pop_click");
    }

    public static UTRequest createPopCloseRequest() {
        return new UTRequest("pop_close");
    }

    public static UTRequest createPopShowRequest() {
        return new UTRequest("pop_show");
    }

    public static void trackMakeFollow(Map<String, Object> pro) {
        new UTRequest("make_follow").addProperties(pro).commit();
    }

    public static void trackUnfollow(Map<String, Object> pro) {
        new UTRequest("unfollow").addProperties(pro).commit();
    }

    /**
     * Sends the same "make_like" event as trackMakeLike.
     */
    public static void trackLikeEvent(Map<String, Object> pro) {
        new UTRequest("make_like").addProperties(pro).commit();
    }

    public static void trackMakeLike(Map<String, Object> pro) {
        new UTRequest("make_like").addProperties(pro).commit();
    }

    public static void trackMakeShare(Map<String, Object> pro) {
        UTRequest request = new UTRequest("make_share");
        try {
            // As in trackContentPageClickWithoutModule, "btn_name" is dropped from the caller's
            // map, and failures of remove are ignored.
            pro.remove("btn_name");
        } catch (Exception e) {
        }
        request.addProperties(pro).commit();
    }

    public static void trackContentPageClick(Map<String, Object> pro) {
        new UTRequest("content_page_click").addProperties(pro).commit();
    }

    public static void trackPageLoading(Map<String, Object> pro) {
        new UTRequest("page_loading").addProperties(pro).commit();
    }

    public static void trackPlayVideo(Map<String, Object> pro) {
        new UTRequest("play_video").addProperties(pro).commit();
    }

    public static void trackPlayEnd(Map<String, Object> pro) {
        new UTRequest("play_end").addProperties(pro).commit();
    }

    public static void initAnalysys(Context context) {
        String key;
        if (AppContext.debug) {
            // In debug builds the app key comes from the stored "base_url" choice, which defaults
            // to 1, passed to AppContext.getServerUrl; debug mode is 2 here and 0 in release.
            int type = KvStore.getInt("base_url", 1);

            key = AppContext.getServerUrl(type);
            AnalysysAgent.setDebugMode(context, 2);

        } else {
            AnalysysAgent.setDebugMode(context, 0);
            key = "YOUR_ANALYSYS_APP_KEY";
        }

        // 在初始化配置中，设置AppKey即可
        AnalysysConfig config = new AnalysysConfig();
        config.setChannel(AppVersionUtils.getAppChannel());
        config.setAutoTrackClick(true);
        config.setAutoTrackFragmentPageView(true);
        config.setAppKey(key);
        config.setAutoPageViewDuration(true);

        // The "mode" super property is read once from the teenager flag, when this init runs.
        if (isTeenagerMode()) {
            AnalysysAgent.registerSuperProperty(context, "mode", "青少年模式");
        } else {
            AnalysysAgent.registerSuperProperty(context, "mode", "标准模式");
        }
        AnalysysAgent.registerSuperProperty(context, "pkg_name", context.getPackageName());
        AnalysysAgent.registerSuperProperty(context, "source", AppVersionUtils.getAppChannel());

        AnalysysAgent.init(context, config);
        AnalysysAgent.setUploadURL(context, "https://collect.example");
    }

    public static void setProfile(Context context, Map<String, Object> properties) {
        AnalysysAgent.profileSet(context, properties);
    }

    public static boolean isTeenagerMode() {
        return KvStore.getBoolean("key_teenager_mode_opened");
    }
}
