/*
 * Reads and writes the personal-recommendation switch, stored remotely under setting key "5", and
 * exposes it as recommendEnabled. Repository calls run on the IO dispatcher, and the LiveData is
 * set after switching to Main because setValue must run on the main thread.
 */
package soft.dev.zchat.account.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.zchat.account.reposity.PersonalRecommendRepository

class PersonalRecommendViewModel(application: Application) :
    BaseViewModel<PersonalRecommendRepository>(application, PersonalRecommendRepository()) {

    val recommendEnabled = MutableLiveData<Boolean>()

    fun getPersonalRecommendSetting() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = getRepository()!!.getPersonalRecommendSetting("5")
            withContext(Dispatchers.Main) {
                // Defaults to enabled: only an ok response for key "5" whose value is exactly
                // "false" disables it. For example, a value of "False", a null result or a failed
                // call all yield true.
                if (response.isOk && response.result != null) {
                    if ("5" == response.result!!.key) {
                        if ("false" == response.result!!.value) {
                            recommendEnabled.value = false
                        } else {
                            recommendEnabled.value = true
                        }
                    } else {
                        recommendEnabled.value = true
                    }
                } else {
                    recommendEnabled.value = true
                }
            }
        }
    }

    fun setPersonalRecommendSetting(enable: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val value = if (enable) "true" else "false"
            val response = getRepository()!!.setPersonalRecommendSetting("5", value)
            withContext(Dispatchers.Main) {
                // On failure recommendEnabled keeps its previous value, so observers still see the
                // last known setting.
                if (response.isOk) {
                    recommendEnabled.value = enable
                }
            }
        }
    }
}
