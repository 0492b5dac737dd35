/*
 * Changes another user's follow state by calling FollowApi.follow inside safeApiCall. The request
 * body is built by ConversationParamsHelper.buildOtherUserTypeParams from the user id and
 * followState.
 */
package soft.dev.shengqu.reposity

import app.conversation.ConversationParamsHelper
import app.follow.FollowApi
import app.http.ApiClient
import soft.dev.shengqu.common.base.BaseModel

class DebugConfigRepository : BaseModel() {
    /**
     * 添加 Api 接口
     */
    private val conversationApi =
        ApiClient.getInstance().create(FollowApi::class.java)

    /**
     * 关注
     */
    suspend fun follow(followedUserId: Long, followState: Int) =
        ConversationParamsHelper.safeApiCall {
            conversationApi.follow(
                ConversationParamsHelper.buildOtherUserTypeParams(
                    followedUserId,
                    followState
                )
            )
        }
}
