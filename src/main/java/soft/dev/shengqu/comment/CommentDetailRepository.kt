/*
 * Wraps the comment API for the comment detail screen. Adding, listing, liking or unliking and
 * removing comments each run through ParamsHelper.safeApiCallBaseResponse, which hands the
 * suspending caller a BaseResponse. Play reports take a separate path through an interaction use
 * case and return nothing.
 */
package soft.dev.shengqu.comment

import app.comment.CommentApi
import com.google.gson.JsonObject
import app.http.ApiClient
import app.http.ParamsHelper
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.mainlist.bean.AddCommentRequest
import soft.dev.shengqu.data.CommentBase
import soft.dev.shengqu.data.CommentBean
import soft.dev.shengqu.data.CommentReq
import soft.dev.shengqu.data.CommentRequest
import usecase.DoInteractUseCase

class CommentDetailRepository:BaseModel() {
    /**
     * Built on first use from ApiClient.getInstance(), so each repository creates its CommentApi
     * service only once.
     */
    private val apiService by lazy { ApiClient.getInstance().create(CommentApi::class.java) }
    private val mDoInteractUseCase = DoInteractUseCase()

    suspend fun addComment(body: JsonObject): BaseResponse<CommentBean> {
        return ParamsHelper.safeApiCallBaseResponse { apiService.addComment(body) }
    }

    suspend fun getCommentList(req: CommentReq): BaseResponse<CommentBase> {
        return ParamsHelper.safeApiCallBaseResponse { apiService.findComments(req) }
    }

    suspend fun likeOrCancelLike(request: CommentRequest): BaseResponse<Any> {
        return ParamsHelper.safeApiCallBaseResponse { apiService.doInteract(request) }
    }

    suspend fun removeComment(commentId: Long?): BaseResponse<Any> =
            ParamsHelper.safeApiCallBaseResponse {
                // Only the comment id is set on the request; its other fields keep their defaults.
                val request = CommentRequest(commentId = commentId)
                apiService.removeComment(request)
            }

    /**
     * Not a suspend function: it passes a play request built from the comment's post id and
     * comment id to the use case and returns without a response.
     */
    fun reportPlayComment(commentBean: CommentBean) {
        mDoInteractUseCase.execute(AddCommentRequest.createCommentPlayRequest(commentBean.postId, commentBean.commentId))
    }
}
