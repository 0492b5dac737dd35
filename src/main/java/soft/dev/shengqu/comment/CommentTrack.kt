/*
 * Collects the context of one comment page in mutable fields and turns user actions into analytics
 * events, each built with Analytics.createRequest, a chain of properties and commit. Callers fill
 * the fields, for example through bindMainResponse, before the observer receives onCreate, because
 * that callback formats the publish time and sends comment_page_show at once. pageStartTime is
 * shared between that page-show event and the page-end event sent from onDestroy, which reports
 * the time spent in between.
 */
package soft.dev.shengqu.comment

import app.analytics2.Analytics
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse
import soft.dev.shengqu.data.CommentBean
import app.util.DateFormatUtils
import app.util.TimeUtils

/**
 * The \$url of each event is the simple name of the screen it comes from, written as text.
 */
class CommentTrack : DefaultLifecycleObserver {
    /**
     * Post fields default to zero or empty text rather than null, so events carry 0 or empty
     * values when nothing was bound; a null set later still reaches the events, and
     * itemId.toString() on null gives the text "null".
     */
    var authorId: Long? = 0L
    var authorName: String? = ""
    var itemId: Long? = 0L
    var itemTitle: String? = ""
    var itemForm: String = "语音"
    var publishTimestamp: Long? = 0L
    /**
     * Stays null until onCreate formats publishTimestamp, and stays null when the timestamp is
     * null or formatting throws, so publishTimestamp must be set first.
     */
    var publishTime: String? = null
    var commentNum: Int? = 0
    var refererModule: String = ""
    var isFollow: Boolean? = false
    /**
     * Read by reportRemarkExposure, where "动态" switches the $url, and by reportBtnClick, which
     * passes it on as the click location.
     */
    var location: String = ""
    /**
     * An empty column name is sent as null in every event that carries column_name.
     */
    var columnName: String = ""
    var index = -1
    /**
     * Written by reportPageShow and read by the no-arg onDestroy; if no page show ran, it stays 0,
     * so pagestaytime becomes the whole current time value.
     */
    private var pageStartTime: Long = 0
    var module: String = ""
    var commentType: String = ""
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Formatting is guarded so that a failure only leaves publishTime unchanged and the
        // page-show event below is still sent.
        try {
            publishTime = publishTimestamp?.let {
                DateFormatUtils.formatDateTime(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Because onCreate is also dispatched when the observer is added to an owner that is
        // already created, all fields must be set before addObserver or this event goes out with
        // defaults.
        reportPageShow()
    }

    fun bindMainResponse(response: MainResponse) {
        // Publisher fields are replaced only when the response has a publisher; otherwise the
        // earlier author id, name and follow state remain.
        response.publisher?.run {
            authorId = this.userId ?: 0L
            authorName = this.nickname ?: ""
            this@CommentTrack.isFollow = this.isFollow()
        }
        itemId = response.postId ?: 0L
        itemTitle = response.title ?: ""
        // Copied as-is, so a null comment count becomes a null quantity in comment_page_show.
        commentNum = response.commentNum
    }

    /**
     * 进入评论页面
     */
    fun reportPageShow() {
        // Each call restarts the stay timer, so calling this again shortens the pagestaytime that
        // onDestroy reports.
        pageStartTime = TimeUtils.getCurrentTime()
        Analytics.createRequest("comment_page_show")
                .addProperty("\$title", "评论回复页面")
                .addProperty("\$url", "CommentDetailFragment")
                .addProperty("module", module)
                .addProperty("author_id", authorId)
                .addProperty("author_name", authorName)
                .addProperty("item_id_str", itemId.toString())
                .addProperty("item_title", itemTitle)
                .addProperty("publish_time", publishTime)
                .addProperty("referer_module", refererModule)
                .addProperty("quantity", commentNum)
                .addProperty("column_name", if (TextUtils.isEmpty(columnName)) null else columnName)
                .commit()
    }


    /**
     * 评论回复页面备注按钮曝光
     */
    fun reportRemarkExposure() {
        // The only event whose $url depends on state: location "动态" gives BaseMainFragment, and
        // any other value gives CommentDetailFragment.
        Analytics.createRequest("remark_record_button_exposure")
                .addProperty("\$title", "评论回复页面")
                .addProperty("\$url",
                        if (location == "动态") "BaseMainFragment" else "CommentDetailFragment"
                )
                .addProperty("module", module)
                .addProperty("item_id_str", itemId.toString())
                .addProperty("item_title", itemTitle)
                .addProperty("location", location)
                .addProperty("referer_module", refererModule)
                .addProperty("column_name", if (TextUtils.isEmpty(columnName)) null else columnName)
                .commit()
    }

    /**
     * 评论或回复气泡播放,评论区由comment_id属性区分语音作品的评论回复
     */
    fun reportPlay(commentId: Long, playType: String, isSuccess: Boolean, reason: String?) {
        // No item id or author is attached; the comment is identified only by commentId, sent as
        // text.
        Analytics.createRequest("comment_play")
                .addProperty("\$title", "评论回复页面")
                .addProperty("\$url", "CommentDetailFragment")
                .addProperty("module", module)
                .addProperty("comment_id", commentId.toString())
                .addProperty("type", playType)
                .addProperty("is_success", isSuccess)
                .addProperty("reason", reason)
                .addProperty("referer_module", refererModule)
                .addProperty("column_name", if (TextUtils.isEmpty(columnName)) null else columnName)
                .commit()
    }

    /**
     * 评论发表
     */
    fun reportPublish(replyId: Long?, commentId: Long?, isRecord: Boolean, isSuccess: Boolean, reason: String?) {
        // replyId and commentId are nullable and go through toString, so a missing id is sent as
        // the text "null" rather than left out.
        Analytics.createRequest("comment_publish")
                .addProperty("\$title", "评论回复页面")
                .addProperty("\$url", "CommentDetailFragment")
                .addProperty("module", module)
                .addProperty("author_id", authorId)
                .addProperty("author_name", authorName)
                .addProperty("item_id_str", itemId.toString())
                .addProperty("item_title", itemTitle)
                .addProperty("item_form", if (isRecord) "文字" else "语音")
                .addProperty("publish_time", publishTime)
                .addProperty("referer_module", refererModule)
                .addProperty("is_follow", isFollow)
                .addProperty("comment_id", commentId.toString())
                .addProperty("reply_id", replyId.toString())
                .addProperty("is_success", isSuccess)
                .addProperty("reason", reason)
                .addProperty("column_name", if (TextUtils.isEmpty(columnName)) null else columnName)
                .commit()
    }

    /**
     * 关闭页面
     */
    fun onDestroy() {
        // pagestaytime is the current time minus pageStartTime, in TimeUtils units; for example, a
        // start of 1000 and a close at 6000 give 5000.
        Analytics.createRequest("comment_page_end")
                .addProperty("\$title", "评论回复页面")
                .addProperty("\$url", "CommentDetailFragment")
                .addProperty("module", module)
                .addProperty("author_id", authorId)
                .addProperty("author_name", authorName)
                .addProperty("item_id_str", itemId.toString())
                .addProperty("item_title", itemTitle)
                .addProperty("publish_time", publishTime)
                .addProperty("referer_module", refererModule)
                .addProperty("column_name", if (TextUtils.isEmpty(columnName)) null else columnName)
                .addProperty("pagestaytime", TimeUtils.getCurrentTime() - pageStartTime)
                .commit()
    }

    /**
     * The target user fields come from the clicked comment's publisher, and item_form is 语音 when
     * the comment has no text and 文字 otherwise.
     */
    fun reportUserClick(commentBean: CommentBean) {
        Analytics.createRequest("click_comment_user")
                .addProperty("\$title", "评论回复页面")
                .addProperty("\$url", "CommentDetailFragment")
                .addProperty("module", module)
                .addProperty("item_id_str", itemId.toString())
                .addProperty("item_title", itemTitle)
                .addProperty("target_userid", commentBean.publisher?.userId.toString())
                .addProperty("target_nickname", commentBean.publisher?.nickname)
                .addProperty("comment_id", commentBean.commentId.toString())
                .addProperty("item_id_str", commentBean.postId.toString())
                .addProperty("item_title", itemTitle)
                .addProperty("referer_module", refererModule)
                .addProperty("item_form", if (TextUtils.isEmpty(commentBean.text)) "语音" else "文字")
                .addProperty("column_name", if (TextUtils.isEmpty(columnName)) null else columnName)
                .commit()
    }

    fun reportLoading(isSuccess: Boolean, reason: String, duration: Long) {
        // Carries only module and the loading result, without item, referer or column properties.
        Analytics.createRequest("page_loading")
                .addProperty("\$title", "评论回复页面")
                .addProperty("\$url", "CommentDetailFragment")
                .addProperty("module", module)
                .addProperty("is_success", isSuccess)
                .addProperty("reason", reason)
                .addProperty("loading_duration", duration)
                .commit()
    }

    fun reportPageClick(location: String, btnName: String, isText: Boolean, hasItemForm: Boolean) {
        // The location parameter shadows the location field. The request is kept in a variable so
        // that item_form can be added only when hasItemForm is true, before commit.
        val request = Analytics.createRequest("comment_page_click")
                .addProperty("\$title", "评论回复页面")
                .addProperty("\$url", "CommentDetailFragment")
                .addProperty("module", module)
                .addProperty("item_id_str", itemId.toString())
                .addProperty("item_title", itemTitle)
                .addProperty("location", location)
                .addProperty("btn_name", btnName)
                .addProperty("referer_module", refererModule)
                .addProperty("column_name", if (TextUtils.isEmpty(columnName)) null else columnName)
        if (hasItemForm) {
            request.addProperty("item_form", if (isText) "文字" else "语音")
        }
        request.commit()
    }

    fun reportBtnClick(btnName: String, isText: Boolean, hasItemForm: Boolean) {
        // Sends the same click event, but with the location field in place of a caller-supplied
        // one.
        reportPageClick(location, btnName, isText, hasItemForm)
    }


    /**
     * 点赞，取消点赞
     */
    fun reportLike(location: String, btnName: String?, commentBean: CommentBean?, isSuccess: Boolean, reason: String?) {
        // Unlike the other events, item_id_str, author and publish_time here describe the liked
        // comment rather than the post; with a null commentBean they become the text "null" or
        // null.
        Analytics.createRequest("make_like")
                .addProperty("\$title", "评论回复页面")
                .addProperty("\$url", "CommentDetailFragment")
                .addProperty("module", module)
                .addProperty("item_id_str", commentBean?.commentId.toString())
                .addProperty("location", location)
                .addProperty("type", btnName)
                .addProperty("is_success", isSuccess)
                .addProperty("reason", reason)
                .addProperty("author_id", commentBean?.publisher?.userId)
                .addProperty("author_name", commentBean?.publisher?.nickname)
                .addProperty("publish_time", commentBean?.publishDate?.toLong()?.let { DateFormatUtils.formatDateTime(it) })
                .addProperty("item_form", "语音")
                .addProperty("referer_module", refererModule)
                .addProperty("item_form", if (TextUtils.isEmpty(commentBean?.text)) "语音" else "文字")
                .addProperty("column_name", if (TextUtils.isEmpty(columnName)) null else columnName)
                .commit()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * The lifecycle destroy callback delegates to the no-arg onDestroy; calling that method
     * directly as well would send comment_page_end a second time.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        onDestroy()
    }

    companion object {
    }
}
