/*
 * Backs the profile edit screen by holding an editable avatar, nickname and birth date, each
 * seeded once from the shared UserInfoData. It first checks the nickname with an audit request,
 * and only if that passes does it send the profile update. A successful save posts saveSuccess and
 * copies the edited values back into UserInfoData. A failure shows the server message and then
 * either posts auditFailed or logs an analytics event.
 */
package soft.dev.zchat.account.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountApiHolder
import app.analytics2.Analytics
import app.http.ParamsHelper
import app.util.ToastUtils
import kotlinx.coroutines.async
import soft.dev.shengqu.common.base.BaseModel
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.db.UserInfo
import soft.dev.zchat.account.data.bean.UpdateUser
import soft.dev.zchat.account.data.bean.UserInfoData
import java.util.UUID

class ProfileEditViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Shared holder; the edit fields below copy its values only at construction, so later changes
     * to it do not reach them.
     */
    val userInfoData = UserInfoData
    /**
     * Must be set before saving; if it stays null, every user field in the update request is null.
     */
    var currentUserInfo: UserInfo? = null
    val avatar = MutableLiveData<String>(userInfoData.userAvatar.value)
    val nickName = MutableLiveData<String>(userInfoData.nickName.value)
    val birthDate = MutableLiveData<String>(userInfoData.birthDate.value)
    val auditFailed = MutableLiveData<Boolean>()
    val saveSuccess = MutableLiveData<Boolean>()

    fun updateUserInfo() {
        viewModelScope.async {
            // Mutates the held UserInfo in place before the request, so it carries the edited
            // values even when the save fails.
            currentUserInfo?.also {
                it.avatar = avatar.value
                it.nickName = nickName.value
                it.birthDate = birthDate.value
            }
            // Fields are read from currentUserInfo rather than the LiveData, so gender is sent
            // unchanged from it.
            val updateUser = UpdateUser(
                userId = currentUserInfo?.userId,
                avatar = currentUserInfo?.avatar,
                birthDate = currentUserInfo?.birthDate,
                gender = currentUserInfo?.gender,
                nickName = currentUserInfo?.nickName,
                0,
            )
            val rsp = ParamsHelper.safeApiCallBaseResponse { AccountApiHolder.api.updateUser(updateUser) }
            if (rsp.isOk()) {
                saveSuccess.postValue(true)
                // Shared data is updated only after the server accepts the change; postValue lets
                // this run off the main thread.
                userInfoData.userAvatar.postValue(avatar.value)
                userInfoData.nickName.postValue(nickName.value)
                userInfoData.birthDate.postValue(birthDate.value)
            } else {
                ToastUtils.show(rsp.message)
                Analytics.createRequest("save_profile_failed")
                    .addProperty("\$url", this::class.java.name)
                    .addProperty("\$title", "保存资料失败")
                    .addProperty("module", "Profile")
                    .addProperty("reason", rsp.message)
                    .commit()
            }
        }
    }

    fun auditNickname() {
        viewModelScope.async {
            val rsp = ParamsHelper.safeApiCallBaseResponse {
                // Each request gets a fresh random traceId; the !! throws if nickName holds no
                // value.
                val params = hashMapOf<String, Any?>("traceId" to UUID.randomUUID().toString(), "type" to 1, "text" to nickName.value!!)
                AccountApiHolder.api.getAuditBaseInfo(params)
            }
            if (rsp.isOk()) {
                // Starts the save as a separate coroutine, so a rejected nickname never reaches
                // updateUserInfo.
                updateUserInfo()
            } else {
                ToastUtils.show(rsp.message)
                auditFailed.postValue(true)
            }
        }
    }
}
