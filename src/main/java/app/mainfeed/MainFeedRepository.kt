/*
 * Serves the main feed from the local database cache. fetchFeed reads a limited set of stored
 * rows, parses each row's JSON content into a MainResponse and wraps the parsed posts in a
 * MainFeedResponse. Before the response is emitted, every parsed post is pushed to
 * PostUiObserverManager. The rows are read when fetchFeed is called, not on subscription, because
 * Observable.just receives a list that is already loaded. Without a database, the observable emits
 * a feed with no posts.
 */
package app.mainfeed

import com.blankj.utilcode.util.GsonUtils
import feed.FeedApi
import io.reactivex.Observable
import java.util.ArrayList
import session.SessionManager
import soft.dev.shengqu.common.data.mainlist.PostUiObserverManager
import soft.dev.shengqu.common.data.mainlist.bean.MainFeedResponse
import soft.dev.shengqu.common.data.mainlist.bean.MainRequest
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse
import soft.dev.shengqu.common.db.MainListDao
import soft.dev.shengqu.common.db.dbbean.MainDataBean

/**
 * MainFeedRepository
 * 主页信息流仓库
 */
class MainFeedRepository : FeedApi {

    override fun fetchFeed(request: MainRequest): Observable<MainFeedResponse> {
        // loadLimit runs on the calling thread. getMainListDao is called twice here, so
        // SessionManager is consulted twice.
        val localList = if (getMainListDao() != null) getMainListDao()!!.loadLimit() else arrayListOf<MainDataBean>()
        return Observable.just(localList)
            .map { buildFeedFromDb(it) }
            .map { notifyPosts(it) }
    }

    /**
     * Returns null while the session has no database; fetchFeed turns that into an empty list.
     */
    fun getMainListDao(): MainListDao? {
        return if (SessionManager.getInstance().database != null) SessionManager.getInstance().database.mainListDao else null
    }

    companion object {

        /**
         * build main feed from db
         *
         * @param localList list
         *
         * @return [MainFeedResponse]
         */
        private fun buildFeedFromDb(localList: List<MainDataBean>): MainFeedResponse {
            "apply: Thread=${Thread.currentThread().name}"

            val dbResult: MutableList<MainResponse> = ArrayList()
            for (bean in localList) {
                // A row whose content fails to parse is printed and skipped, so one bad row does
                // not drop the rest of the feed.
                try {
                    val item = GsonUtils.fromJson(bean.content, MainResponse::class.java)
                    "loadData: id=${item.postId}"
                    // Duplicate detection relies on MainResponse.equals. contains scans the whole
                    // list, so building takes time quadratic in the row count.
                    if (!dbResult.contains(item)) {
                        dbResult.add(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val response = MainFeedResponse()
            response.posts = dbResult
            "loadData: resultSize=${dbResult.size}"
            return response
        }

        /**
         * notify posts updates
         *
         * @param response [MainFeedResponse]
         *
         * @return [MainFeedResponse]
         */
        private fun notifyPosts(response: MainFeedResponse?): MainFeedResponse? {
            // A null response or null posts list is returned unchanged, and no observer is
            // notified.
            response?.posts?.forEach {
                PostUiObserverManager.updateData(it)
            }
            return response
        }
    }
}
