/*
 * Wraps account server calls (fetching a profile, following, blocking, unblocking and sending a
 * greeting) as suspend functions. Each one builds a parameter map and hands the API call to
 * ParamsHelper.safeApiCallBaseResponse, which returns a BaseResponse to the caller. No state is
 * kept between calls. The only outside input is the session uid, which is used when no user id is
 * given.
 */
package soft.dev.zchat.account.reposity

import soft.dev.shengqu.longlink.msg.ProtocolType
import app.account.AccountApiHolder
import app.http.ParamsHelper
import app.util.TimeUtils
import session.SessionManager
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.db.UserInfo

class UserInfoRepository : BaseModel() {

    /**
     * 获取用户基本信息
     */
    suspend fun getUserInfo(userId: Long = 0): BaseResponse<UserInfo> = ParamsHelper.safeApiCallBaseResponse {
        // A userId of 0, the default, stands for the signed-in user. For example, getUserInfo()
        // sends the session uid, while getUserInfo(42) sends 42.
        val id = if (userId == 0L) SessionManager.getInstance().uid else userId
        AccountApiHolder.api.getUserBaseInfo(hashMapOf("userId" to id))
    }

    /**
     * 关注
     */
    suspend fun follow(otherUserId: Long, type: Int = 1): BaseResponse<Boolean> = ParamsHelper.safeApiCallBaseResponse { AccountApiHolder.api.follow(hashMapOf("otherUserId" to otherUserId, "clientTime" to TimeUtils.getCurrentTime(), "type" to type)) }

    /**
     * 屏蔽用户
     *
     */
    suspend fun block(otherUserId: Long): BaseResponse<Any> = ParamsHelper.safeApiCallBaseResponse { AccountApiHolder.api.forbidOrReport(hashMapOf("otherUserId" to otherUserId, "type" to 3, "typeId" to 1, "clientTime" to TimeUtils.getCurrentTime())) }

    /**
     * 解除屏蔽用户
     *
     */
    suspend fun unBlock(otherUserId: Long): BaseResponse<Any> = ParamsHelper.safeApiCallBaseResponse { AccountApiHolder.api.forbidOrReport(hashMapOf("otherUserId" to otherUserId, "type" to 5, "typeId" to 1, "clientTime" to TimeUtils.getCurrentTime())) }

    /**
     * 打招呼：发送带有当前用户资料的互动消息
     */
    suspend fun sayHi(toUserId: Long, text: String, info: UserInfo): BaseResponse<Any> = ParamsHelper.safeApiCallBaseResponse {
        // The sender's id, name, avatar and gender come from info, not from the session, so the
        // caller decides whose profile the greeting carries. The type field is the hello protocol
        // code.
        AccountApiHolder.api.sendInteractMessage(
            hashMapOf(
                "toUserId" to toUserId,
                "type" to ProtocolType.IM_MSG_HELLO.code,
                "userId" to info.userId,
                "userName" to info.nickName,
                "avatar" to info.avatar,
                "gender" to info.gender,
                "text" to text
            )
        )
    }

}
