/*
 * Lets a screen turn teenager mode on, turn it off, or check its password through the repository.
 * Each call runs one repository request in a coroutine. On success it posts true to the matching
 * LiveData; on failure it shows the response message as a toast.
 */
package soft.dev.zchat.account.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.ToastUtils
import kotlinx.coroutines.launch
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.zchat.account.reposity.TeenagerRepository

class TeenagerModeViewModel(application: Application) :
    BaseViewModel<TeenagerRepository>(application, TeenagerRepository()) {
    /**
     * These three LiveData fields only ever receive true. A failure leaves them unchanged, so
     * observers learn of errors only through the toast.
     */
    val setModeResult = MutableLiveData<Boolean>()
    val closeModeResult = MutableLiveData<Boolean>()
    val verifyResult = MutableLiveData<Boolean>()
    /**
     * 关闭少儿模式
     */
    fun closeTeenagerMode(password: String) {
        // The coroutine is tied to viewModelScope, so a request still running when the ViewModel
        // is cleared is cancelled and posts nothing.
        viewModelScope.launch {
            val resp = getRepository()!!.closeTeenagerMode(password)
            if (resp.isOk())
                closeModeResult.postValue(true)
            else
                ToastUtils.showToast(resp.message)
        }
    }

    /**
     * 开启少儿模式
     */
    fun setTeenagerMode(password: String){
        viewModelScope.launch {
            val resp = getRepository()!!.setTeenagerMode(password)
            if (resp.isOk())
                setModeResult.postValue(true)
            else
                ToastUtils.showToast(resp.message)
        }
    }

    /**
     * 校验少儿模式密码
     */
    fun verifyTeenagerModePassword(password: String){
        viewModelScope.launch {
            val resp = getRepository()!!.verifyTeenagerModePassword(password)
            if (resp.isOk())
                verifyResult.postValue(true)
            else
                ToastUtils.showToast(resp.message)
        }
    }
}
