/*
 * Sends a follow action through the repository on a background thread, then shows a success toast
 * on the main thread. The result is only reported, never stored.
 */
package soft.dev.shengqu.vm

import android.app.Application

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.reposity.DebugConfigRepository

import app.util.ToastUtils

class DebugConfigModel(context: Application) : BaseViewModel<DebugConfigRepository>(context, DebugConfigRepository()) {

    val appContext = context

    fun follow(id: Long, action: Int) {
        // The repository call runs on IO, and the toast must run on Main.
        viewModelScope.launch (Dispatchers.IO) {
            val success = repository!!.follow(id, action)
            withContext(Dispatchers.Main){
                // The check `== true` skips the toast when the result is false or null.
                if (success == true){
                    ToastUtils.show(appContext, "操作成功")
                }
            }
        }

    }
}
