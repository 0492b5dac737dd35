/*
 * Exchanges a one-click login token for a login response and exposes the outcome through LiveData.
 * A caller assigns loginToken and then calls loginAuth, which launches a coroutine in
 * viewModelScope and sends the token to the account API's oneClickLogin through the safe-call
 * helper. The response then sets either loginResult or errorMessage. Both branches report a
 * quick_login analytics event through reportLoginEvent, and the failure branch also shows the
 * server message as a toast.
 */
package soft.dev.zchat.account.activity

import app.analytics2.Analytics
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountApiHolder
import kotlinx.coroutines.launch
import app.http.ParamsHelper as RequestHelper
import soft.dev.shengqu.account.R
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.data.usercenter.bean.LoginResponse
import app.util.ToastUtils

class LoginAuthViewModel(private val application: Application) :
    BaseViewModel<BaseModel?>(application) {
    /**
     * loginAuth reads this when it builds the request, so it must be assigned first; a token that
     * was never set is sent as the empty string.
     */
    var loginToken: String = ""
    /**
     * Set only when the response is OK, while errorMessage is set only otherwise, so each
     * loginAuth call updates exactly one of the two.
     */
    val loginResult: MutableLiveData<LoginResponse?> = MutableLiveData<LoginResponse?>()
    val errorMessage: MutableLiveData<String?> = MutableLiveData<String?>()


    // newUser is accepted but not sent with the event
    private fun reportLoginEvent(
        event: String,
        success: Boolean,
        reason: String,
        newUser: Boolean
    ) {
        // Every event uses the login activity's class name for both url and url_domain, and takes
        // title and type from string resources; only event, success and reason vary between calls.
        Analytics.createRequest(event)
            .addProperty("module", "Login")
            .addProperty("is_success", success)
            .addProperty("reason", reason)
            .addProperty("\$url", LoginAuthActivity::class.java.name)
            .addProperty("\$url_domain", LoginAuthActivity::class.java.name)
            .addProperty(
                "\$title",
                application.getString(R.string.account_page_login_auth)
            )
            .addProperty(
                "type",
                application.getString(R.string.account_login_auth)
            )
            .commit()
    }

    fun loginAuth() {
        viewModelScope.launch {
            // The helper hands back a wrapped response, and the code branches on its isOk flag
            // rather than catching exceptions here.
            val apiResponse: BaseResponse<LoginResponse> = RequestHelper.safeApiCallBaseResponse {
                AccountApiHolder.api.oneClickLogin(
                    hashMapOf("loginToken" to this@LoginAuthViewModel.loginToken)
                )
            }
            if (apiResponse.isOk()) {
                // viewModelScope runs on the main dispatcher, which is what setValue requires.
                this@LoginAuthViewModel.loginResult.setValue(apiResponse.result)
                // The newUser argument is derived as userType == 1, so a userType of 2 gives
                // false.
                this@LoginAuthViewModel.reportLoginEvent(
                    "quick_login",
                    true,
                    "",
                    apiResponse.result!!.userType == 1
                )
            } else {
                // On failure the server message goes to three places: errorMessage, the event's
                // reason, and a toast.
                this@LoginAuthViewModel.errorMessage.setValue(apiResponse.message)
                this@LoginAuthViewModel.reportLoginEvent(
                    "quick_login",
                    false,
                    apiResponse.message,
                    true
                )
                ToastUtils.show(apiResponse.message)
            }
        }
    }
}
