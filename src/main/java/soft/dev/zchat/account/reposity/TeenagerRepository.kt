/*
 * Handles teenager-mode password calls. Enabling and disabling share one endpoint and differ only
 * in teeType, while verification uses a separate endpoint with just the password. Each call sends
 * a fresh random trace id through the shared safe-call helper.
 */
package soft.dev.zchat.account.reposity

import app.account.AccountApiHolder
import app.http.ParamsHelper
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse
import java.util.UUID

class TeenagerRepository : BaseModel() {

    //关闭青少年模式
    suspend fun closeTeenagerMode(pwd: String): BaseResponse<Boolean> {
        return ParamsHelper.safeApiCallBaseResponse {
            // Disabling sends teeType 0, against 1 in setTeenagerMode, and the password field is
            // sent in both.
            val query = hashMapOf<String, Any?>(
                "traceId" to UUID.randomUUID().toString(),
                "teeType" to 0,
                "password" to pwd
            )
            AccountApiHolder.api.setTeenagerPassword(query)
        }
    }

    //开启青少年模式
    suspend fun setTeenagerMode(pwd: String): BaseResponse<Boolean> {

        return ParamsHelper.safeApiCallBaseResponse {
            val query = hashMapOf<String, Any?>(
                "traceId" to UUID.randomUUID().toString(),
                "password" to pwd,
                "teeType" to 1
            )

            AccountApiHolder.api.setTeenagerPassword(query)

        }

    }

    //验证青少年模式
    suspend fun verifyTeenagerModePassword(pwd: String): BaseResponse<Boolean> {

        return ParamsHelper.safeApiCallBaseResponse {
            // Only the password and trace id are sent here, with no teeType field.
            val query = hashMapOf<String, Any?>(
                "traceId" to UUID.randomUUID().toString(),
                "password" to pwd
            )

            AccountApiHolder.api.verifyTeenagerPassword(query)

        }
    }
}
