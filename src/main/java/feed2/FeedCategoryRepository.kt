/*
 * Fetches feed categories from FeedCateApi and maps each response to its list of categories.
 */
package feed2

import account.FeedCateApi
import app.comment.util.FeedCategoryApi
import io.reactivex.Observable
import soft.dev.shengqu.common.api.ServiceHolder
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.data.FeedCategoryResp

class FeedCategoryRepository : FeedCategoryApi {
    override fun getFeedCategories(): Observable<List<FeedCategoryResp.Category>> {
        return ServiceHolder.getInstance().get(FeedCateApi::class.java).findCate()
            .map { response -> extractCategories(response) }
    }


    companion object {
        /**
         * A null response, or a result that is not a FeedCategoryResp, throws inside map and
         * reaches subscribers as an error. Null categories become an empty list.
         */
        fun extractCategories(response: BaseResponse<*>?): List<FeedCategoryResp.Category> {
            return (response!!.result as FeedCategoryResp).categories ?: emptyList()
        }
    }
}
