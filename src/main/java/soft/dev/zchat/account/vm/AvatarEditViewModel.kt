/*
 * Uploads a chosen avatar image, sends the returned URL for audit and loads the current avatar,
 * publishing results through LiveData. The upload runs on an RxJava chain whose success feeds
 * auditAvatar, so a passed audit lands in auditResult. getAvatar runs on its own and fills
 * avatarResult. Failures only show toasts and leave the LiveData unchanged.
 */
package soft.dev.zchat.account.vm

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.publish.upload.MediaUploader
import app.util.RxTransformers
import app.util.ToastUtils
import kotlinx.coroutines.launch
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.common.data.usercenter.bean.AvatarResult
import soft.dev.zchat.account.reposity.AvatarEditRepository

class AvatarEditViewModel(application: Application) :
    BaseViewModel<AvatarEditRepository>(application, AvatarEditRepository()) {
    var mode = 1;
    var avatarUrl: String = ""
    val avatarResult = MutableLiveData<AvatarResult>()
    val auditResult = MutableLiveData<String>()
    val service by lazy { MediaUploader() }

    @SuppressLint("CheckResult")
    fun uploadAvatar(filePath: String, fileType: String) {
        // ioMainTransformer runs the upload off the main thread and delivers the result back on
        // it, so the toast and the audit call start from the main thread.
        service.uploadImage(filePath, fileType)
            .compose(RxTransformers.ioMainTransformer())
            .subscribe({ baseObjectBean ->
                if (baseObjectBean.isOk) {
                    // The upload response's result is used as the image URL to audit.
                    auditAvatar(baseObjectBean.result)
                } else {
                    showToast("头像上传失败")
                }
            }) { throwable ->
                throwable.printStackTrace()
                showToast("头像上传失败")
            }
    }

    /**
     * 审核头像
     * @param url 头像地址
     */
    fun auditAvatar(url: String?) {
        viewModelScope.launch {
            // The coroutine is tied to viewModelScope and is cancelled when the ViewModel is
            // cleared; !! throws if getRepository returns null.
            val baseResponse = getRepository()!!.auditAvatar(url)
            if (baseResponse.isOk) {
                // Observers receive the URL that was sent for audit, not any value from the audit
                // response.
                auditResult.postValue(url)
            } else {
                ToastUtils.e(baseResponse.message)
            }
        }
    }

    /**
     * 加载头像
     */
    fun getAvatar() {
        viewModelScope.launch {
            val baseResponse = getRepository()!!.getAvatar()
            if (baseResponse.isOk) {
                avatarResult.postValue(baseResponse.result)
            } else {
                ToastUtils.e("请求失败")
            }
        }
    }
}
