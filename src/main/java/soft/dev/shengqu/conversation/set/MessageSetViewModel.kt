/*
 * Runs block, unblock and block-status requests through the repository on the IO dispatcher, then
 * posts each outcome on the main thread. All three methods write blockState, so whichever reply
 * arrives last decides its value.
 */
package soft.dev.shengqu.conversation.set

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.conversation.data.SearchResult

class MessageSetViewModel(app: Application) :
    BaseViewModel<MessageSetRepository>(app, MessageSetRepository()) {

    /**
     * True when the other user counts as blocked, as reported or assumed after the latest call.
     */
    val blockState = MutableLiveData<Boolean>()
    val searchResult = MutableLiveData<SearchResult?>()

    /**
     * 拉黑
     * @param uid
     */
    fun blockUser(uid: Long){
        viewModelScope.launch(Dispatchers.IO) {
            val result = getRepository()!!.block(uid)
            withContext(Dispatchers.Main){
                // A failed block sets the switch back.
                blockState.value = result == true
            }
        }
    }

    /**
     * 获取当前用户与对方的拉黑状态
     * @param uid
     */
    fun getBlockStatus(uid: Long){
        viewModelScope.launch(Dispatchers.IO) {
            val result = getRepository()!!.getBlockState(uid)
            withContext(Dispatchers.Main){
                // If the reply or its isForbid is null, blockState keeps its old value, yet
                // searchResult is still set, possibly to null.
                result?.isForbid?.let {
                    blockState.value = it
                }
                searchResult.value = result
            }
        }
    }

    /**
     * 解除拉黑
     * @param uid
     */
    fun unBlockUser(uid: Long){
        viewModelScope.launch(Dispatchers.IO) {
            val result = getRepository()!!.unBlock(uid)
            withContext(Dispatchers.Main){
                // Only a true reply posts false; false or null posts true, so the switch stays
                // blocked.
                blockState.value = result != true
            }
        }
    }
}
