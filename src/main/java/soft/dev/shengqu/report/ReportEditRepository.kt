/*
 * Sends report requests to ReportApi, with one method per kind of target. Posts and comments go
 * through doInteract and users through forbidOrReport, each with parameters built by
 * ConversationParamsHelper. Each call is wrapped by ParamsHelper.safeApiCallBaseResponse, so
 * callers receive a BaseResponse.
 */
package soft.dev.shengqu.report

import app.conversation.api.ReportApi
import app.conversation.ConversationParamsHelper
import app.http.ApiClient
import app.http.ParamsHelper
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse

/**
 * 举报详情Repository
 */
class ReportEditRepository : BaseModel() {

    /**
     * Created once per repository instance and shared by both calls.
     */
    private val apiService: ReportApi = ApiClient.getInstance().create(ReportApi::class.java)

    /**
     * reportTarget here is the code passed by ReportEditViewModel (400 or 500), not the page's
     * 11–14 target.
     */
    suspend fun submitPostReport(postId: Long, commentId: Long, reportTypeId: Int, reason: String?, reportTarget: Int): BaseResponse<Any> {
        return ParamsHelper.safeApiCallBaseResponse {
            apiService.doInteract(
                ConversationParamsHelper.buildReportParams(postId, commentId, reportTypeId, reason, reportTarget)
            )
        }
    }

    suspend fun submitUserReport(userId: Long, reportTypeId: Int, reason: String?): BaseResponse<Any> {
        return ParamsHelper.safeApiCallBaseResponse {
            apiService.forbidOrReport(ConversationParamsHelper.buildReportUserParams(userId, reportTypeId, reason))
        }
    }

}
