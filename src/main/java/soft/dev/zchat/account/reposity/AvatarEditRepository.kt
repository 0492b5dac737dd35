/*
 * Wraps two avatar calls: one submits an avatar URL for audit and the other fetches avatar data.
 * Each goes through the shared safe-call helper with a fresh random trace id.
 */
package soft.dev.zchat.account.reposity

import app.account.AccountApiHolder
import app.http.ParamsHelper
import com.google.gson.JsonObject
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.usercenter.bean.AvatarResult
import java.util.UUID

class AvatarEditRepository : BaseModel() {

    suspend fun auditAvatar(url: String?): BaseResponse<JsonObject> {

        return ParamsHelper.safeApiCallBaseResponse {

            // The URL goes in the text field next to type 2, and a null url is put into the map as
            // is.
            val query =  hashMapOf<String,Any?>(
                "traceId" to UUID.randomUUID().toString(),
                "type" to 2,
                "text" to url

            )

            AccountApiHolder.api.getAuditBaseInfo(query)

        }
    }

    suspend fun getAvatar(): BaseResponse<AvatarResult> {

        return ParamsHelper.safeApiCallBaseResponse {

            val query =  hashMapOf<String,Any?>(
                "traceId" to UUID.randomUUID().toString()
            )


            // Only the trace id is sent, with no filter or paging fields.
            AccountApiHolder.api.getAvatars(query)

        }
    }

}
