package app.mainthread

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * The main-thread dispatcher over a Handler: blocks and resumed delays run as its messages.
 * immediate runs a block at once when the caller is already on the handler's thread.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class HandlerContext(
    private val handler: Handler,
    private val invokeImmediately: Boolean = false
) : MainDispatcherBase() {

    override val immediate: HandlerContext by lazy {
        if (invokeImmediately) this else HandlerContext(handler, true)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }
}
