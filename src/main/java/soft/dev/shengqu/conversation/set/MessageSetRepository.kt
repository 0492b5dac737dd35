/*
 * Holds the block-related calls for the settings screen. Block and unblock both post to
 * forbidOrReport, and getBlockState queries the search endpoint for the user's SearchResult. Each
 * call goes through ConversationParamsHelper.request and returns its nullable result.
 */
package soft.dev.shengqu.conversation.set

import app.conversation.ConversationParamsHelper
import app.follow.FollowApi
import app.http.ApiClient
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.conversation.data.SearchResult

class MessageSetRepository : BaseModel() {
    val TAG = "MessageSetRepository"
    private val apiService: FollowApi =
        ApiClient.instance.create(FollowApi::class.java)

    /*
      * 拉黑操作
      *
      * @param toId 目标用户id
      */
    suspend fun block(toId: Long): Boolean? {
        // Block and unblock share one endpoint. Only the params helper differs, so the action is
        // chosen by using blockParams here versus unblockParams in unBlock.
        return ConversationParamsHelper.request {
            apiService.forbidOrReport(
                ConversationParamsHelper.blockParams(toId)
            )
        }
    }

    suspend fun getBlockState(userId: Long): SearchResult? {
        return ConversationParamsHelper.request {
            apiService.search(
                ConversationParamsHelper.blockStateParams(userId)
            )
        }
    }

    /**
     * 解除拉黑
     *
     * @param toId 目标用户id
     */
    suspend fun unBlock(toId: Long): Boolean? {
        return ConversationParamsHelper.request {
            apiService.forbidOrReport(
                ConversationParamsHelper.unblockParams(toId)
            )
        }
    }
}
