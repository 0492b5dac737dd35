/*
 * Cancels the user account through a routed provider. unRegister posts a cancel-user request in a
 * coroutine and reports the result to the listener. On success it also clears the session and
 * opens the phone screen.
 */
package soft.dev.zchat.account.provider

import android.content.Context
import like.AccountOp
import app.like.ResultListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import app.account.AccountApiHolder
import app.http.ParamsHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import navigation.AppNavigator
import session.SessionManager
import java.util.UUID

@Route(path = "/account/AccountOpImpl")
class AccountOpImpl : IProvider, AccountOp {
    override fun unRegister(listener: ResultListener?) {

        GlobalScope.launch {
            val response = ParamsHelper.safeApiCallBaseResponse {
                val map = hashMapOf<String, Any?>()
                // Each cancel request gets a fresh random trace id.
                map["traceId"] = UUID.randomUUID()
                AccountApiHolder.api.cancelUser(map)
            }

            // Everything below needs a non-null listener, so with none the session stays and no
            // navigation happens. On success the listener hears before the session is cleared.
            listener?.apply {
                if (response.isOk()) {
                    onSuccess()
                    SessionManager.getInstance().clear()
                    AppNavigator.openPhone()
                } else {
                    onFailure()
                }

            }
        }

    }

    override fun init(context: Context) {
    }
}
