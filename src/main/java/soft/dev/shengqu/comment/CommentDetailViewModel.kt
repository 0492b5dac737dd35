/*
 * Holds the comment-detail screen's state: it loads top-level comments page by page from the
 * repository and publishes the list, total count, footer state and empty state through LiveData.
 * The request offset is kept in loadedCount and grows by the size of each successful page. Child
 * replies are fetched separately with an offset the caller passes in. Like and delete actions
 * update the CommentBean or notify through updatedCommentLive, and they report through the
 * optional track. postId, parentCommentId and replyCommentId must be set before getCommentList,
 * loadMoreComments or reloadAction run, because the load-more and reload paths read those fields.
 */
package soft.dev.shengqu.comment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.comment.util.processComments
import soft.dev.shengqu.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.base.NetErrorCode
import soft.dev.shengqu.common.base.launchWithLoading
import soft.dev.shengqu.data.CommentBean
import soft.dev.shengqu.data.CommentReq
import soft.dev.shengqu.data.CommentRequest
import model.EmptyLayoutBean
import model.ItemData
import app.util.AppContextHolder.getContext
import app.util.AppContextHolder.getString
import app.util.TimeUtils.getCurrentTime

class CommentDetailViewModel(application: Application) :
    BaseViewModel<CommentDetailRepository>(application, CommentDetailRepository()) {
    /**
     * 请求的开始时间
     */
    private var requestStartTime: Long = 0

    /**
     * 已加载的数量，相当于分页的下标，也就是请求接口的数据的offset
     */
    private var loadedCount: Long = 0

    var previewCommentId: Long? = null

    var authorId: Long = 0

    /** The comment list loads its next page when this many rows are left below the last visible one. */
    val loadMoreThreshold = 3
    /**
     * 动态ID
     */
    var postId: Long = 0

    /**
     * 父评论ID
     */
    var parentCommentId: Long = 0
    /**
     * 被回复的父评论ID
     */
    var replyCommentId: Long? = null

    /**
     * When null, no like or loading events are reported; every call on it is null-safe.
     */
    var track: CommentTrack? = null

    val commentListLive = MutableLiveData<List<CommentBean>>()
    /**
     * The same cache is passed to processComments for both the top-level and the child lists.
     */
    val commentCache = HashMap<Long, CommentBean>()
    val emptyStateLive = MutableLiveData<EmptyLayoutBean>()
    val childCommentListLive = MutableLiveData<List<CommentBean>>()
    val replyResultLive = MutableLiveData<BaseResponse<CommentBean>>()
    val totalRecordsLive = MutableLiveData<Int>()
    val postDeletedLive = MutableLiveData<Boolean>()
    /**
     * The status codes are listed at loadMoreComments.
     */
    val footerStateLive = MutableLiveData<ItemData>()
    val updatedCommentLive = MutableLiveData<CommentBean>()

    /**
     * Forced to 1 when the server says the post was deleted.
     */
    var replyPageSize = 2
    val defaultExpandCount = 5
    /**
     * Replaced by the server's value whenever a top-level page carries one.
     */
    var defExpandReplySize = 1

    /**
     * Cleared on the first response even if that response is null, so the loading report is sent
     * at most once.
     */
    private var isFirstLoad = true

    /**
     * 根节点的请求数量
     */
    private var pageSize: Long = 10
    /**
     * 子节点的请求数量
     */
    private var childPageSize: Long = 5

    /**
     * One instance is shared by every empty-state bean, so each retry button calls the same reload
     * path.
     */
    private val reloadAction = ReloadAction(this)

    /**
     * A null response, meaning no repository or no result, ends the call silently. On success the
     * deleted bean is posted so the observer can refresh its list.
     */
    fun deleteReply(commentBean: CommentBean) {
        launchWithLoading {
            val responseBase = repository?.removeComment(commentBean.commentId)
            if (responseBase == null) return@launchWithLoading
            when {
                responseBase.isOk -> {
                    toastEvent.postValue(getContext().getString(R.string.txt_success_delete))

                    updatedCommentLive.postValue(commentBean)
                }
                responseBase.code == NetErrorCode.INTERACT_POST_DELETE -> {
                    //动态不存在
                    postDeletedLive.value = true
                }
                else -> {
                    toastEvent.postValue(getContext().getString(R.string.txt_error_delete))
                }
            }

        }
    }

    /**
     * Runs on the IO dispatcher. The request type is chosen from the current isLike, and local
     * state flips only after the server succeeds, so a failed request leaves the shown like state
     * unchanged.
     */
    fun doLike(commentBean: CommentBean) {
        viewModelScope.launch(Dispatchers.IO) {
            val likeType = if (commentBean.isLike == true) 110 else 100
            val responseBase =
                repository?.likeOrCancelLike(CommentRequest(commentBean.postId, commentBean.commentId, likeType))
            if (responseBase == null) return@launch

            if (responseBase.isOk) {
                // Reported before isLike flips, so getLikeActionText names the action just
                // performed rather than the new state.
                track?.reportLike(
                    getCommentTypeText(commentBean),
                    getLikeActionText(commentBean),
                    commentBean,
                    true,
                    null
                )

                if (commentBean.isLike == true) {
                    //取消赞
                    commentBean.isLike = false
                    // Floors the count at zero. Example: a null count gives 0 - 1 = -1, which
                    // becomes 0.
                    commentBean.likeNum = ((commentBean.likeNum ?: 0) - 1).coerceAtLeast(0)
                    // The display holders are copied from the fields after the fields change, so
                    // the bound view shows the new values.
                    commentBean.showIsLike.set(commentBean.isLike)
                    commentBean.showLikeNum.set(commentBean.likeNum)
                } else {
                    //点赞
                    commentBean.isLike = true
                    commentBean.likeNum = (commentBean.likeNum ?: 0) + 1
                    commentBean.showIsLike.set(commentBean.isLike)
                    commentBean.showLikeNum.set(commentBean.likeNum)
                }
            } else {
                track?.reportLike(
                    getCommentTypeText(commentBean),
                    getLikeActionText(commentBean),
                    commentBean,
                    false,
                    responseBase.message
                )
                withContext(Dispatchers.Main) {
                    // A deleted-comment error posts the bean just as a successful delete does. The
                    // error toast appears on every failure.
                    if (responseBase.code == NetErrorCode.INTERACT_POST_DELETE) {
                        //动态不存在
                        postDeletedLive.postValue(true)
                    } else if (responseBase.code == NetErrorCode.INTERACT_COMMENT_DELETE) {
                        updatedCommentLive.postValue(commentBean)
                    }
                    toastEvent.postValue(getContext().getString(R.string.like_error))
                }
            }
        }
    }

    /**
     * Uses the offset argument and never touches the loadedCount field or the footer, so the
     * caller tracks its own paging of replies. IDs of 0 are sent as null.
     */
    fun getChildCommentList(
        postId: Long?, parentCommentId: Long?, replyCommentId: Long?,
        loadedCount: Long,
        pageSize: Long = this.childPageSize
    ) {
        launchWithLoading {
            val request = CommentReq(
                postId, if (parentCommentId == 0L) null else parentCommentId,
                if (replyCommentId == 0L) null else replyCommentId,
                loadedCount,
                pageSize
            )
            val baseResponse = repository?.getCommentList(request)
            withContext(Dispatchers.Main) {
                baseResponse?.apply {
                    if (isOk) {
                        // When processComments returns null, nothing is published.
                        val list =
                            processComments(result?.elements, commentCache)?.toList()
                        if (list != null) {
                            childCommentListLive.value = list
                        }
                    } else {
                        if (code == NetErrorCode.POST_DELETED) {
                            postDeletedLive.value = true
                        } else {
                            // Any failure other than a deleted post publishes an empty reply list.
                            childCommentListLive.value = ArrayList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Serves the first load, load-more and reload alike, and only loadedCount sets the page.
     * Example with pageSize 10: a first reply of 10 rows sets the offset to 10 with footer 3. A
     * next reply of 4 rows sets it to 14 with footer 1.
     */
    fun getCommentList(postId: Long?, parentCommentId: Long?, replyCommentId: Long?) {
        launchWithLoading(isShowLoading = false) {
            requestStartTime = getCurrentTime()
            val request = CommentReq(
                postId, if (parentCommentId == 0L) null else parentCommentId,
                if (replyCommentId == 0L) null else replyCommentId,
                loadedCount, pageSize
            )
            val baseResponse = repository?.getCommentList(request)
            withContext(Dispatchers.Main) {
                if (isFirstLoad) {
                    isFirstLoad = false
                    if (baseResponse != null) {
                        track?.reportLoading(
                            baseResponse.isOk,
                            baseResponse.message,
                            getCurrentTime() - requestStartTime
                        )
                    }
                }

                baseResponse?.apply {
                    if (isOk) {
                        // The empty state appears only when the first page explicitly has zero
                        // elements. A null element list goes to the other branch and adds 0.
                        if (loadedCount == 0L && result?.elements?.size == 0) {
                            emptyStateLive.value = EmptyLayoutBean(
                                getContext(),
                                title = "",
                                content = "暂无评论，快来抢沙发吧~",
                                onReload = reloadAction
                            )
                        } else {
                            loadedCount += result?.elements?.size?.toLong() ?: 0L
                        }
                        // The total and the list are published even on an empty first page, so the
                        // observer receives an empty list alongside the empty state.
                        totalRecordsLive.value = result?.totalRecords
                        val itemDataSize = result?.elements?.size ?: 0
                        val list = processComments(result?.elements, commentCache)?.toList()
                        if (list != null) {
                            commentListLive.value = list
                        }

                        // Example: 4 rows against a page size of 10 means no more, so status 1.
                        // Exactly 10 rows gives status 3, allowing one more request that may come
                        // back empty.
                        if (itemDataSize < pageSize.toInt()) {
                            //到底部了,不需要加载更多
                            footerStateLive.value = ItemData(
                                1,
                                getString(R.string.app_string_no_more)
                            )
                        } else {
                            //需要加载更多
                            footerStateLive.value = ItemData(
                                3,
                                getString(R.string.app_string_loading)
                            )
                        }
                        // The server's default is applied only when present; otherwise the
                        // previous value stays.
                        result?.defExpandReplySize?.apply {
                            defExpandReplySize = this
                        }
                    } else {
                        if (code == NetErrorCode.POST_DELETED) {
                            //动态不存在
                            replyPageSize = 1
                            emptyStateLive.value = EmptyLayoutBean(
                                getContext(),
                                title = "",
                                content = "动态已删除~",
                                onReload = reloadAction
                            )
                        } else {
                            // An offset of 0 means the first page failed, so the whole screen
                            // shows retry. Otherwise only the footer shows the error.
                            if (loadedCount == 0L) {
                                //初始加载失败
                                emptyStateLive.value = EmptyLayoutBean(
                                    getContext(),
                                    title = "",
                                    content = getString(soft.dev.shengqu.common.R.string.reload),
                                    onReload = reloadAction
                                )
                            } else {
                                //加载更多失败
                                footerStateLive.value = ItemData(
                                    2,
                                    getString(R.string.app_string_loader_error)
                                )
                            }
                        }
                        // Every failed response publishes an empty list, whatever state was set
                        // above.
                        commentListLive.value = ArrayList()
                    }
                }
            }
        }
    }

    /**
     * Passed as onReload to EmptyLayoutBean. The Int argument is ignored, and loadedCount is not
     * reset, so a retry after a failed or empty first page requests offset 0 again.
     */
    class ReloadAction(private val viewModel: CommentDetailViewModel) :
        (Int) -> Unit {
        override fun invoke(p1: Int) {
            reloadComments(p1)
        }

        private fun reloadComments(p1: Int) {
            viewModel.getCommentList(viewModel.postId, viewModel.parentCommentId, viewModel.replyCommentId)
        }
    }

    /**
     * A comment without a parent is labelled as a comment, otherwise as a reply.
     */
    private fun getCommentTypeText(comment: CommentBean): String {
        return if (null == comment.parentComment) {
            "评论"
        } else {
            "回复"
        }
    }

    /**
     * Reads isLike before it is flipped: a liked comment is labelled as a cancel, anything else as
     * a like.
     */
    private fun getLikeActionText(comment: CommentBean): String {
        return if (comment.isLike == true) {
            "取消"
        } else {
            "点赞"
        }
    }

    /**
     * Blocks duplicate requests: status 1 (no more) and 0 (loading) are skipped, and a null footer
     * is allowed through. Setting 0 before the request keeps repeated scroll calls from refiring
     * until the response writes 1, 2 or 3.
     */
    fun loadMoreComments() {
        val footerState = footerStateLive.value
        // 底部状态：0 加载中，1 没有更多，2 加载失败，3 可加载更多
        if (!(footerState?.status == 1
                    || footerState?.status == 0)
        ) {
            footerStateLive.value =
                ItemData(0, getString(R.string.app_string_loading))

            //加载更多评论
            getCommentList(postId, parentCommentId, replyCommentId)
        }
    }

    /**
     * Nothing happens when the repository is null.
     */
    fun reportComment(commentBean: CommentBean) {
        repository?.reportPlayComment(commentBean)
    }

    /**
     * Shows the same empty bean as a zero-result first page, with the shared reload action.
     */
    fun showEmptyState() {
        emptyStateLive.value = EmptyLayoutBean(
            getContext(),
            title = "",
            content = "暂无评论，快来抢沙发吧~",
            onReload = reloadAction
        )
    }
}
