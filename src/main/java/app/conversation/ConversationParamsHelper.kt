package app.conversation

import com.google.gson.JsonObject
import navigation.AppNavigator
import app.util.TimeUtils.getCurrentTime
import session.SessionManager
import soft.dev.shengqu.common.base.BaseResponse

/**
 * 请求参数构建工具类
 */
class ConversationParamsHelper {
	
	companion object {
		/**
		 * 构建标准的对话请求参数
		 */
		fun buildOtherUserParams(otherUserId: Long): JsonObject {
			// Same fields as buildOtherUserTypeParams, with type fixed at 3.
			return JsonObject().apply {
				addProperty("otherUserId", otherUserId)
				addProperty("clientTime", getCurrentTime())
				addProperty("type", 3)
			}
		}
		
		fun buildUserListParams(type: Int, userId: Long): JsonObject {
			return JsonObject().apply {
				// The sent userId is the session uid, with count fixed at 100.
				addProperty("userId", SessionManager.getInstance().uid)
				addProperty("type", type)
				addProperty("clientTime", getCurrentTime())
				addProperty("count", 100)
			}
		}
		
		/**
		 * 构建带自定义type的参数
		 */
		fun buildOtherUserTypeParams(otherUserId: Long, type: Int): JsonObject {
			return JsonObject().apply {
				addProperty("otherUserId", otherUserId)
				addProperty("clientTime", getCurrentTime())
				addProperty("type", type)
			}
		}
		
		/**
		 * 构建搜索参数
		 */
		fun buildSearchParams(query: Long): JsonObject {
			return JsonObject().apply {
				addProperty("query", query)
			}
		}
		
		//举报问题
		fun buildReportParams(
			postId: Long,
			commentId: Long,
			reportType: Int,
			content: String?,
			action: Int?,
		): JsonObject {
			return JsonObject().apply {
				addProperty("postId", postId)
				addProperty("commentId", commentId)
				addProperty("reportType", reportType)
				// A null action is sent as 0. A null content is stored as JsonNull, so the key is
				// still present.
				addProperty("action", action ?: 0)
				addProperty("content", content)
			}
		}
		
		/**
		 * Type is fixed at 4, and the caller's type goes into typeId.
		 */
		internal fun buildReportUserParams(uid: Long, type: Int, reason: String?): JsonObject {
			return JsonObject().apply {
				addProperty("otherUserId", uid)
				addProperty("clientTime", getCurrentTime())
				addProperty("type", 4)
				addProperty("typeId", type)
				addProperty("reason", reason)
			}
		}
		
		/**
		 * Returns result only when code is 0 and result is non-null. A thrown exception, any other
		 * code or a null result gives null.
		 */
		suspend inline fun <T> safeApiCall(crossinline block: suspend () -> BaseResponse<T>): T? {
			val response = try {
				block()
			} catch (e: Exception) {
				debugLog { "safeApiCall: $e" }
				null
			}
			return if (response != null && response.code == 0 && response.result != null) {
				response.result
			} else if (response != null && (response.code == 2100 || response.code == 2101)) {
				// Codes 2100 and 2101 clear the session and open the login screen
				session.SessionManager.getInstance().clear()
				AppNavigator.openPhone()
				null
			} else {
				if (response != null) {
					debugLog { "safeApiCall: ${response.code}" }
				}
				null
			}
		}
		
		/** safeApiCall under the names the repositories call it by. */
		suspend inline fun <T> request(crossinline block: suspend () -> BaseResponse<T>): T? = safeApiCall(block)

		suspend inline fun <T> requestData(crossinline block: suspend () -> BaseResponse<T>): T? = safeApiCall(block)

		/** rpc/follows/follow: type 1 follows the user, 0 unfollows. */
		fun followParams(otherUserId: Long, type: Int): JsonObject = buildOtherUserTypeParams(otherUserId, type)

		fun buildFollowParams(otherUserId: Long, type: Int): JsonObject = followParams(otherUserId, type)

		/** rpc/follows/search: the user whose follow and block state is asked for. */
		fun blockStateParams(userId: Long): JsonObject = buildSearchParams(userId)

		fun buildBlockStateParams(userId: Long): JsonObject = blockStateParams(userId)

		/** forbidOrReport: type 1 blocks the user, 2 lifts the block (4 reports, see buildReportUserParams). */
		fun blockParams(otherUserId: Long): JsonObject = buildOtherUserTypeParams(otherUserId, 1)

		fun unblockParams(otherUserId: Long): JsonObject = buildOtherUserTypeParams(otherUserId, 2)

		internal fun buildOtherUserActionParams(otherUserId: Long): JsonObject {
			return JsonObject().apply {
				addProperty("otherUserId", otherUserId)
				addProperty("clientTime", getCurrentTime())
				addProperty("type", 5)
			}
		}
	}
}
