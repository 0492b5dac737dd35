@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

object UndispatchedCoroutine {

    /**
     * Runs the block directly in the calling thread with the completion's context applied.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> startCoroutineDirect(
        block: suspend () -> T,
        completion: Continuation<T>
    ) {
        // Every resume below targets actualCompletion, the value probeCoroutineCreated returns for completion,
        // never completion itself.
        val actualCompletion = probeCoroutineCreated(completion)
        var result: Any? = null
        try {
            val context = completion.context
            // oldValue must reach restoreThreadContext in the finally below, so the context change is undone
            // even when the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                // Calling the suspend lambda as a plain function returns its value or
                // COROUTINE_SUSPENDED; when suspended, the block resumes actualCompletion itself
                // later.
                result = (block as (Continuation<T>) -> Any?)(actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // Failures are passed to the completion as they are.
            actualCompletion.resumeWith(Result.failure(e))
            // Returning here keeps actualCompletion from also being resumed with a success.
            return
        }

        // Resume only when the block finished without suspending.
        if (result !== COROUTINE_SUSPENDED) {
            actualCompletion.resumeWith(Result.success(result as T))
        }
    }

    /**
     * Runs the block with a receiver directly in the calling thread with the completion's context applied.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R, T> startCoroutineDirectWithReceiver(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // Same steps as startCoroutineDirect; receiver is passed as the block's first argument.
        val actualCompletion = probeCoroutineCreated(completion)
        var result: Any? = null
        try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                result = (block as (R, Continuation<T>) -> Any?)(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // Failures are passed to the completion as they are.
            actualCompletion.resumeWith(Result.failure(e))
            return
        }

        // Resume only when the block finished without suspending.
        if (result !== COROUTINE_SUSPENDED) {
            actualCompletion.resumeWith(Result.success(result as T))
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    internal fun <T, R> runInChannel(it: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
        var result: Any? = null
        try {
            result = (block as (R, Continuation<T>) -> Any?)(receiver, it)
        } catch (e: Throwable) {
            // A throw is wrapped in CompletedExceptionally instead of propagating, so it goes through it.makeCompletingOnce like any
            // other result.
            result = CompletedExceptionally(e, false)
        }
        return if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val state = it.makeCompletingOnce(result)
            if (state === COMPLETING_WAITING_CHILDREN) {
                COROUTINE_SUSPENDED
            } else {
                // A CompletedExceptionally state has its cause rethrown; any other state is passed
                // through unboxState and returned.
                if (state is CompletedExceptionally) {
                    throw state.cause
                }
                state.unboxState()
            }
        }
    }
}
