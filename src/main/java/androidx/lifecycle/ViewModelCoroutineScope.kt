package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * [CoroutineScope] tied to this [ViewModel].
 *
 * This scope is bound to [Dispatchers.Main]
 * 在ViewModel调用时，才会创建的 协程域
 */
val ViewModel.viewModelScope: CoroutineScope
    get() {
        // A scope already stored under JOB_KEY is reused, so every access returns the same scope.
        val scope: CoroutineScope? = this.getTag(JOB_KEY)
        if (scope != null) {
            return scope
        }
        // SupervisorJob keeps one child's failure from cancelling its siblings. Closing the
        // ViewModel cancels the scope.
        return setTagIfAbsent(
                JOB_KEY,
                CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        )
    }

private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
