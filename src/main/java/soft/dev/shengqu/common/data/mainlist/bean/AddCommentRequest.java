/*
 * Builds request bodies for post and comment interactions. The bean factories start from
 * createRequest, which sets only postId, and then stamp one of the ACTION_* codes into action, so
 * a bare createRequest result carries action 0. Comment creation, post removal and comment status
 * return a Gson JsonObject instead of this bean, holding only the properties they add.
 */
package soft.dev.shengqu.common.data.mainlist.bean;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class AddCommentRequest implements Serializable {

    /**
     * 播放动态
     */
    public static final int ACTION_PLAY_DYNAMIC = 20;

    /**
     * 播放评论
     */
    public static final int ACTION_PLAY_COMMENT = 40;

    /**
     * 点赞作品
     */
    public static final int ACTION_POST_LIKE = 60;

    /**
     * 取消点赞作品
     */
    public static final int ACTION_POST_UNLIKE = 80;

    /**
     * 收藏作品
     */
    public static final int ACTION_FAVORITE_POST = 90;

    /**
     * 取消收藏作品
     */
    public static final int ACTION_CANCEL_FAVORITE_POST = 95;

    /**
     * 点赞评论
     */
    public static final int ACTION_COMMENT_LIKE = 100;

    /**
     * 取消点赞评论
     */
    public static final int ACTION_COMMENT_UNLIKE = 110;

    /**
     * dislike
     */
    public static final int ACTION_DISLIKE_POST = 300;

    /**
     * share
     */
    public static final int ACTION_SHARE_POST = 160;

    /**
     * Typed as Object; the only factory here that fills it is createCommentPlayRequest, which
     * stores a Long.
     */
    public Object commentId;

    public Object content;

    public Long duration;

    public String fileFormat;

    public String fileURL;

    public Long postId;

    public String text;

    public int action;

    public AddCommentRequest() {

    }

    /**
     * Shared starting point for the bean factories; every other field keeps its default (null, or
     * action 0) until the caller sets it.
     */
    public static AddCommentRequest createRequest(Long postId) {
        AddCommentRequest request = new AddCommentRequest();
        request.postId = postId;
        return request;
    }

    /**
     * 收藏作品
     */
    public static AddCommentRequest createFavoriteRequest(Long postId, boolean isCancel) {
        AddCommentRequest request = createRequest(postId);
        // For example, createFavoriteRequest(5L, true) yields postId 5 and action 95, while false
        // yields action 90.
        if (isCancel) {
            request.action = AddCommentRequest.ACTION_CANCEL_FAVORITE_POST;
        } else {
            request.action = AddCommentRequest.ACTION_FAVORITE_POST;
        }
        return request;
    }

    /**
     * 分享作品
     */
    public static AddCommentRequest createShareRequest(Long postId) {
        AddCommentRequest request = createRequest(postId);
        request.action = AddCommentRequest.ACTION_SHARE_POST;
        return request;
    }

    /**
     * 点赞作品
     */
    public static AddCommentRequest createLikeRequest(boolean unlike, Long postId) {
        AddCommentRequest request = createRequest(postId);
        // The flag means unlike, so true maps to 80 and false to 60.
        request.action = unlike ?
                AddCommentRequest.ACTION_POST_UNLIKE : AddCommentRequest.ACTION_POST_LIKE;
        return request;
    }

    /**
     * dislike
     */
    public static AddCommentRequest createDisLikeRequest(Long postId) {
        AddCommentRequest request = createRequest(postId);
        request.action = ACTION_DISLIKE_POST;
        return request;
    }

    /**
     * 评论作品
     */
    public static JsonObject createCommentRequest(Long postId, Long commentId, String text,
                                                  Long duration, String fileURL, String fileFormat) {
        // postId and commentId are always added; after that, text takes priority over an audio
        // file.
        JsonObject headerJson = new JsonObject();
        headerJson.addProperty("postId", postId);
        headerJson.addProperty("commentId", commentId);
        // A non-empty text means the file fields are skipped even when fileURL is set; if both
        // text and fileURL are empty, the object carries only the two ids.
        if (!TextUtils.isEmpty(text)) {
            headerJson.addProperty("text", text);
        } else if (!TextUtils.isEmpty(fileURL)) {
            // duration and fileFormat are added only together with a non-empty fileURL.
            headerJson.addProperty("duration", duration);
            headerJson.addProperty("fileURL", fileURL);
            headerJson.addProperty("fileFormat", fileFormat);
        }
        return headerJson;
    }

    /**
     * 删除作品
     */
    public static JsonObject removePublishRequest(Long postId) {
        JsonObject headerJson = new JsonObject();
        headerJson.addProperty("postId", postId);
        return headerJson;
    }

    public static AddCommentRequest createPlayRequest(Long postId) {
        // Action 20 marks a play of the post itself, as opposed to 40 for a comment.
        AddCommentRequest request = createRequest(postId);
        request.action = AddCommentRequest.ACTION_PLAY_DYNAMIC;
        return request;
    }

    public static AddCommentRequest createCommentPlayRequest(Long postId, Long commentId) {
        // Action 40 together with both ids identifies which comment of which post was played.
        AddCommentRequest request = createRequest(postId);
        request.commentId = commentId;
        request.postId = postId;
        request.action = AddCommentRequest.ACTION_PLAY_COMMENT;
        return request;
    }

    /**
     * Returns an object with commentId only and no action code.
     */
    public static JsonObject createCommentStatusRequest(Long commentId) {
        JsonObject object = new JsonObject();
        object.addProperty("commentId", commentId);
        return object;
    }
}
