/*
 * Gives conversation screens one place for both local storage and server calls. Local methods
 * reach the DAOs through SessionManager's database using safe calls, so with no database they do
 * nothing or return null. Remote methods wrap FollowApi calls in
 * ConversationParamsHelper.requestData. The conversation list is the exception and goes through
 * ParamsHelper.safeApiCallBaseResponse.
 */
package soft.dev.shengqu.conversation.mvvm.model

import app.follow.FollowApi
import app.conversation.ConversationParamsHelper
import app.http.ParamsHelper
import session.SessionManager
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.common.db.Conversation
import soft.dev.shengqu.common.db.ConversationWithLastMsg
import soft.dev.shengqu.conversation.data.DeleteConversationRequest

class ConversationRepository(private val apiService: FollowApi) : BaseModel() {

    /**
     * A null id deletes nothing. Otherwise the conversation row is removed first and then all its
     * messages, as two separate DAO calls.
     */
    fun deleteFromLocal(conversationId: Long?) {
        conversationId?.let {
            SessionManager.getInstance().database?.getConversationDao()?.deleteByConversationId(it)
            SessionManager.getInstance().database?.getCommonMessageDao()?.deleteByAll(conversationId)
        }
    }

    fun deleteLocalMessage(msgId: String) {
        SessionManager.getInstance().database?.getCommonMessageDao()?.deleteByMsgId(msgId)
    }


    fun updateAvatarAndUsername(avatar: String?, username: String?, id: Long?) {
        SessionManager.getInstance().database?.getConversationDao()?.updateAvatarAndUsername(avatar, username, id)
    }

    suspend fun getCacheConversation(): List<Conversation>? {
        return SessionManager.getInstance().database?.getConversationDao()?.getConversation()
    }

    fun getCacheConversationWithLastMsg(): List<ConversationWithLastMsg>? {
        return SessionManager.getInstance().database?.getConversationDao()?.getConversationWithLastMsg()
    }

    /**
     * The from and to values are passed unchanged to the DAO query.
     */
    fun queryInteractiveMsg(from: Int, to: Int): List<CommonMessage>? {
        return SessionManager.getInstance().database?.getCommonMessageDao()?.queryInteractiveMsg(from, to)
    }

    fun getRefreshConversationList() {

    }

    /**
     * The block state comes from the search endpoint, with parameters built for this id.
     */
    suspend fun getBlockState(id: Long) = ConversationParamsHelper.requestData{
        apiService.search(ConversationParamsHelper.buildBlockStateParams(id))
    }

    suspend fun deleteFromService(request: DeleteConversationRequest): Boolean? {
        return ConversationParamsHelper.requestData { apiService.deleteConversation(request) }
    }

    suspend fun follow(id: Long, type: Int) = ConversationParamsHelper.requestData {
        apiService.follow(ConversationParamsHelper.buildFollowParams(id, type))
    }

    suspend fun getConversationList() = ParamsHelper.safeApiCallBaseResponse {
        apiService.conversationList()
    }

    fun insertConversationList(conversation: List<Conversation>) {

        // The list is spread into the vararg insert, so an empty list passes no items.
        SessionManager.getInstance().database?.getConversationDao()?.insertList(*conversation.toTypedArray())
    }

    companion object {
        /**
         * Gives the same result as calling the constructor directly.
         */
        fun create2(apiService: FollowApi): ConversationRepository {
            return ConversationRepository(apiService)
        }
    }
}
