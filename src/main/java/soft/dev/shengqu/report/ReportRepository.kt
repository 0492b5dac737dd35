/*
 * Fetches the list of report types by calling a ReportApi service, created from ApiClient, inside
 * ConversationParamsHelper.safeApiCall.
 */
package soft.dev.shengqu.report

import app.conversation.api.ReportApi
import app.conversation.ConversationParamsHelper
import app.http.ApiClient
import soft.dev.shengqu.common.base.BaseModel

/**
 * 举报信息Repository
 */
class ReportRepository : BaseModel() {
    /**
     * 添加 Api 接口
     */
    private val apiService: ReportApi =
        ApiClient.getInstance().create(ReportApi::class.java)

    /**
     * 获取举报类型
     */
    suspend fun getReportTypes() =
        ConversationParamsHelper.safeApiCall {
            apiService.reportTypes()
        }
}
