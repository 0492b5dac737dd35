/*
 * Sends feedback text to the account API as an interaction with action 600 and reports the
 * outcome. On success it posts true to resultLiveData, which FeedbackActivity observes to close
 * itself. On failure it shows only the server's message as a toast.
 */
package soft.dev.zchat.account.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountApiHolder
import app.http.ParamsHelper
import kotlinx.coroutines.launch
import app.util.ToastUtils
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseViewModel

class FeedbackViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    val resultLiveData = MutableLiveData<Boolean>()


    fun feedback(content: String) {

        viewModelScope.launch {
            val response = ParamsHelper.safeApiCallBaseResponse {
                AccountApiHolder.api
                    .doInteract(
                        hashMapOf(
                            "action" to 600,
                            "content" to content
                        )
                    )
            }
            // A failure posts nothing, so the activity stays open and the user can submit again.
            if (response.isOk) {
                resultLiveData.postValue(true)
            } else {
                ToastUtils.show(response.message)
            }
        }


    }

}
