/*
 * Loads report types from ReportRepository on an IO coroutine in viewModelScope, then publishes
 * them to reportTypes on the main thread. Observers see the list only after getReportTypes is
 * called.
 */
package soft.dev.shengqu.report

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import soft.dev.shengqu.common.base.BaseViewModel
import soft.dev.shengqu.conversation.data.ReportBean

/**
 * 举报信息 viewmodel
 */
class ReportViewModel(application: Application) :
    BaseViewModel<ReportRepository>(application, ReportRepository()) {

    /**
     * 举报类型列表
     */
    val reportTypes = MutableLiveData<List<ReportBean>>()

    /**
     * 加载举报类型
     */
    fun getReportTypes() {
        viewModelScope.async(Dispatchers.IO) {
            val types = model!!.getReportTypes()
            // LiveData.value may only be set on the main thread, hence the switch back. A null
            // result leaves the previous list in place.
            withContext(Dispatchers.Main) {
                types?.apply { reportTypes.value = this }
            }
        }
    }
}
