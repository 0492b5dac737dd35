/*
 * Wraps the follow endpoint. It builds the params from the target id and type, runs the call
 * through ConversationParamsHelper.request, and hands back the nullable Boolean to the view model.
 */
package soft.dev.shengqu.conversation.search

import app.conversation.ConversationParamsHelper
import app.follow.FollowApi
import app.http.ApiClient
import soft.dev.shengqu.common.base.BaseModel

class SearchRepository : BaseModel() {
    private val apiService: FollowApi = ApiClient.instance.create(FollowApi::class.java)

    /**
     * 关注用户
     *
     * @param toId 目标用户id
     */
    suspend fun follow(toId: Long, type: Int): Boolean? {
        return ConversationParamsHelper.request {
            apiService.follow(ConversationParamsHelper.followParams(toId, type))
        }
    }
}
