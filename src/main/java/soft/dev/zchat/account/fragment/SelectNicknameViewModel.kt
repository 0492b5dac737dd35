/*
 * Requests a random nickname from the account API inside viewModelScope. A successful result is
 * published through nicknameLiveData, and a failure shows the response message as a toast.
 */
package soft.dev.zchat.account.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountApiHolder
import app.http.ParamsHelper
import app.util.ToastUtils
import kotlinx.coroutines.launch
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseViewModel

class SelectNicknameViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Typed Any because the raw result is passed through unchanged; observers convert it with
     * toString.
     */
    val nicknameLiveData = MutableLiveData<Any>()

    fun randomNickname() {
        viewModelScope.launch {
            val data = ParamsHelper.safeApiCallBaseResponse<Any> {
                val params = HashMap<String, Any>()
                params["traceId"] = ""
                AccountApiHolder.api.getRandomNickName(params)
            }

            if (data.isOk) {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                nicknameLiveData.value = data.result
            }else{
                ToastUtils.show(data.message)
            }
        }
    }
}
