/*
 * Holds a user's follow state as LiveData, which starts as a wrapped null until it is set.
 */
package soft.dev.shengqu.common.bean

import androidx.lifecycle.MutableLiveData
import java.io.Serializable

data class UserInfoObs(
    val userId: Long?,
    val isFollowed: MutableLiveData<NullableBoolean> = MutableLiveData(NullableBoolean(null))
) : Serializable
