package app.comment.util

import io.reactivex.Observable
import soft.dev.shengqu.data.FeedCategoryResp

/**
 * Feed 分类 API。
 */
interface FeedCategoryApi {
    /**
     * The category list comes wrapped directly in Observable, with no BaseResponse envelope.
     */
    fun getFeedCategories(): Observable<List<FeedCategoryResp.Category>>
}
