/*
 * Declares suspending Retrofit POST calls for reporting, fetching report types and interactions,
 * each wrapped in BaseResponse.
 */
package app.conversation.api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.conversation.data.ReportBean

interface ReportApi {
    @POST("/rpc/follows/forbidOrReport")
    suspend fun forbidOrReport(@Body body: JsonObject): BaseResponse<Any>

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path, not the host
     * root.
     */
    @POST("rpc/follows/reportTypes")
    suspend fun reportTypes(): BaseResponse<List<ReportBean>>

    @POST("/rpc/interaction/doInteract")
    suspend fun doInteract(@Body body: JsonObject): BaseResponse<Any>
}
