/*
 * Retrofit endpoint that POSTs to rpc/posts/category/list and emits the feed categories wrapped in
 * BaseResponse.
 */
package account

import io.reactivex.Observable
import retrofit2.http.POST
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.data.FeedCategoryResp

/**
 * 首页分类标签
 */
interface FeedCateApi {
    @POST("rpc/posts/category/list")
    fun findCate(): Observable<BaseResponse<FeedCategoryResp>>
}
