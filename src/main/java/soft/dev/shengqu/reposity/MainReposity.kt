/*
 * Requests a post's details by ecptPostId. createRequest wraps the id in a one-property JSON
 * object, and requestShareData sends it through MainApi.findById obtained from ServiceHolder,
 * returning an Observable of the wrapped MainResponse.
 */
package soft.dev.shengqu.reposity

import com.google.gson.JsonObject
import main.MainApi
import io.reactivex.Observable
import soft.dev.shengqu.common.api.ServiceHolder
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.data.mainlist.bean.MainResponse

class MainReposity : BaseModel() {

    /**
     * 创建请求参数
     *
     * @param ecptPostId id
     */
    private fun createRequest(ecptPostId: String): JsonObject? {
        val json = JsonObject()
        // For id "42" the body is {"ecptPostId":"42"}.
        json.addProperty("ecptPostId", ecptPostId)
        return json
    }

    /**
     * 请求数据详情
     *
     * @param ecptPostId id
     */
    fun requestShareData(ecptPostId: String): Observable<BaseResponse<MainResponse>> {
        return ServiceHolder.getInstance().get(
            MainApi::class.java
        ).findById(createRequest(ecptPostId))
    }

}
