/*
 * Builds analytics property maps for feed posts and passes them to Analytics track calls or
 * UTRequest builders for share, like, favorite, follow, comment, page-load and video-play events.
 * Every report that takes a MainResponse starts from buildBaseParams, which reads title, author,
 * post id, first attachment type and publish time. buildResultParams, buildParams and
 * buildParamsWithColumn add success flags or column_name on top, and each report then adds its own
 * btn_click or type before tracking. Page ids become display strings through moduleName and
 * pageTitle, and an id of -1 leaves the module fields out. Two static timestamps link calls:
 * reportShareStart must come before reportPageStay, and reportPlayStart before reportPlayEnd.
 */
package analytics;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.analytics2.Analytics;
import app.util.DateFormatUtils;
import app.util.ResourceUtils;
import soft.dev.shengqu.activity.MainActivity;
import soft.dev.shengqu.common.data.mainlist.bean.AttachmentsBean;
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse;
import soft.dev.shengqu.common.ut.UTRequest;

public class FeedTracker {
    /**
     * Set by reportPlayStart and read through elapsedSeconds in reportPlayEnd; being static, one
     * value is shared by every caller, so a second play start overwrites the first.
     */
    public static long pageStartTime;
    /**
     * Set by reportShareStart and read by reportPageStay for the dialog stay time in milliseconds;
     * shared statically in the same way.
     */
    public static long actionStartTime;

    // ===== 分享相关 =====

    /**
     * 分享按钮点击上报，targetName 作为 column_name。
     */
    public static void reportShare(MainResponse response, String targetName, int pageId) {
        // Base params carry module fields only when pageId is not -1; btn_name is fixed for every
        // share click.
        Map<String, Object> params = buildBaseParams(response, pageId);
        params.put("btn_name", "分享");
        if (!TextUtils.isEmpty(targetName)) {
            params.put("column_name", targetName);
        }
        Analytics.trackMakeShare(params);
    }

    /**
     * 分享弹窗内点击时调用，内部记录开始时间并上报 PopClick 事件。
     * shareTargetId：分享目标ID（"1"/"0"等），会转为中文 btn_name。
     */
    public static void reportShareStart(String shareTargetId, String shareTargetName, int module, int pageId) {
        actionStartTime = System.currentTimeMillis();
        // The shared dialog properties go in first, then btn_name mapped from the target id and
        // module derived from pageId.
        addShareProperties(Analytics.createPopClickRequest())
                .addProperty("btn_name", shareTargetName(shareTargetId))
                .addProperty("module", moduleName(pageId))
                .commit();
    }

    /**
     * PopClose 上报（关闭分享弹窗）。
     */
    public static void reportPageStay() {
        // Milliseconds since reportShareStart's stamp, narrowed to int; a stamp at 10,000 and a
        // call at 13,250 gives 3250.
        int stayTime = (int) ((System.currentTimeMillis() - actionStartTime));
        addShareProperties(Analytics.createPopCloseRequest())
                .addProperty("pagestaytime", stayTime).commit();
    }

    /**
     * PopShow 上报（展示分享弹窗）。
     */
    public static void reportPageLeave() {
        // Sends the dialog properties alone, with no timing, and leaves actionStartTime untouched.
        addShareProperties(Analytics.createPopShowRequest()).commit();
    }

    /**
     * 通用按钮点击上报（btn_click）。
     */
    public static void reportButtonClick(String btnClick) {
        // Starts from an empty map rather than buildBaseParams, so only btn_click is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("btn_click", btnClick);
        Analytics.trackContentPageClick(params);
    }

    /**
     * 结果上报（成功/失败），附带 column_name。
     */
    public static void reportUnfollowResult(MainResponse response, String reason, int pageId, String shareTargetName) {
        // is_success and reason come from buildResultParams; column_name is added only for a
        // non-empty name.
        Map<String, Object> params = buildResultParams(response, reason, pageId);
        if (!TextUtils.isEmpty(shareTargetName)) {
            params.put("column_name", shareTargetName);
        }
        Analytics.trackUnfollow(params);
    }

    /**
     * 组装通用的事件基础参数（标题、URL、作者、内容类型、publish_time 等）。
     */
    public static Map<String, Object> buildBaseParams(MainResponse response, int pageId) {
        Map<String, Object> params = new HashMap<>();
        // Looked up even for pageId -1, where pageTitle returns an empty string.
        params.put("$title", pageTitle(pageId));
        params.put("$url", MainActivity.class.getName());
        // 作者信息（ID 与昵称）
        if (response.publisher != null) {
            params.put("author_id", response.publisher.userId);
            params.put("author_name", response.publisher.nickname);
        }
        params.put("item_id_str", String.valueOf(response.postId));
        if (!TextUtils.isEmpty(response.title)) {
            params.put("item_title", response.title);
        }
        // Only the first attachment's file type is reported; with no attachment, item_form is
        // absent.
        AttachmentsBean attachment = response.getFirstAttachmentBean();
        if (attachment != null) {
            params.put("item_form", attachment.getReportFileType());
        }
        // pageId 3 yields module Profile and referer_module 客态主页作品, while -1 adds neither key.
        if (pageId != -1) {
            params.put("module", moduleName(pageId));
            params.put("referer_module", pageTitle(pageId));
        }
        // A formatting exception is caught and printed so the map is still returned, just without
        // publish_time.
        try {
            params.put("publish_time", DateFormatUtils.formatDateTime(response.publishDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * 结果事件（成功/失败）基础参数。
     */
    public static Map<String, Object> buildResultParams(MainResponse response,  String reason, int pageId) {
        Map<String, Object> params = buildBaseParams(response, pageId);
        // A null or empty reason counts as success: null gives is_success true and no reason key,
        // "timeout" gives false plus the reason.
        params.put("is_success", TextUtils.isEmpty(reason));
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        return params;
    }

    public static Map<String, Object> buildParams(MainResponse response, String shareTargetName, int pageId) {
        // Passes -1 as the card id, so maps built here never carry module or referer_module.
        return buildParamsWithColumn(response, shareTargetName, pageId, -1);
    }

    public static Map<String, Object> buildParamsWithColumn(MainResponse response, String shareTargetName,
                                                             int actionId, int cardId) {
        // cardId, not actionId, is the page id handed to buildBaseParams, so module fields appear
        // only when cardId is not -1.
        Map<String, Object> params = buildBaseParams(response, cardId);
        if (!TextUtils.isEmpty(shareTargetName)) {
            params.put("column_name", shareTargetName);
        }
        return params;
    }

    public static UTRequest addShareProperties(UTRequest request) {
        // Fixed properties for every share-dialog event: page url, a title from a string resource
        // id, module Feed, the dialog's item name and type FeatureWindow.
        return request
                .addProperty("$url", MainActivity.class.getName())
                .addProperty("$title", ResourceUtils.getStringById(2131821128))
                .addProperty("module", "Feed")
                .addProperty("item_name", "ShareFeedDialog")
                .addProperty("type", "FeatureWindow");
    }

    /**
     * Exact, case-sensitive match on known target ids; any other value, including null, is
     * returned unchanged, so "Weibo" stays "Weibo".
     */
    public static String shareTargetName(String shareTargetId) {
        if ("2".equals(shareTargetId)) {
            return "不喜欢";//not_interested
        }
        else if ("copy_link".equals(shareTargetId)) {
            return "复制链接";
        } else if ("1".equals(shareTargetId)) {
            return "举报";
        } else if ("0".equals(shareTargetId)) {
            return "删除";
        } else if ("Wechat".equals(shareTargetId)) {
            return "微信";
        } else if ("WechatMoments".equals(shareTargetId)) {
            return "微信朋友圈";
        } else if ("QQ".equals(shareTargetId)) {
            return "QQ";
        } else if ("QZone".equals(shareTargetId)) {
            return "QQ空间";
        }
        return shareTargetId;
    }


    public static String moduleName(int module) {
        // 1 and 5 map to 首页Feed, 2, 3, 22 and 33 all to Profile, 4 to 消息IM, and anything else,
        // including -1, to an empty string.
        if (module == 1 || module == 5) {
            return "首页Feed";
        } else if (module == 22 || module == 33) {
            return "Profile";
        } else if (module == 2 || module == 3) {
            return "Profile";
        } else if (module == 4) {
            return "消息IM";
        } else {
            return "";
        }
    }


    public static String pageTitle(int module) {
        // Finer than moduleName: profile ids 2, 3, 22 and 33 get distinct titles, while 4 gets an
        // empty string like any unknown id.
        if (module == 1 || module == 5) {
            return "首页";
        } else if (module == 22) {
            return "主态主页收藏";
        } else if (module == 2) {
            return "主态主页作品";
        } else if (module == 3) {
            return "客态主页作品";
        } else if (module == 33) {
            return "客态主页收藏";
        } else {
            return "";
        }
    }

    public static int elapsedSeconds() {
        // Whole seconds since pageStartTime, truncated by integer division; a start at 10,000 ms
        // and a call at 12,999 ms gives 2.
        return (int) ((System.currentTimeMillis() - pageStartTime) / 1000);
    }

    public static void reportEvent(String event, Map<String, Object> properties) {

    }

    // ===== 收藏 / 评论 =====

    /**
     * 收藏/取消收藏点击上报，自动透出 btn_click 中文含义。
     */
    public static void reportFavorite(MainResponse response, boolean active, String shareTargetName, int actionId, int pageId) {
        // pageId goes in as the card id, so unlike reportFollow or reportLike this click carries
        // module fields when pageId is not -1.
        Map<String, Object> params = buildParamsWithColumn(response, shareTargetName, actionId, pageId);
        params.put("btn_click", active ? "收藏" : "取消收藏");
        Analytics.trackContentPageClickWithoutModule(params);

    }


    /**
     * 评论按钮点击上报（btn_click=评论详情入口）。
     */
    public static void reportCommentEntry(MainResponse response, String shareTargetName, int actionId, int pageId) {
        // buildParams fixes the card id at -1, so this event has no module or referer_module;
        // reportCommentEntryAlt sends the same button with them.
        Map<String, Object> params = buildParams(response, shareTargetName, actionId);
        params.put("btn_click", "评论详情入口");
        Analytics.trackContentPageClickWithoutModule(params);
    }

    /**
     * 收藏请求结果。
     */
    public static void reportFavoriteResult(MainResponse response, int pageId, boolean active, String reason) {
        Map<String, Object> params = buildBaseParams(response, pageId);
        // type follows active, so false gives 取消收藏; no column_name is added here.
        params.put("location", "动态");
        params.put("type", active ? "收藏" : "取消收藏");
        params.put("is_success", TextUtils.isEmpty(reason));
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        Analytics.trackMakeLike(params);
    }

    /**
     * 结果上报（成功/失败），附带 column_name。
     */
    public static void reportFollowResult(MainResponse response,  String reason, String shareTargetName, int actionId, int pageId) {
        // Same result fields as reportUnfollowResult, but tracked as a follow event.
        Map<String, Object> params = buildResultParams(response, reason, pageId);
        if (!TextUtils.isEmpty(shareTargetName)) {
            params.put("column_name", shareTargetName);
        }
        Analytics.trackMakeFollow(params);
    }

    // ===== 关注 / 拍同款 / 点赞 / 分享结果 =====

    /**
     * 关注按钮点击上报（btn_click=关注）。
     */
    public static void reportFollow(MainResponse response, String shareTargetName, int actionId, int pageId) {
        // Card id -1 keeps module and referer_module out of this click.
        Map<String, Object> params = buildParamsWithColumn(response, shareTargetName, actionId, -1);
        params.put("btn_click", "关注");
        Analytics.trackContentPageClickWithoutModule(params);
    }

    /**
     * 拍同款按钮点击上报（btn_click=拍同款）。
     */
    public static void reportTip(MainResponse response, String shareTargetName, int actionId, int pageId) {
        Map<String, Object> params = buildParamsWithColumn(response, shareTargetName, actionId, -1);
        params.put("btn_click", "拍同款");
        Analytics.trackContentPageClickWithoutModule(params);
    }

    /**
     * 点赞按钮点击上报，自动透出点赞/取消点赞语义。
     */
    public static void reportLike(MainResponse response, boolean active, String shareTargetName, int actionId, int pageId) {
        Map<String, Object> params = buildParamsWithColumn(response, shareTargetName, actionId, -1);
        // true gives 点赞, false gives 取消点赞.
        params.put("btn_click", active ? "点赞" : "取消点赞");
        Analytics.trackContentPageClickWithoutModule(params);
    }

    /**
     * 点赞结果。
     */
    public static void reportLikeResult(MainResponse response,  boolean active, String reason, int pageId, String shareTargetName) {
        // Built like reportFavoriteResult but also carries column_name when given, and goes to
        // trackLikeEvent rather than trackMakeLike.
        Map<String, Object> params = buildBaseParams(response, pageId);
        params.put("location", "动态");
        params.put("type", active ? "点赞" : "取消点赞");
        if (!TextUtils.isEmpty(shareTargetName)) {
            params.put("column_name", shareTargetName);
        }
        params.put("is_success", TextUtils.isEmpty(reason));
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        Analytics.trackLikeEvent(params);
    }


    /**
     * 分享成功/失败结果上报。
     */
    public static void reportShareSubmit(MainResponse response, String shareTargetName, String reason, int pageId, String shareColumn) {
        Map<String, Object> params = buildBaseParams(response, pageId);
        // The post id is sent twice: as item_id_str from the base params and as make_share_id.
        params.put("make_share_id", String.valueOf(response.postId));
        // share_target and column_name are stored without an emptiness check, so a null argument
        // becomes a null map value.
        params.put("share_target", shareTargetName);
        params.put("is_success", TextUtils.isEmpty(reason));
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        params.put("column_name", shareColumn);
        Analytics.trackMakeShare(params);
    }

    /**
     * 评论入口按钮点击上报（btn_click=评论详情入口）。
     */
    public static void reportCommentEntryAlt(MainResponse response, String shareTargetName, int actionId, int pageId) {
        // Differs from reportCommentEntry only in passing pageId as the card id, so module fields
        // appear when pageId is not -1.
        Map<String, Object> params = buildParamsWithColumn(response, shareTargetName, actionId, pageId);
        params.put("btn_click", "评论详情入口");
        Analytics.trackContentPageClickWithoutModule(params);
    }

    // ===== 页面加载 =====

    /**
     * 页面加载结果上报。
     */
    public static void reportLoading(boolean success, String reason, long duration) {
        Map<String, Object> params = new HashMap<>();
        // Uses fixed home-feed module, title and url instead of post data, so no MainResponse is
        // needed.
        params.put("module", "Feed");
        params.put("$title", "首页");
        params.put("$url", MainActivity.class.getName());
        params.put("is_success", success);
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        params.put("loading_duration", duration);
        Analytics.trackPageLoading(params);
    }

    /**
     * 加载失败入口。
     */
    public static void reportLoadFailed(String reason, long duration) {
        reportLoading(false, reason, duration);
    }

    /**
     * 加载成功入口。
     */
    public static void reportLoadSuccess(long duration) {
        // The empty reason means no reason key is added.
        reportLoading(true, "", duration);
    }

    // ===== 视频播放事件 =====

    /**
     * 播放结束上报，带播放时长/完播状态。
     */
    public static void reportPlayEnd(MainResponse response,  boolean state, String dataType, String shareTargetName, int actionId, int pageId, String module) {
        // A null post ends the call before any map is built or the timer is read.
        if (response == null) {
            return;
        }
        Map<String, Object> params = buildParams(response, shareTargetName, actionId);
        // A non-empty module argument wins; otherwise it comes from pageId, so an empty module
        // with pageId 22 gives Profile.
        if (!TextUtils.isEmpty(module)) {
            params.put("module", module);
        } else {
            params.put("module", moduleName(pageId));
        }
        // A null or empty dataType makes the referer 发布成功.
        params.put("referer_module", TextUtils.isEmpty(dataType) ? "发布成功" : dataType);
        // Measured from pageStartTime, which reportPlayStart sets.
        params.put("playduration", elapsedSeconds());
        params.put("is_finish", state);
        reportEvent("reportPlayEnd", params);
        Analytics.trackPlayEnd(params);
    }

    /**
     * 播放开始上报，自动追加 item_length、referer_module。
     */
    public static void reportPlayStart(MainResponse response, int feedIndex, String dataType, String shareTargetName, int actionId, int pageId) {
        if (response == null) {
            return;
        }
        // Resets the shared play timer so the matching reportPlayEnd measures from this start.
        pageStartTime = System.currentTimeMillis();
        Map<String, Object> params = buildParams(response, shareTargetName, actionId);
        // Unlike reportPlayEnd, module here is pageTitle(pageId), so pageId 2 gives 主态主页作品 rather
        // than Profile.
        params.put("module", pageTitle(pageId));
        params.put("item_rank", feedIndex);
        params.put("referer_module", TextUtils.isEmpty(dataType) ? "发布成功" : dataType);
        AttachmentsBean attachment = response.getFirstAttachmentBean();
        if (attachment != null) {
            // Taken from the first attachment; posts without one omit item_length.
            params.put("item_length", attachment.getFileSecondDuration());
        }
        reportEvent("reportPlayStart", params);
        Analytics.trackPlayVideo(params);
    }

    // ===== 其他 =====

    public static void reportAvatarClick(MainResponse response, String shareTargetName, int actionId, int pageId) {
        // Card id -1, as with the other content-page clicks, leaves out the module fields.
        Map<String, Object> params = buildParamsWithColumn(response, shareTargetName, actionId, -1);
        params.put("btn_click", "头像");
        Analytics.trackContentPageClickWithoutModule(params);
    }
}
