/*
 * Keeps the current nickname, avatar and birth date as one shared set of observable values, which
 * clear() resets to null.
 */
package soft.dev.zchat.account.data.bean

import androidx.lifecycle.MutableLiveData
import java.io.Serializable

object UserInfoData : Serializable {
    val nickName = MutableLiveData<String>()
    val userAvatar = MutableLiveData<String>()
    val birthDate = MutableLiveData<String>()

    fun clear() {
        // postValue applies the change later on the main thread, so observers may still see old
        // values right after clear() returns.
        nickName.postValue(null)
        userAvatar.postValue(null)
        birthDate.postValue(null)
    }
}
