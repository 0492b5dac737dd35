/*
 * Declares the Retrofit POST endpoints for follow, report, search, conversation and follow-list
 * calls, each a suspend function that returns a BaseResponse.
 */
package app.follow

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.db.Conversation
import soft.dev.shengqu.conversation.data.DeleteConversationRequest
import soft.dev.shengqu.conversation.data.FollowBaseBean
import soft.dev.shengqu.conversation.data.SearchResult

//关注、本地搜索接口
interface FollowApi {
    /**
     * This is the only path here with a leading slash, so Retrofit resolves it from the host root
     * rather than from the base URL's path.
     */
    @POST("/rpc/follows/forbidOrReport")
    suspend fun forbidOrReport(@Body params: JsonObject): BaseResponse<Boolean>

    @POST("rpc/follows/follow")
    suspend fun follow(@Body params: JsonObject): BaseResponse<Boolean>

    @POST("rpc/follows/search")
    suspend fun search(@Body params: JsonObject): BaseResponse<SearchResult>


    @POST("rpc/im/delUserConv")
    suspend fun deleteConversation(@Body params: DeleteConversationRequest): BaseResponse<Boolean>

    /**
     * This call sends no request body.
     */
    @POST("rpc/im/userConvList")
    suspend fun conversationList(): BaseResponse<List<Conversation>>

    @POST("rpc/follows/list")
    suspend fun followList(@Body params: JsonObject): BaseResponse<FollowBaseBean>
}
