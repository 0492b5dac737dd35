/*
 * Validates the report reason and runs the matching repository call off the main thread. reason
 * holds the text; submit checks that it has at least 10 characters, then picks the user or post
 * call from reportTarget. The response is posted to submitResult, which ReportEditAct observes.
 */
package soft.dev.shengqu.report

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yalantis.ucrop.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import soft.dev.shengqu.common.base.BaseResponse
import soft.dev.shengqu.common.base.BaseViewModel
import app.util.AppContextHolder

/**
 * 举报详情VM
 */
class ReportEditViewModel(application: Application) : BaseViewModel<ReportEditRepository>(application, ReportEditRepository()) {

    /**
     * 反馈内容
     */
    val reason = MutableLiveData<String>()

    /**
     * 提交结果
     */
    val submitResult = MutableLiveData<BaseResponse<Any>>()

    /**
     * 提交反馈
     */
    fun submit(
        reportTarget: Int,
        reportTypeId: Int,
        userId: Long,
        postId: Long,
        commentId: Long,
    ) {
        // A null reason counts as length 0, so nothing is sent and only the toast is shown.
        if ((reason.value?.length ?: 0) < 10) {
            toast.value = AppContextHolder.getString(R.string.feedback_less_than_min_chars)
            return
        }
        // Runs on IO; postValue is used because setValue may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val result = when (reportTarget) {
                11 -> repository!!.submitUserReport(userId, reportTypeId, reason.value)
                // Target 12 (post) is sent with 400; every other non-user target, such as comments
                // 13 and 14, falls through to 500.
                12 -> repository!!.submitPostReport(postId, commentId, reportTypeId, reason.value, 400)
                else -> repository!!.submitPostReport(postId, commentId, reportTypeId, reason.value, 500)
            }
            submitResult.postValue(result)
        }
    }

}
