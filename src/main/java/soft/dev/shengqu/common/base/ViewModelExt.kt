package soft.dev.shengqu.common.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block on the IO dispatcher in the view model's scope; with isShowLoading the page's loading
 * dialog shows until the block ends, however it ends.
 */
fun BaseViewModel<*>.launchWithLoading(isShowLoading: Boolean = true, block: suspend CoroutineScope.() -> Unit): Job {
    return viewModelScope.launch(Dispatchers.IO) {
        if (isShowLoading) {
            loadingEvent.postValue(true)
        }
        try {
            block()
        } finally {
            if (isShowLoading) {
                loadingEvent.postValue(false)
            }
        }
    }
}
