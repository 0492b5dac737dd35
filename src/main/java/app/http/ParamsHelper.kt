/*
 * Builds request bodies and normalizes API results. commonParams assembles app and device metadata
 * into a JsonObject, and the follow helpers build endpoint-specific bodies.
 * safeApiCallBaseResponse runs a suspend call and always returns a non-null BaseResponse, passing
 * a code-0 reply through unchanged and giving every failure a non-zero code. On the two
 * token-expiry codes it also clears the session and navigates away before returning.
 */
package app.http

import com.google.gson.JsonObject

import app.AppContext
import navigation.AppNavigator
import session.SessionManager
import app.util.AppVersionUtils
import app.util.DeviceUtils
import app.util.Logger2
import app.util.TimeUtils

import soft.dev.shengqu.common.base.BaseResponse

object ParamsHelper {
    @JvmStatic
    fun commonParams(): JsonObject {
        // A fresh object is built on each call, so timestamp reflects this call. os and productId
        // are constants, and the remaining values come from the utility classes.
        val data = JsonObject()
        data.addProperty("appVer", AppVersionUtils.getAppVersionName())
        data.addProperty("udid", DeviceUtils.getInstallationId(AppContext.context))
        data.addProperty("os", "Android")
        data.addProperty("model", DeviceUtils.getBrand())
        data.addProperty("pkg", DeviceUtils.getPackageNameWithoutProcess(AppContext.context))
        data.addProperty("timestamp", TimeUtils.getCurrentTime())
        data.addProperty("osVer", DeviceUtils.getSdkVersion())
        data.addProperty("productId", 1)
        data.addProperty("channel", AppVersionUtils.getAppChannel())
        return data
    }

    suspend fun <T> safeApiCallBaseResponse(
        block: suspend () -> BaseResponse<T>?
    ): BaseResponse<T> {
        var res: BaseResponse<T>? = null
        // Exceptions thrown by block are caught and only logged, so a network or parsing failure
        // leaves res null and is reported as code -1 with the network-error message.
        try {
            res = block()
        } catch (e: Exception) {
            Logger2.error("ParamsHelper","safeApiCall: $e")
        }
        Logger2.debug("ParamsHelper","$res")
        // res?.code != 0 is also true when res is null, so both error codes and a missing response
        // enter this branch; a code-0 response skips it.
        if(res?.code!=0){
            if (res != null) {
                //token 过期
                if(res!!.code==2100 || res!!.code==2101){
                    //退出登录
                    SessionManager.getInstance().clear()
                    AppNavigator.openPhone()
                    res = BaseResponse<T>()
                    res.code = -1
                    res.message = "token 过期"
                }else{
                    // Any other failure is copied into a new BaseResponse with only its code and
                    // message, so data in the server reply is dropped.
                    val data = BaseResponse<T>()
                    Logger2.error("ParamsHelper","safeApiCall: ${res!!.code}")
                    data.code = res!!.code
                    data.message = res!!.message
                    res = data
                }
            } else {
                Logger2.error("ParamsHelper","safeApiCall: response is null")
                val data = BaseResponse<T>()
                data.code = -1
                data.message = "网络异常，请稍后重试"
                res = data
            }
        }
        // Every path above assigns a non-null res, so this assertion holds.
        return res!!
    }

    /** rpc/follows/follow, as ConversationParamsHelper builds it. */
    @JvmStatic
    fun followParams(otherUserId: Long, action: Int): JsonObject =
        app.conversation.ConversationParamsHelper.followParams(otherUserId, action)

    /** rpc/follows/list: type 1 friends, 2 following, 3 fans; the page after lastId (0: the first). */
    @JvmStatic
    fun followListParams(type: Int, lastId: Long): JsonObject {
        val data = JsonObject()
        data.addProperty("type", type)
        data.addProperty("lastId", lastId)
        // Page size is fixed at 100 entries per request.
        data.addProperty("count", 100)
        return data
    }
}
