/*
 * Retrofit service for fetching a single post: findById posts a JSON body, which PostRepository
 * fills with postId, and returns the wrapped MainResponse.
 */
package main

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse

interface MainApi {

    /**
     * 按分享 id（ecptPostId）查询动态详情
     */
    @POST("rpc/posts/findById")
    fun findById(@Body params: JsonObject?): Observable<BaseResponse<MainResponse>>
}
