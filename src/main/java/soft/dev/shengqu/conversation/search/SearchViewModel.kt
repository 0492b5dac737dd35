/*
 * Runs follow requests off the main thread and tells the user when one succeeds.
 */
package soft.dev.shengqu.conversation.search

import android.app.Application
import app.util.ToastUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soft.dev.shengqu.common.base.BaseViewModel

class SearchViewModel(val context: Application) : BaseViewModel<SearchRepository>(
    context,
    SearchRepository()
) {

    /**
     * 关注用户
     *
     * @param toId 目标用户id
     */
    fun follow(toId: Long, type: Int) {
        // The network call runs on the IO dispatcher. Only the toast switches back to Main,
        // because toasts must be shown from the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository!!.follow(toId, type)
            withContext(Dispatchers.Main) {
                // A false or null result shows nothing, so the user only gets feedback on success.
                if (result == true) {
                    ToastUtils.showToast(context, "关注成功")
                }
            }
        }
    }
}
