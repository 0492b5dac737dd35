/*
 * Declares the Retrofit POST endpoints for interacting with, listing, removing and adding
 * comments, each called as a suspend function.
 */
package app.comment

import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.POST

import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.data.CommentBase
import soft.dev.shengqu.data.CommentBean
import soft.dev.shengqu.data.CommentReq
import soft.dev.shengqu.data.CommentRequest

//评论接口
interface CommentApi {
    @POST("/rpc/interaction/doInteract")
    suspend fun doInteract(@Body params: CommentRequest): BaseResponse<Any>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of the host root.
     */
    @POST("rpc/comments/records/findComments")
    suspend fun findComments(@Body params: CommentReq): BaseResponse<CommentBase>?

    @POST("/rpc/comments/removeById")
    suspend fun removeComment(@Body params: CommentRequest): BaseResponse<Any>

    /**
     * The request body is a raw JsonObject rather than a typed request class.
     */
    @POST("/rpc/comments/addComment")
    suspend fun addComment(@Body body: JsonObject): BaseResponse<CommentBean>?
}
