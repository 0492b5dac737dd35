/*
 * Declares the account-related HTTP endpoints as a Retrofit interface. Each method is a suspend
 * function that sends a POST to a relative rpc path, with the argument serialized as the request
 * body. Each result comes back wrapped in the server envelope BaseResponse, carrying a typed
 * object, a raw JsonObject or an untyped payload. Callers get an implementation through
 * AccountApiHolder and can wrap any call in ParamsHelper.safeApiCallBaseResponse to turn failures
 * into a non-null response.
 */
package app.account

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.usercenter.bean.AvatarResult
import soft.dev.shengqu.common.data.usercenter.bean.LoginResponse
import soft.dev.shengqu.common.db.UserInfo
import soft.dev.zchat.account.data.bean.SettingResult
import soft.dev.zchat.account.data.bean.UpdateUser

interface AccountApi2 {

    /**
     * 关注
     */
    @POST("rpc/follows/follow")
    suspend fun follow(@Body params: HashMap<String,Any>):BaseResponse<Boolean>

    /**
     * Map values may be null here, unlike in follow; the reply is left as a raw JsonObject for the
     * caller to read field by field.
     */
    @POST("rpc/profile/settings/set")
    suspend fun setSettings(@Body params: HashMap<String, Any?>): BaseResponse<JsonObject>

    /**
     * The payload is typed Any, so the caller sees only the code and message envelope unless it
     * casts the data itself.
     */
    @POST("rpc/interaction/doInteract")
    suspend fun doInteract(@Body params: HashMap<String, Any>): BaseResponse<Any>

    @POST("rpc/users/user-common/audit/base/info")
    suspend fun getAuditBaseInfo(@Body params: HashMap<String,Any?>):BaseResponse<JsonObject>

    @POST("rpc/profile/interact/send/interact/message")
    suspend fun sendInteractMessage(@Body params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * The status comes back unparsed as a JsonObject, and this map allows no null values.
     */
    @POST("rpc/users/extends/teenager/model/get/status")
    suspend fun getTeenagerStatus(@Body params: HashMap<String, Any>): BaseResponse<JsonObject>

    /**
     * The Boolean payload carries the server's answer, while the envelope code separately reports
     * whether the request itself succeeded.
     */
    @POST("rpc/users/extends/teenager/set/password")
    suspend fun setTeenagerPassword(@Body params: HashMap<String, Any?>): BaseResponse<Boolean>

    @POST("rpc/users/logout")
    suspend fun logout(@Body params: HashMap<String, Any>): BaseResponse<Any>

    @POST("rpc/profile/settings/get")
    suspend fun getSettings(@Body params: HashMap<String, Any?>): BaseResponse<SettingResult>
    /**
     * 更新用户
     */
    @POST("rpc/users/update")
    suspend fun updateUser(@Body params: UpdateUser): BaseResponse<JsonObject>

    /**
     * 获取头像
     */
    @POST("rpc/users/user-common/avatars")
    suspend fun getAvatars(@Body params: HashMap<String, Any?>):BaseResponse<AvatarResult>

    /**
     * 一键登录
     */
    @POST("rpc/users/one/click/login")
    suspend fun oneClickLogin(@Body params: HashMap<String, Any>):BaseResponse<LoginResponse>

    /**禁言 or 举报**/
    @POST("rpc/follows/forbidOrReport")
    suspend fun forbidOrReport(@Body params: HashMap<String,Any>):BaseResponse<Any>

    /**
     * 生成随机昵称
     */
    @POST("rpc/users/user-common/get/random/nick/name")
    suspend fun getRandomNickName(@Body params: HashMap<String,Any>):BaseResponse<Any>

    /**
     * Same body and result shape as setTeenagerPassword; nullable map values let a caller put a
     * field in with no value.
     */
    @POST("rpc/users/extends/teenager/password/verify")
    suspend fun verifyTeenagerPassword(@Body params: HashMap<String, Any?>): BaseResponse<Boolean>

    /**
     * 注销用户
     */
    @POST("rpc/users/user/cancel")
    suspend fun cancelUser(@Body params: HashMap<String,Any?>):BaseResponse<JsonObject>

    /**
     * The payload is mapped straight into the UserInfo type from the db package rather than a
     * dedicated response bean.
     */
    @POST("rpc/profile/get/user/base/info")
    suspend fun getUserBaseInfo(@Body params: HashMap<String,Any>): BaseResponse<UserInfo>
}
