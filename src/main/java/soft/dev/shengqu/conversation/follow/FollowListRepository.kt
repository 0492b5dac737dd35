/*
 * Wraps the follow API for the view model. Each suspend call builds request parameters with
 * ParamsHelper and runs the request through safeApiCallBaseResponse, returning a BaseResponse.
 */
package soft.dev.shengqu.conversation.follow

import app.follow.FollowApi
import app.http.ParamsHelper as ApiCallHelper
import app.http.ApiClient
import app.http.ParamsHelper
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.conversation.data.FollowBaseBean

class FollowListRepository : BaseModel() {
    private val apiService = ApiClient.instance().create(FollowApi::class.java)

    suspend fun follow(targetProfile: Long, action: Int): BaseResponse<Boolean> {
        return ApiCallHelper.safeApiCallBaseResponse { apiService.follow(ParamsHelper.followParams(targetProfile, action)) }
    }

    /**
     * Both type and lastId go straight into the list request parameters.
     */
    suspend fun getFollowList(type: Int, lastId: Long): BaseResponse<FollowBaseBean> {
        return ApiCallHelper.safeApiCallBaseResponse { apiService.followList(ParamsHelper.followListParams(type, lastId)) }
    }
}
