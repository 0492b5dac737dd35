/*
 * Retrofit service with suspending POST calls: one sends a PublishRequest as the request body to
 * create a post and returns raw JSON, the other fetches topics; both wrap results in BaseResponse.
 */
package repository

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.pub.api.data.PublishRequest
import soft.dev.shengqu.pub.data.TopicResponseBean

interface PublishApi {

    @POST("rpc/posts/publish/create")
    suspend fun publish(
        @Body request: PublishRequest
    ): BaseResponse<JsonObject>


    @POST("rpc/tags/findTopics")
    suspend fun fetchTopics(
    ): BaseResponse<TopicResponseBean>
}
