/*
 * Fetches recommended posts from the remote CommonApi, and on each response refreshes the post
 * state in PostUiObserverManager. It then replaces the cached rows in the same mainListDao that
 * MainFeedRepository reads back. saveResults serializes each post to JSON, clears the table and
 * inserts the new rows. Caching errors are printed and swallowed, so the network result is still
 * emitted to subscribers even when the local write fails.
 */
package app.mainfeed

import app.util.CollectionUtils
import app.util.JsonSerializer
import feed.FeedApi
import io.reactivex.Observable
import session.SessionManager
import soft.dev.shengqu.common.api.CommonApi
import soft.dev.shengqu.common.api.ServiceHolder
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.mainlist.PostUiObserverManager
import soft.dev.shengqu.common.data.mainlist.bean.MainFeedResponse
import soft.dev.shengqu.common.data.mainlist.bean.MainRequest
import soft.dev.shengqu.common.db.dbbean.MainDataBean

/**
 * RecommendRepository
 * 主页推荐仓库
 */
class RecommendRepository : FeedApi {

    override fun fetchFeed(request: MainRequest): Observable<MainFeedResponse> {
        return ServiceHolder.getInstance().get(CommonApi::class.java)
            .recommend(request)
            .map { response: BaseResponse<MainFeedResponse> ->
                val result = response.result
                // Caching is a side effect of the map step; the result is returned whether or not
                // it succeeds.
                try {
                    saveResults(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
    }

    /**
     * 更新帖子状态并缓存推荐结果到本地数据库
     */
    fun saveResults(result: MainFeedResponse) {
        "processResultData: size=${result.posts},Thread=${Thread.currentThread().name}"
        // An empty or null posts list leaves the existing cache untouched instead of clearing it.
        if (CollectionUtils.isEmpty(result.posts)) return

        val followMap = PostUiObserverManager.relationShipFollowedMap
        val postMap = PostUiObserverManager.postMap
        val beginTime = System.currentTimeMillis()
        val beanList: MutableList<MainDataBean> = ArrayList()
        result.posts?.forEach {
            // Each post updates the shared UI state even if its serialization below fails.
            PostUiObserverManager.updateData(it)
            val bean = MainDataBean()
            bean.postId = it.postId.toLong()
            try {
                val response = JsonSerializer.toJson(it)
                bean.content = response
                "processResultData: id=${it.postId},content=${response}"
            } catch (e: Exception) {
                e.printStackTrace()
                // On serialization failure the row is still inserted with empty content, so the
                // post's id remains in the cache.
                bean.content = ""
                "processResultData: id=${it.postId},content=${bean.content}"
            }
            beanList.add(bean)
        }
        try {
            // The old rows are removed before inserting, so the table holds only this response's
            // posts. Any failure in either call is printed and ignored.
            SessionManager.getInstance().database.mainListDao.removeAll()
            SessionManager.getInstance().database.mainListDao.insertList(beanList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val endTime = System.currentTimeMillis()
        "processResultData: dTime=${endTime - beginTime},insert=${beanList.size}"
    }

    companion object
}
