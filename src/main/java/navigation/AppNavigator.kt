/*
 * Builds ARouter postcards for the app, account, conversation, publish and report routes and puts
 * extras under fixed keys. Each method then either starts the target with navigation or casts the
 * returned object to a Fragment. Null ids are mostly replaced by 0 before they go into the extras.
 * The methods share no state, and each call builds a fresh postcard from ARouter.getInstance().
 * Only createFragment recovers from a failed route or cast, by falling back to an empty fragment
 * route.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse
import soft.dev.shengqu.common.data.mainlist.bean.PostBean

/**
 * 统一的路由跳转入口
 * - 提供面向语义的导航方法
 */
object AppNavigator {

    @JvmStatic
    fun openMain(
        context: Context,
        path: String? = null,
        flags: Int? = -1,
        fromPage: String? = null,
        postId: String? = null
    ) {
        // The tab path is always put, even when it is null. from_page and post_id below are added
        // only when non-blank, so an empty string counts as absent.
        val card = ARouter.getInstance().build("/app/main")
            .withString("MAIN_TAB_PATH", path)
        // flags 大于 0 时清空任务栈
        flags?.let {
            if (it > 0) {
                // Only the new-task and clear-task flags are set. The caller's flags value is never
                // passed on, so -1 or null leaves the task as is.
                card.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        if (!fromPage.isNullOrBlank()) {
            card.withString("from_page", fromPage)
        }
        if (!postId.isNullOrBlank()) {
            card.withString("post_id", postId)
        }
        card.navigation(context)
    }

    /**
     * 等价于不带 postId 的 openMain
     */
    @JvmStatic
    @JvmOverloads
    fun openMainTab(
        context: Context,
        path: String? = null,
        flags: Int? = -1,
        fromPage: String? = null
    ) {
        // postId stays at its default null, so openMain never adds post_id on this path.
        openMain(context, path, flags, fromPage)
    }

    /**
     * 打开启动页
     */
    @JvmStatic
    fun openSplash(context: Context?) {
        // Starts the splash screen in a new, cleared task, so the activities already on the back
        // stack are removed.
        ARouter.getInstance().build("/app/splash")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(context)
    }

    /**
     * 打开登录/鉴权页面
     */
    @JvmStatic
    fun openAuth(context: Context?) {
        // Uses the same new, cleared task as openSplash, so going back from auth cannot return to
        // the screens opened before it.
        ARouter.getInstance().build("/account/auth")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(context)
    }

    @JvmStatic
    fun openPhone(context: Context? = null) {
        // context defaults to null, and the task is cleared as in openAuth.
        ARouter.getInstance().build("/account/phone")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(context)
    }

    @JvmStatic
    fun openRegister(
        activity: Activity,
        userId: Long?
    ) {
        // A null userId is sent as 0. No flags are set, so the calling activity stays on the back
        // stack.
        ARouter.getInstance().build("/account/register")
            .withLong("userId", userId ?: 0)
            .navigation(activity)
    }

    /**
     * 打开用户个人信息页
     */
    @JvmStatic
    fun openUserInfo(context: Context) {
        // Uses the same route as openUserInfoById but sends no userId extra.
        ARouter.getInstance().build("/account/userInfo")
            .navigation(context)
    }

    @JvmStatic
    fun openUserInfoById(
        context: Context,
        userId: Long?
    ) {
        ARouter.getInstance().build("/account/userInfo")
            .withLong("userId", userId ?: 0L)
            .navigation(context)
    }

    @JvmStatic
    fun openUserInfoForResult(userId: Long?, activity: Activity) {
        // Starts the screen for a result with the fixed request code 0x65, so the result reaches
        // the given activity under that code.
        ARouter.getInstance().build("/account/userInfo")
            .withLong("userId", userId ?: 0L)
            .navigation(activity, 0x65)
    }

    /**
     * 打开账号设置页
     */
    @JvmStatic
    fun openAccountSettings(context: Context) {
        ARouter.getInstance().build("/account/setting")
            .navigation(context)
    }

    @JvmStatic
    fun createCommentFragment(context: Context, postBean: PostBean): Fragment {
        // postBean goes under comment_post as a Parcelable. The object returned by navigation is
        // cast to Fragment, so the route has to resolve to a fragment.
        return ARouter.getInstance().build("/app/CommentFragment")
            .withParcelable("comment_post", postBean)
            .navigation(context) as Fragment
    }

    @JvmStatic
    fun openConfig(context: Context) {
        ARouter.getInstance().build("/app/ConfigActivity")
            .navigation(context)
    }

    @JvmStatic
    fun createFragment(activity: Activity, path: String?): Fragment {
        return try {
            // path may be null or unknown. Any exception thrown while building or casting is
            // caught, including one from a null or non-Fragment result, and the empty fragment
            // route is used instead.
            ARouter.getInstance().build(path)
                .navigation() as Fragment
        }catch (e: Exception){
            // The fallback itself is not guarded, so if it fails the exception reaches the caller.
            ARouter.getInstance().build("/dummy/EmptyFragment")
                .navigation(activity) as Fragment
        }
    }

    fun openFeedDetail(activity: Activity, requestCode: Int, userId : Long, userDataIndex : Int, list : ArrayList<MainResponse>, isProfile : Boolean, isCollection: Boolean) {
        // Starts the screen for a result under requestCode. The list travels as a Parcelable
        // ArrayList together with userId, userDataIndex and isCollection.
        ARouter.getInstance().build("/app/userFeedDetailAct")
            .withLong("userId", userId)
            .withInt("userDataIndex", userDataIndex)
            .withParcelableArrayList("userDataList", list)
            .withBoolean("isCollection", isCollection)
            .navigation(activity, requestCode)
    }

    fun createFeedDetailFragment(activity: Activity, userId : Long, userDataIndex : Int, list : ArrayList<MainResponse>, isProfile : Boolean, isCollection: Boolean) : Fragment{
        // Puts the same extras as openFeedDetail on the fragment route, then casts the result to
        // Fragment instead of starting it.
        return ARouter.getInstance().build("/app/UserFeedDetailFragment")
            .withLong("userId", userId)
            .withInt("userDataIndex", userDataIndex)
            .withParcelableArrayList("userDataList", list)
            .withBoolean("isCollection", isCollection)
            .navigation(activity) as Fragment
    }

    /**
     * 打开发布页面
     * @param selectedFilterId 预选滤镜id
     */
    @JvmOverloads
    fun openPublish(context: Context, selectedFilterId: Long? = null) {
        // Both the default null and an explicit null filter id are sent as 0.
        ARouter.getInstance().build("/publish/Publish")
            .withLong("select_filter_id", selectedFilterId ?: 0)
            .navigation(context)
    }

    /**
     * 打开会话搜索
     */
    fun openConversationSearch(context: Context) {
        ARouter.getInstance().build("/conversation/search")
            .navigation(context)
    }

    /**
     * 进入聊天
     * @param userId 收信人id
     * @param conversationId 会话id
     */
    @JvmOverloads
    fun openChat(userId: Long?, conversationId: Long?, type: Int = 0) {
        // Passes no context, so navigation receives null.
        openChatWithContext(userId, conversationId, type)
    }


    @JvmOverloads
    fun openChatWithContext(userId: Long?, conversationId: Long?, type: Int, context: Context? = null) {
        // When either id is null, nothing is started and no error is raised.
        if (userId != null && conversationId != null) {
            ARouter.getInstance().build("/conversation/ChatAct")
                .withLong("userId", userId)
                .withLong("conversationId", conversationId)
                .withInt("conversationType", type)
                .navigation(context)
        }
    }

    /**
     * 打开帖子详情
     * @param postId  帖子id
     * @param commentId 评论id
     */
    @JvmOverloads
    fun openMsgLifeDetail(activity: Activity, postId: Long, commentId: Long? = 0) {
        // commentId defaults to 0, and an explicit null is also sent as 0.
        ARouter.getInstance().build("/app/MsgLifeDetailAct")
            .withLong("postId", postId)
            .withLong("comment_id", commentId ?: 0)
            .navigation(activity)
    }

    fun createMsgLifeFragment(activity: Activity, postId: Long, commentId: Long) : Fragment{
        // Unlike openMsgLifeDetail, both ids must be non-null here, and the result is cast to
        // Fragment.
        return ARouter.getInstance().build("/app/MsgLifeDetailFragment")
            .withLong("postId", postId)
            .withLong("comment_id", commentId)
            .navigation(activity) as Fragment
    }

    fun openInteractiveMsg(activity: Activity, conversationId: Long?) {
        ARouter.getInstance().build("/conversation/InteractiveMsgActivity")
            .withLong("conversationId", conversationId ?: 0)
            .navigation(activity)
    }

    fun openMessageSettings(context: Activity, userId: Long?) {
        ARouter.getInstance().build("/conversation/MessageSetAct")
            .withLong("userId", userId ?: 0)
            .navigation(context)
    }

    fun openReportEdit(
        context: Activity,
        reportTarget: Int,
        reportTypeId: Int?,
        userId: Long? = 0,
        postId: Long? = 0,
        fromPage: String? = null,
        commentId: Long? = 0,
        requestCode: Int = 1
    ) {
        // reportTypeId, userId, postId and commentId fall back to 0 when null, while fromPage is
        // put even when null. The result comes back under requestCode, which is 1 by default.
        ARouter.getInstance().build("/app/ConversationReportEditAct")
            .withInt("report_target", reportTarget)
            .withInt("reportTypeId", reportTypeId ?: 0)
            .withLong("userId", userId ?: 0)
            .withLong("postId", postId ?: 0)
            .withString("from_page", fromPage)
            .withLong("comment_id", commentId ?: 0)
            .navigation(context, requestCode)
    }

    @JvmStatic
    fun openPostReport(context: Context, postId: Long?, fromPage: String) {
        // Uses report_target 12. openCommentReport uses 13 and openUserReport uses 11 on the same
        // route, so the three openers differ only by this value and by which ids they send.
        ARouter.getInstance().build("/app/ConversationReportAct")
            .withInt("report_target", 12)
            .withLong("postId", postId ?: 0)
            .withString("from_page", fromPage)
            .navigation(context)
    }

    @JvmStatic
    fun openCommentReport(context: Context, postId: Long?, commentId: Long?, fromPage: String?) {
        // Sends both postId and comment_id, each as 0 when null.
        ARouter.getInstance().build("/app/ConversationReportAct")
            .withInt("report_target", 13)
            .withLong("postId", postId ?: 0)
            .withString("from_page", fromPage)
            .withLong("comment_id", commentId ?: 0)
            .navigation(context)
    }

    fun openUserReport(context: Activity, userId: Long?, fromPage: String?) {
        ARouter.getInstance().build("/app/ConversationReportAct")
            .withInt("report_target", 11)
            .withLong("userId", userId ?: 0)
            .withString("from_page", fromPage)
            .navigation(context)
    }

    fun openFollowList(activity: Activity, index: Int) {
        ARouter.getInstance().build("/conversation/FollowListActivity")
            .withInt("index", index)
            .navigation(activity)
    }
}
