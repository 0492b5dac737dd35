package app.comment.util

import o6.j_2
import soft.dev.shengqu.data.FeedCategoryResp

/**
 * Feed 分类 API。
 */
interface FeedCategoryApi {
    /**
     * The category list comes wrapped directly in j_2, with no BaseResponse envelope.
     */
    fun getFeedCategories(): j_2<List<FeedCategoryResp.Category>>
}
