/*
 * Holds a nickname LiveData for a nickname-edit screen; nothing in this class sets it.
 */
package soft.dev.zchat.account.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.zchat.account.reposity.UserInfoRepository

class NickNameEditViewModel(application: Application) :
    BaseViewModel<UserInfoRepository>(application, UserInfoRepository()) {
    val nickNameResult = MutableLiveData<String>()
}
