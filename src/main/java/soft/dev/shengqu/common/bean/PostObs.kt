/*
 * Holds a post's like, collect, comment and play state in observable LiveData, with parseNum
 * turning any count into display text.
 */
package soft.dev.shengqu.common.bean

import androidx.lifecycle.MutableLiveData
import app.util.StringUtils as CountFormatter
import java.io.Serializable

data class PostObs(
    val postId: Long?,
    val isLiked: MutableLiveData<Boolean>,
    val likeNum: MutableLiveData<Int>,
    val isCollected: MutableLiveData<Boolean>,
    val collectedNum: MutableLiveData<Int>,
    val commentNum: MutableLiveData<Int>,
    val playNum: MutableLiveData<Int>,
) : Serializable {
    /**
     * A count that has no value yet is formatted as 0.
     */
    fun parseNum(num: MutableLiveData<Int>): String = CountFormatter.formatCount(num.value ?: 0)
}
