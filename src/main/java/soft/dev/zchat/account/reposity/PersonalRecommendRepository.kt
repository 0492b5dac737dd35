/*
 * Reads and writes a server setting by key. The getter fetches the setting's result and the setter
 * stores a status string under the same key. Both go through the shared safe-call helper with a
 * fresh random trace id.
 */
package soft.dev.zchat.account.reposity

import app.account.AccountApiHolder
import app.http.ParamsHelper
import com.google.gson.JsonObject
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.zchat.account.data.bean.SettingResult
import java.util.UUID

class PersonalRecommendRepository : BaseModel() {
    suspend fun getPersonalRecommendSetting(key: String): BaseResponse<SettingResult> {

        return ParamsHelper.safeApiCallBaseResponse {

            // Only the key and trace id are sent, so the key alone picks the setting.
            val query = hashMapOf<String, Any?>(
                "traceId" to UUID.randomUUID().toString(),
                "key" to key
            )

            AccountApiHolder.api.getSettings(query)

        }
    }

    suspend fun setPersonalRecommendSetting(key: String, status: String): BaseResponse<JsonObject> {

        return ParamsHelper.safeApiCallBaseResponse {

            // status is sent in the value field, pairing it with key as a key/value write.
            val query = hashMapOf<String, Any?>(
                "traceId" to UUID.randomUUID().toString(),
                "key" to key,
                "value" to status
            )

            AccountApiHolder.api.setSettings(query)
        }
    }
}
