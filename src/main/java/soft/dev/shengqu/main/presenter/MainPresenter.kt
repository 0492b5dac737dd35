/*
 * Drives a feed list shown through a MainListModel and turns that model's callbacks into requests
 * and state changes. Loading runs through three paths: a first page (remote when connected, local
 * otherwise), a guarded refresh, and a guarded load-more. Each path feeds results back through
 * onDataLoaded, onRefreshSuccess or onLoadMoreSuccess, and the two AtomicBoolean flags keep a
 * second refresh or load-more from starting while one is in flight. Item actions (follow, like,
 * favorite, share, dislike, remove) first change observable fields on the MainResponse, then call
 * a repository, and undo the change on some failures. categoryId and topicCategoryId shape every
 * hot and follow request, and lastRequestTime, stamped before a request, gives the elapsed time
 * sent to FeedTracker.
 */
package soft.dev.shengqu.main.presenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import analytics.FeedTracker
import codes.FollowCodes
import app.lifecycle.PermissionCodes
import codes.PostCodes
import app.conversation.ConversationParamsHelper
import app.feed2.MainFeedView
import app.feed2.MainListModel
import app.like.LikeManager
import app.mainfeed.MainFeedRepository
import navigation.AppNavigator
import app.http.NetworkUtils2
import observer.CategoryObserver as SimpleObserver
import relay.RecommendUsersRelay
import repository.CodecFactory
import repository.CommentRepository
import repository.CommentStatusRepository
import repository.FollowRepository
import repository.PostRepository
import observer.CategoryObserver
import source.FeedSource
import io.reactivex.subjects.PublishSubject
import app.util.CollectionUtils
import app.util.Logger2
import app.util.ToastUtils
import java.util.concurrent.atomic.AtomicBoolean
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.bean.NullableBoolean
import soft.dev.shengqu.common.data.mainlist.PostUiObserverManager
import soft.dev.shengqu.common.data.mainlist.bean.AddCommentRequest
import soft.dev.shengqu.common.data.mainlist.bean.MainFeedResponse
import soft.dev.shengqu.common.data.mainlist.bean.MainRequest
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse
import soft.dev.shengqu.common.data.mainlist.bean.RecommendUser
import soft.dev.shengqu.common.util.Logger
import soft.dev.shengqu.data.FeedCategoryResp

/**
 * Nearly every method that touches view dereferences it with !!, so a non-null view is needed.
 * Only tryStartLoadMore, dismissDialog and scrollToTop tolerate a null view.
 */
class MainPresenter(private val view: MainListModel?) : MainFeedView {

    /**
     * The source built without arguments serves refresh, load-more and online first loads. The one
     * backed by MainFeedRepository is used only when onRefresh finds no network.
     */
    private val remoteFeedSource = FeedSource()
    private val localFeedSource = FeedSource(MainFeedRepository())
    private val commentRepository = CommentRepository()
    private val followRepository = FollowRepository()
    private val publishRepository = CodecFactory()
    private val postRepository = PostRepository()
    private val commentStatusRepository = CommentStatusRepository()

    /**
     * Set to true by refreshCategories and handed out by getFollowLiveData. postValue lets it be
     * set from a background thread.
     */
    private val emptyState = MutableLiveData<Boolean>()
    /**
     * Receives the users list from each remote or local feed response, but only while categoryId
     * is 2. As a PublishSubject it gives subscribers only the lists emitted after they subscribe.
     */
    private val recommendUsersSubject = PublishSubject.create<List<RecommendUser>>()
    private val recommendUsersRelay = RecommendUsersRelay.create<List<RecommendUser>>()
    /**
     * Bound to the main looper so that the delayed check in showError runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Stamped when a request starts. getElapsedTimeValue subtracts it from the current time to get
     * the duration reported to FeedTracker.
     */
    private var lastRequestTime = 0L
    private var followPending = false
    private var category: FeedCategoryResp.Category? = null


    /**
     * Returns true only when all of these hold: the view exists, it is not already loading more,
     * the position is -1 or near the end, and this call won the isLoading flag. A true result
     * leaves isLoading set, so the caller must clear it later through onLoadMoreSuccess,
     * onLoadMoreFailed or an early return in its observer. A position of -1 skips the distance
     * check.
     */
    fun tryStartLoadMore(position: Int): Boolean {
        if (view == null || view.isLoadingMore()) return false
        if (position != -1 && !canLoadMore(position)) return false
        // compareAndSet claims the flag atomically. A second call made while a page is in flight
        // gets false and sends nothing.
        if (!isLoading.compareAndSet(false, true)) return false
        return true
    }

    override fun onAdapterChanged(position: Int, postId: Long) {
        // The timestamp is taken before the guard, so a rejected call still resets the
        // elapsed-time base.
        lastRequestTime = System.currentTimeMillis()
        "onLoadMoreData: position=$position,postId=$postId"
        if (!tryStartLoadMore(position)) return
        val request = buildMoreRequest(postId, view!!.userId)
        remoteFeedSource.execute(request, object : CategoryObserver<MainFeedResponse>() {
            override fun onNext(value: MainFeedResponse) {
                // Recommended users are emitted before the isLoadingMore check, so they go out
                // even when the page itself is dropped.
                if (getCategoryId(this@MainPresenter) == 2L) {
                    getRecommendUsersSubject(this@MainPresenter).onNext(value!!.users ?: arrayListOf())
                }
                // If the view reports loading-more when the response arrives, the page is
                // discarded and only isLoading is released. The footer and tracker are left alone.
                if (view.isLoadingMore() == true) { isLoading.set(false); return }
                // An empty page counts as a failure that keeps the footer (showFooter true). A
                // transport error hides the footer and also passes 1 to setPageIndex.
                if (value?.posts.isNullOrEmpty()) {
                    onLoadMoreFailed(Throwable("onLoadMoreData: data is empty"), true)
                } else {
                    onLoadMoreSuccess(value!!.posts)
                }
            }

            override fun onError(e: Throwable) {
                if (view.isLoadingMore() == true) { isLoading.set(false); return }
                onLoadMoreFailed(e, false)
            }
        })
    }


    /**
     * The request type is chosen from view.getCount(). A count of 1 gives a hot request with no
     * post cursor, 5 a follow request anchored on postId, 2 the user's own posts, and 22 the
     * user's collection, which takes no cursor. Any other count asks for another user's posts,
     * with userId passed as a string.
     */
    private fun buildMoreRequest(postId: Long, userId: Long): MainRequest {
        if (view!!.getCount() == 1) {
            return MainRequest.createHotMoreRequest(categoryId, topicCategoryId)
        } else if (view.getCount() == 5) {
            return MainRequest.createFollowMoreRequest(postId, categoryId, topicCategoryId)
        } else if (view.getCount() == 2 || view.getCount() == 5) {
            return MainRequest.createUserSelfMoreRequest(postId)
        } else if (view.getCount() == 22){
            return MainRequest.createUserSelfCollectionRequest()
        } else {
            return MainRequest.createOtherUserMoreRequest(postId, userId.toString())
        }
    }

    /**
     * Load-more triggers once the position is within five items of the end. For example, with size
     * 20, position 15 leaves 5 and returns true, while position 14 leaves 6 and returns false. A
     * position past the end gives a negative remainder, which also returns true.
     */
    private fun canLoadMore(position: Int): Boolean {
        val size = view!!.dataList.size
        val remainSize = size - position
        val canLoaderMore = remainSize <= 5
        "canLoadMore: position=$position, size=$size, remainSize=$remainSize, canLoaderMore=$canLoaderMore"
        return canLoaderMore
    }

    override fun onRefresh() {
        // Unlike dismissDialog, this path does not touch the isRefreshing flag, so it can overlap
        // a running refresh.
        if (NetworkUtils2.isConnected()) loadFromRemote() else loadFromLocal()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * Fetches one post by id. On an ok response it hands the result to addPublishedPost. Errors
     * are ignored, and an ok response whose result is null throws at the !!.
     */
    override fun removeUser(postId: Long) {
        "addPostToCurPre: postId=$postId"
        postRepository.execute(postId, object : CategoryObserver<BaseResponse<MainResponse>>() {
            override fun onNext(t: BaseResponse<MainResponse>) {
                "addPostToCurPre: onNext: result=$t"
                if (t?.isOk == true) {
                    addPublishedPost(t.result!!)
                }
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    override fun hideLoading() {
        // Reports a play start for the selected item. indexOf gives -1 when the item is no longer
        // in dataList.
        val item = view!!.selectedItem
        val index = view.dataList.indexOf(item)
        "onPlayStart: index=$index, postId=${item.postId}"
        FeedTracker.reportPlayStart(item, index, view.refererModel, view.nextCursor, view.pageIndex, view.getCount())
    }

    override fun setLoadingState(isPlayFinish: Boolean) {
        // Reports a play end in the same way, adding isPlayFinish and an empty string as the final
        // argument.
        val item = view!!.selectedItem
        val index = view.dataList.indexOf(item)
        "onPlayEnd: index=$index, isPlayFinish=$isPlayFinish, postId=${item.postId}"
        FeedTracker.reportPlayEnd(item, isPlayFinish, view.refererModel, view.nextCursor, view.pageIndex, view.getCount(), "")
    }

    /**
     * Loads a single post by id and shows it as a one-item list through onDataLoaded. The elapsed
     * time runs from the stamp taken here.
     */
    override fun onUserFollowed(postId: Long) {
        lastRequestTime = System.currentTimeMillis()
        "requestMainData: postId=$postId"
        postRepository.execute(postId, object : CategoryObserver<BaseResponse<MainResponse>>() {
            override fun onNext(t: BaseResponse<MainResponse>) {
                "requestMainData onNext: response=$t"
                if (t?.isOk == true) {
                    // On success, the shared observer manager is updated first. After that come
                    // the play record (showFeedData) and a local play-count bump.
                    PostUiObserverManager.updateData(t.result)
                    if (t.result != null) {
                        showFeedData(t.result!!)
                        val value = t.result?.postObs?.playNum
                        // Bumps the observable play count by one, treating null as 0. For example,
                        // 7 becomes 8 and null becomes 1.
                        value?.value = (t.result?.postObs?.playNum?.value ?: 0) + 1
                    }
                    val data = arrayListOf(t.result)
                    handleDataLoaded(this@MainPresenter, data, true)
                    FeedTracker.reportLoadSuccess(getElapsedTime(this@MainPresenter))
                } else {
                    // A deleted-post code only shows the server message. Any other non-ok result
                    // clears the whole list.
                    if (PostCodes.isPostDeleted(t?.code ?: 0)) {
                        view!!.showToast(t?.message)
                        FeedTracker.reportLoadFailed("post has deleted", getElapsedTime(this@MainPresenter))
                    } else {
                        view!!.clearData()
                        FeedTracker.reportLoadFailed("Server return empty data", getElapsedTime(this@MainPresenter))
                    }
                }
            }

            override fun onError(e: Throwable) {
                view!!.setPageIndex(4)
                FeedTracker.reportLoadFailed(e.message, getElapsedTime(this@MainPresenter))
            }
        })
    }

    override fun getCurrentItem(): MainResponse {
        return view!!.selectedItem
    }

    override fun onItemClick(itemView: View, response: MainResponse) {
        "onItemClick: id=${response.postId}"
        view!!.onPlayClicked(itemView, response)
    }

    override fun showResponse(response: MainResponse) {
        view!!.onItemSelected(response)
    }

    override fun isRefreshing(): Boolean {
        // Answers from view.getCount() alone and does not read the isRefreshing flag.
        return view!!.getCount() == 2
    }

    override fun openDetail(context: Context, response: MainResponse) {
        // The publish screen receives the first attachment's filterId, which is null when there is
        // no attachment.
        val postId = response.firstAttachmentBean?.filterId
        FeedTracker.reportTip(response, view!!.nextCursor, view.pageIndex, view.getCount())
        AppNavigator.openPublish(context, postId)
    }

    override fun showFeedData(response: MainResponse) {
        // Fire-and-forget play record: submit takes no observer, so the outcome is not seen here.
        val request = AddCommentRequest.createPlayRequest(response.postId)
        commentRepository.submit(request)
    }

    override fun isVisible(): Boolean {
        // True only when view.getCount() is 4.
        return view!!.getCount() == 4
    }

    override fun showEmptyState(mainResponse: MainResponse) {
        // The click is reported before any check, so clicks that are later ignored are still
        // tracked.
        FeedTracker.reportFollow(mainResponse, view!!.nextCursor, view.pageIndex, view.getCount())
        val publisher = mainResponse.publisher ?: return
        // An already-followed author returns here. As a result, the code below always runs with
        // isFollowOriginal false, sends 1 in the params, and reports through the follow branch of
        // reportFollowResult.
        if (mainResponse.userInfoObs.isFollowed.value?.booleanValue == true) {
            "onFollowClick: already follow,id=${mainResponse.postId}"
            return
        }
        if (!NetworkUtils2.isConnected()) {
            // Offline, the follow flag is written back with its current value, which re-emits it
            // to observers without changing it.
            view!!.setPageIndex(4)
            val isFollowOriginal = isFollowed2(mainResponse)
            mainResponse.userInfoObs.isFollowed.value = NullableBoolean(isFollowOriginal)
            return
        }
        followPending = true
        val isFollowOriginal = isFollowed2(mainResponse)
        // Flips the flag before the request is sent. Each failure branch below flips it back using
        // the value read at response time.
        mainResponse.userInfoObs.isFollowed.value = NullableBoolean(!isFollowOriginal)

        "onFollowClick: isFollow=${publisher.isFollow},id=${mainResponse.postId}"
        val params = ConversationParamsHelper.buildOtherUserTypeParams(publisher.userId, if (isFollowOriginal) 0 else 1)
        followRepository.execute(params, object : CategoryObserver<BaseResponse<Boolean>>() {
            override fun onNext(t: BaseResponse<Boolean>) {
                val isFollow = isFollowed2(mainResponse)
                "onFollowClick onNext: isOk=${t?.isOk}," +
                        "isFollow=$isFollow,isFollowOriginal=$isFollowOriginal"
                // A follow-failed code passes 7 to setPageIndex and reverts. A plain non-ok result
                // passes the message to setCursor and reverts. In every branch the result is
                // reported with the intended state, and only the message tells success (an empty
                // string) from failure.
                if (FollowCodes.isFollowFailed(t?.code ?: 0)) {
                    view!!.setPageIndex(7)
                    mainResponse.userInfoObs.isFollowed.value = NullableBoolean(!isFollow)
                    handleFollowResult(this@MainPresenter, mainResponse, !isFollowOriginal, t?.message)
                } else {
                    if (t?.isOk == true) {
                        handleFollowResult(this@MainPresenter, mainResponse, !isFollowOriginal, "")
                    } else {
                        view!!.setCursor(t?.message)
                        mainResponse.userInfoObs.isFollowed.value = NullableBoolean(!isFollow)
                        handleFollowResult(this@MainPresenter, mainResponse, !isFollowOriginal, t?.message)
                    }
                }

            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                val isFollow = isFollowed2(mainResponse)
                "onFollowClick onError: isFollow=$isFollow,isFollowOriginal=$isFollowOriginal"
                // A transport error passes 4 to setPageIndex and undoes the optimistic follow.
                view!!.setPageIndex(4)
                mainResponse.userInfoObs.isFollowed.value = NullableBoolean(!isFollow)
                handleFollowResult(this@MainPresenter, mainResponse, !isFollowOriginal, e.message)
            }
        })
    }

    /**
     * Forwards to the given presenter's reportFollowResult, which lets the anonymous observers
     * reach that private method.
     */
    private fun handleFollowResult(mainPresenter: MainPresenter, response: MainResponse, isFollow: Boolean, result: String?) {
        mainPresenter.reportFollowResult(response, isFollow, result);
    }

    override fun showReport(mainResponse: MainResponse, shareName: String, categoryName: String) {
        "onShare: id=${mainResponse.postId},shareNum=${mainResponse.shareNum}"
        // The share count goes up locally before the request, and none of the outcomes below lower
        // it again.
        mainResponse.shareNum++
        view!!.updateStatusItem(mainResponse)

        val request = AddCommentRequest.createShareRequest(mainResponse.postId)
        commentRepository.execute(request, object : CategoryObserver<BaseResponse<Boolean>>() {
            override fun onNext(t: BaseResponse<Boolean>) {
                "onShare onNext: code=${t!!.code}"
                // A post-deleted code still counts as a submitted share, but the server
                // message is attached to the report.
                if (PermissionCodes.isPostDeleted(t.code)) {
                    handleUpdatedPost(this@MainPresenter, mainResponse)
                    // Every outcome reports the share submit. The message is empty only when the
                    // response is ok.
                    FeedTracker.reportShareSubmit(mainResponse, shareName, t.message, view.getCount(), categoryName)
                } else if (t.isOk) {
                    FeedTracker.reportShareSubmit(mainResponse, shareName, "", view.getCount(), categoryName)
                } else {
                    FeedTracker.reportShareSubmit(mainResponse, shareName, t.message, view.getCount(), categoryName)
                }
            }

            override fun onError(e: Throwable) {
                FeedTracker.reportShareSubmit(mainResponse, shareName, e.message, view.getCount(), categoryName)
            }
        })
    }

    override fun updateUserFollowState(mainResponse: MainResponse, isFollowed: Long) {
        // Passes the follow value straight through to the view.
        view!!.onUserUpdated(mainResponse, isFollowed)
    }

    override fun scrollToTop() {
        // Null-safe: this only asks the view to redraw its data and does nothing when the view is
        // missing.
        view?.notifyDataChanged()
    }

    override fun updateItemState(response: MainResponse, postId: Long) {
        // Sends a comment-status request. An ok response marks the item through updateItemFollow,
        // a non-ok response toasts the server message, and an error passes 4 to setPageIndex.
        val request = AddCommentRequest.createCommentStatusRequest(postId)
        commentStatusRepository.execute(request, object : SimpleObserver<BaseResponse<Any>>() {
            override fun onNext(t: BaseResponse<Any>) {
                if (t?.isOk == true) {
                    view!!.updateItemFollow(response, postId, true)
                } else {
                    ToastUtils.show(t?.message)
                }
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                view!!.setPageIndex(4)
            }
        })
    }

    override fun dismissDialog() {
        // Refresh is skipped while the view is loading more, and the timestamp is set only after
        // that check. The compareAndSet then drops a second refresh while one is in flight.
        if (view == null || view.isLoadingMore()) return
        lastRequestTime = System.currentTimeMillis()
        if (!isRefreshing.compareAndSet(false, true)) return
        remoteFeedSource.execute(MainRequest.createHotRefreshRequest(categoryId, topicCategoryId), object : CategoryObserver<MainFeedResponse>() {
            override fun onNext(t: MainFeedResponse) {
                if (getCategoryId(this@MainPresenter) == 2L) {
                    getRecommendUsersSubject(this@MainPresenter).onNext(t!!.users ?: arrayListOf())
                }
                if (view.isLoadingMore()) { isRefreshing.set(false); return }
                // When categoryId is 2, an empty page is treated as success, so the list is
                // replaced with nothing. For other categories, an empty page fails and the list is
                // kept.
                if (t?.posts.isNullOrEmpty() && getCategoryId(this@MainPresenter) != 2L) {
                    onRefreshFailed(Throwable("onRefreshData: data is empty"), true)
                } else {
                    // If posts is not a java.util.ArrayList, the safe cast yields null, and
                    // onRefreshSuccess turns that null into an empty list.
                    onRefreshSuccess(t?.posts as? java.util.ArrayList<MainResponse>)
                }
            }

            override fun onError(e: Throwable) {
                if (view.isLoadingMore()) { isRefreshing.set(false); return }
                onRefreshFailed(e, false)
            }
        })
    }

    override fun showError() {
        Logger2.log("playVideo", "prePost->isCurrentPage:${view!!.hasMore()}")
        // Checks hasMore again after 300 ms and calls onPageLoaded only if it is still true, so a
        // page that changes in the meantime is not told it loaded.
        mainHandler.postDelayed({
            Logger2.log("playVideo", "post->isCurrentPage:${view!!.hasMore()}")
            if (view!!.hasMore()) view.onPageLoaded()
        }, 300)
    }

    override fun showCategory(category: FeedCategoryResp.Category?) {
        this.category = category
    }

    override fun isEmpty(): Boolean {
        return this.view!!.isEmpty
    }

    override fun refreshCategories() {
        // This only posts true. Whatever observes getFollowLiveData decides what happens next.
        emptyState.postValue(true)
    }

    override fun updateFeedItem(response: MainResponse, isComment: Boolean) {
        // With isComment true, this does the same steps as showUpdatedPost.
        if (isComment) {
            view!!.setPageIndex(5)
        }
        view!!.onItemReplaced(response)
        LikeManager.getInstance().addPendingPostId(response.postId)
    }

    override fun onItemExpose(mainResponse: MainResponse) {
        // Binds the item before reporting it. The tracker call here is reportShare.
        view!!.onItemBound(mainResponse)
        FeedTracker.reportShare(mainResponse, view.nextCursor, view.getCount())
    }

    override fun getFeedSource(): PublishSubject<List<RecommendUser>> {
        // Returns the subject that carries recommended users when categoryId is 2, not a feed
        // source.
        return recommendUsersSubject
    }

    override fun getFollowLiveData(): MutableLiveData<Boolean> {
        return emptyState
    }

    override fun onItemDelete(response: MainResponse) {
        // The entry is reported first. After that, a newly published post is routed to
        // onItemClicked and any other post to onItemBound.
        FeedTracker.reportCommentEntryAlt(response, view!!.nextCursor, view.pageIndex, view.getCount())
        if (response.status == MainResponse.STATUS_NEW_PUBLISH) {
            view!!.onItemClicked(response)
            return
        }
        view!!.onItemBound(response)
    }

    /**
     * This disposes the feed, comment, comment-status, follow, post and publish sources when the
     * owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        remoteFeedSource.dispose()
        localFeedSource.dispose()
        commentStatusRepository.dispose()
        publishRepository.dispose()
        commentRepository.dispose()
        followRepository.dispose()
        postRepository.dispose()
    }

    /**
     * The follow result is reported to FeedTracker along with the view's cursor, page index and
     * count.
     */
    private fun reportFollowResult(response: MainResponse, isFollow: Boolean, op: String?) {
        // true reports through reportFollowResult and false through reportUnfollowResult. The two
        // calls take their arguments in a different order.
        if (isFollow) {
            FeedTracker.reportFollowResult(response, op, view!!.nextCursor, view.pageIndex, view.getCount())
        } else {
            FeedTracker.reportUnfollowResult(response, op, view?.getCount()!!, view!!.nextCursor)
        }
    }

    override fun setCategoryId(categoryId: Long) {
        // The initial value is 5. Hot, hot-refresh, hot-more and follow-more requests read it at
        // send time, so set it before loading. A value of 2 turns on recommended-user emission and
        // keeps empty refresh results.
        this.categoryId = categoryId
    }

    override fun hideUser(categoryId: Long) {
        // Stores the second id (initially -1) that is sent next to categoryId in the same
        // requests.
        this.topicCategoryId = categoryId
    }

    /**
     * 收藏
     */
    override fun onFavoriteClick(mainResponse: MainResponse) {
        "onFavoriteClick: isFavorite=${mainResponse.isFavorite},postId=${mainResponse.postId}"
        // Offline, nothing is toggled or reported. The view is only given 4 through setPageIndex.
        if (!NetworkUtils2.isConnected()) {
            view!!.setPageIndex(4)
            return
        }
        // Read before the toggle, so the request carries the pre-click state and the tracker gets
        // the target state !isFavorite.
        val isFavorite = mainResponse.postObs.isCollected.value ?: false
        val request = AddCommentRequest.createFavoriteRequest(mainResponse.postId, isFavorite)
        FeedTracker.reportFavorite(mainResponse, !isFavorite, view!!.nextCursor, view.pageIndex, view.getCount())
        // Optimistic toggle. The blocked and error branches below undo it by toggling a second
        // time.
        toggleCollectState(mainResponse)
        commentRepository.execute(
            request,
            object : CategoryObserver<BaseResponse<Boolean>>() {
                override fun onNext(t: BaseResponse<Boolean>) {
                    "onFavoriteClick onNext: result=$t"
                    // A post-deleted code keeps the optimistic toggle and shows the updated
                    // post. A blocked code reverts it by toggling a second time.
                    if (PermissionCodes.isPostDeleted(t?.code ?: 0)) {
                        handleUpdatedPost(this@MainPresenter, mainResponse)
                        FeedTracker.reportFavoriteResult(mainResponse, view.getCount(), mainResponse.isFavorite, t?.message)
                    } else if (PermissionCodes.isBlocked(t?.code ?: 0)) {
                        view!!.setPageIndex(9)
                        FeedTracker.reportFavoriteResult(mainResponse, view.getCount(), mainResponse.isFavorite, t?.message)
                        applyCollectState(this@MainPresenter, mainResponse)
                    } else {
                        // A non-ok code that is neither deleted nor blocked keeps the toggle and
                        // reports with an empty message. An ok response publishes the collected
                        // flag and comment count to LikeManager's resultLiveData.
                        if (t?.isOk != true) {
                            FeedTracker.reportFavoriteResult(mainResponse, view.getCount(), mainResponse.isFavorite, "")
                        } else {
                            LikeManager.getInstance().resultLiveData.postValue(LikeManager.CollectState(mainResponse.postId, mainResponse.postObs.isCollected.value ?: false, mainResponse.commentNum))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // A transport error undoes the optimistic toggle and passes 4 to setPageIndex.
                    applyCollectState(this@MainPresenter, mainResponse)
                    view!!.setPageIndex(4)
                }
            }
        )
    }

    /**
     * Toggling again is how a failed favorite is undone. This relies on nothing else changing the
     * state between the two toggles.
     */
    private fun applyCollectState(p: MainPresenter , response: MainResponse) {
        p.toggleCollectState(response)
    }

    /**
     * Flips isCollected and moves collectedNum by one in the same direction, treating null as
     * false and 0. For example, false with 3 becomes true with 4, and true with 4 becomes false
     * with 3.
     */
    private fun toggleCollectState(response: MainResponse) {
        val isFavorite: Boolean = response.postObs.isCollected.value ?: false
        response.postObs.isCollected.value = !isFavorite
        response.postObs.collectedNum.value = if (isFavorite) (response.postObs.collectedNum.value ?: 0) - 1 else (response.postObs.collectedNum.value ?: 0) + 1
    }


    override fun onItemShare(mainResponse: MainResponse) {
        // Sends a dislike request. Success is judged by code == 0 rather than isOk, and an error
        // always reports failure with a fixed message.
        val request = AddCommentRequest.createDisLikeRequest(mainResponse.postId)
        commentRepository.execute(request, object : SimpleObserver<BaseResponse<Boolean>>() {
            override fun onNext(t: BaseResponse<Boolean>) {
                view!!.showItemResult(mainResponse, t!!.code == 0, t.message)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                view!!.showItemResult(mainResponse, false, "网络原因导致操作失败")
            }
        })
    }

    override fun removePublish(response: MainResponse) {
        // Sends the removal through the publish repository. As with the dislike request, code == 0
        // means success, and an error logs and reports failure with a fixed message.
        val request = AddCommentRequest.removePublishRequest(response.postId)
        publishRepository.execute(request, object : SimpleObserver<BaseResponse<Any>>() {
            override fun onNext(t: BaseResponse<Any>) {
                view!!.showFollowResult(response, t!!.code == 0, t.message)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                Logger.i("MainPresenter", "removePublish onError: ${e.message}")
                view!!.showFollowResult(response, false, "因网络错误,删除失败")
            }
        })
    }

    override fun showFeedHeader(mainResponse: MainResponse) {
        val isLiked = mainResponse.postObs.isLiked.value ?: false
        "onLikeClick: nowLike=$isLiked,postId=${mainResponse.postId}"
        // Offline, isLiked is rewritten with its current value, so observers re-read it while it
        // stays unchanged.
        if (!NetworkUtils2.isConnected()) {
            view!!.setPageIndex(4)
            mainResponse.postObs.isLiked.value = isLiked
            return
        }
        FeedTracker.reportLike(mainResponse, !isLiked, view!!.nextCursor, view.pageIndex, view.getCount())
        // The request is built from the pre-click state, and the toggle happens after the tracker
        // call, so the tracker sees the target state !isLiked.
        val request = AddCommentRequest.createLikeRequest(isLiked, mainResponse.postId)
        toggleLikeState(mainResponse)
        commentRepository.execute(request, object : CategoryObserver<BaseResponse<Boolean>>() {
            override fun onNext(t: BaseResponse<Boolean>) {
                "onLikeClick onNext: result=${t?.code}"
                // Only blocked and transport errors revert the optimistic like. A non-ok
                // code that matches neither check leaves the toggle in place.
                if (PermissionCodes.isPostDeleted(t?.code ?: 0)) {
                    handleUpdatedPost(this@MainPresenter, mainResponse)
                    FeedTracker.reportLikeResult(mainResponse, !isLiked, t?.message, view.getCount(), view.nextCursor)
                } else if (PermissionCodes.isBlocked(t?.code ?: 0)) {
                    view!!.setPageIndex(8)
                    FeedTracker.reportLikeResult(mainResponse, !isLiked, t?.message, view.getCount(), view!!.nextCursor)
                    applyLikeState(this@MainPresenter, mainResponse)
                } else if (t?.isOk == true) {
                    FeedTracker.reportLikeResult(mainResponse, !isLiked, "", view.getCount(), view!!.nextCursor)
                }
            }

            override fun onError(e: Throwable) {
                // A transport error undoes the optimistic like and passes 4 to setPageIndex.
                applyLikeState(this@MainPresenter, mainResponse)
                view!!.setPageIndex(4)
            }
        })
    }

    /**
     * Undoes a like by toggling again, in the same way applyCollectState undoes a favorite.
     */
    private fun applyLikeState(p: MainPresenter , response: MainResponse) {
        p.toggleLikeState(response)
    }

    /**
     * Forwards to the private showUpdatedPost on the given presenter for use inside the observers.
     */
    private fun handleUpdatedPost(p: MainPresenter, mainResponse: MainResponse) {
        p.showUpdatedPost(mainResponse)
    }

    /**
     * Each helper takes the presenter and reads or calls its private member. Using them is the
     * same as accessing the member directly from the observer.
     */
    companion object {
        private fun getRecommendUsersSubject(presenter: MainPresenter) = presenter.recommendUsersSubject
        private fun getElapsedTime(presenter: MainPresenter) = presenter.getElapsedTimeValue()
        private fun getCategoryId(presenter: MainPresenter) = presenter.categoryId
        private fun handleDataLoaded(p: MainPresenter, data: List<MainResponse>?, show: Boolean) {
            p.onDataLoaded(data, show)
        }
    }
    /**
     * Held during load-more from tryStartLoadMore until a result, an error or a dropped page
     * releases it.
     */
    private val isLoading = AtomicBoolean()
    /**
     * Held only by dismissDialog's refresh. onRefresh and onUserFollowed do not use it.
     */
    private val isRefreshing = AtomicBoolean()
    private var categoryId = 5L
    private var topicCategoryId = -1L

    /**
     * Milliseconds since the last stamp. For example, a stamp at 1000 and a current time of 1350
     * give 350. Before any stamp, lastRequestTime is 0, so the result is the full current time.
     */
    private fun getElapsedTimeValue() = System.currentTimeMillis() - lastRequestTime

    /**
     * Keeps the incoming items that the view does not already hold, as judged by contains and
     * therefore equals. Duplicates inside the incoming list are not removed. A null list gives an
     * empty result.
     */
    private fun filterDuplicates(list: List<MainResponse>?): java.util.ArrayList<MainResponse> {
        val dataList = view!!.dataList
        val res = java.util.ArrayList<MainResponse>()
        list?.forEach { data -> if (!dataList.contains(data)) res.add(data) }
        "filterDuplicateData: dataList=${dataList.size},resultList=${res.size}"
        return res
    }

    private fun loadFromLocal() {
        // Sends a default MainRequest. No timestamp is set and no success is tracked, and its data
        // goes to onDataLoaded with show false.
        localFeedSource.execute(MainRequest(), object : CategoryObserver<MainFeedResponse>() {
            override fun onNext(t: MainFeedResponse) {
                "loadFromLocal onNext: size=${t?.posts?.size}"
                if (getCategoryId(this@MainPresenter) == 2L) {
                    getRecommendUsersSubject(this@MainPresenter).onNext(t?.users ?: arrayListOf())
                }
                handleDataLoaded(this@MainPresenter, t?.posts, false)
            }

            override fun onError(e: Throwable) {
                "loadFromLocal onError: ${e.message}"
                view!!.onLoadFailed()
            }
        })
    }

    private fun loadFromRemote() {
        // Stamped first so that the tracked load time covers the whole request.
        lastRequestTime = System.currentTimeMillis()
        val request =
            MainRequest.createHotRequest(categoryId, topicCategoryId)
        remoteFeedSource.execute(request, object : CategoryObserver<MainFeedResponse>() {
            override fun onNext(t: MainFeedResponse) {
                "loadFromRemote onNext: size=${t?.posts}"
                "loadFromLocal onNext: size=${t!!.posts?.size}"
                if (getCategoryId(this@MainPresenter) == 2L) {
                    getRecommendUsersSubject(this@MainPresenter).onNext(t.users ?: arrayListOf())
                }
                handleDataLoaded(this@MainPresenter, t.posts, true)
                FeedTracker.reportLoadSuccess(getElapsedTime(this@MainPresenter))
            }

            override fun onError(e: Throwable) {
                "loadFromRemote onError: ${e.message}"
                view!!.onLoadFailed()
                FeedTracker.reportLoadFailed(e.message, getElapsedTime(this@MainPresenter))
            }
        })
    }

    private fun onLoadMoreFailed(e: Throwable, showFooter: Boolean) {
        // isLoading is released before the view is updated, so another load-more can start at
        // once. Only the error case (showFooter false) passes 1 to setPageIndex.
        isLoading.set(false)
        view!!.setFooterVisible(showFooter)
        if (!showFooter) view.setPageIndex(1)
        FeedTracker.reportLoadFailed(e.message, getElapsedTimeValue())
    }

    private fun onLoadMoreSuccess(list: List<MainResponse>?) {
        // Duplicates are filtered against the current list before the flag is released.
        // setDataList is called even when filtering leaves nothing.
        val datas = filterDuplicates(list)
        isLoading.set(false)
        view!!.setDataList(datas)
        view.setFooterVisible(true)
        FeedTracker.reportLoadSuccess(getElapsedTimeValue())
    }

    private fun onRefreshFailed(e: Throwable, isEmptyData: Boolean) {
        // Releases the refresh flag and stops the view's refresh state. Only transport errors, not
        // empty pages, pass 1 to setPageIndex.
        isRefreshing.set(false)
        view!!.setRefreshing(false)
        if (!isEmptyData) view.setPageIndex(1)
        FeedTracker.reportLoadFailed(e.message, getElapsedTimeValue())
    }

    private fun onRefreshSuccess(list: java.util.ArrayList<MainResponse>?) {
        val resultList: java.util.ArrayList<MainResponse> =
            if (categoryId == 2L) list ?: arrayListOf() else filterDuplicates(list)
        isRefreshing.set(false)
        view!!.setRefreshing(true)
        // Both branches replace the items. Only a non-empty result also starts playback of its
        // first item.
        if (CollectionUtils.isNotEmpty(resultList)) {
            view.onItemsReplaced(resultList)
            view.playAudio(resultList[0])
        } else
            view.onItemsReplaced(resultList)
        FeedTracker.reportLoadSuccess(getElapsedTimeValue())
    }

    /**
     * Marks the post as published data after pushing it to the observer manager, then hands it to
     * view.removeItem.
     */
    fun addPublishedPost(result: MainResponse) {
        PostUiObserverManager.updateData(result)
        result.isPublishData = true
        view!!.removeItem(result)
    }

    private fun onDataLoaded(data: List<MainResponse>?, show: Boolean) {
        // A null or empty result clears the view. Otherwise the items are appended, the footer is
        // shown, and the first item starts playing.
        if (data.isNullOrEmpty()) {
            view!!.clearData()
        } else {
            view!!.appendItems(data)
            view.setFooterVisible(true)
            if (CollectionUtils.isNotEmpty(data)) {
                val pair = data[0]
                view.playAudio(pair)
            }
        }
    }

    /**
     * Passes 5 to setPageIndex, replaces the item, and queues its id in LikeManager.
     * updateFeedItem does the same when isComment is true.
     */
    private fun showUpdatedPost(response: MainResponse) {
        view!!.setPageIndex(5)
        view.onItemReplaced(response)
        LikeManager.getInstance().addPendingPostId(response.postId)
    }

    /**
     * A missing LiveData value or a null booleanValue counts as not followed.
     */
    private fun isFollowed2(response: MainResponse) = response.userInfoObs.isFollowed.value?.booleanValue == true

    /**
     * Flips isLiked and moves likeNum by one in step, treating null as false and 0. For example,
     * true with 10 becomes false with 9.
     */
    private fun toggleLikeState(response: MainResponse) {
        val liked = response.postObs.isLiked.value ?: false
        response.postObs.apply {
            isLiked.value = !liked
            likeNum.value =
                if (liked) (likeNum.value ?: 0) - 1 else (likeNum.value ?: 0) + 1
        }
    }

}
