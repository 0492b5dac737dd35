package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.internal.d0_2
import kotlinx.coroutines.internal.y_2
import coroutines.u1_2
import coroutines.w_2
import y7.f_2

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
        // Every resume below targets actualCompletion, the value f_2.a returns for completion,
        // never completion itself.
        val actualCompletion = f_2.a(completion)
        var result: Any? = null
        try {
            val context = completion.context
            // oldValue must reach d0_2.a in the finally below, so the context change is undone
            // even when the block throws.
            val oldValue = d0_2.c(context, null)
            try {
                // Calling the suspend lambda as a plain function returns its value or
                // COROUTINE_SUSPENDED; when suspended, the block resumes actualCompletion itself
                // later.
                result = (block as (Continuation<T>) -> Any?)(actualCompletion)
            } finally {
                d0_2.a(context, oldValue)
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
        val actualCompletion = f_2.a(completion)
        var result: Any? = null
        try {
            val context = completion.context
            val oldValue = d0_2.c(context, null)
            try {
                result = (block as (R, Continuation<T>) -> Any?)(receiver, actualCompletion)
            } finally {
                d0_2.a(context, oldValue)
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
    fun <T, R> runInChannel(it: y_2<T>, receiver: R, block: suspend R.() -> T): Any? {
        var result: Any? = null
        try {
            result = (block as (R, Continuation<T>) -> Any?)(receiver, it)
        } catch (e: Throwable) {
            // A throw is wrapped in w_2 instead of propagating, so it goes through it.a0 like any
            // other result.
            result = w_2(e, false)
        }
        return if (result === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            val state = it.a0(result)
            if (state === u1_2.b) {
                COROUTINE_SUSPENDED
            } else {
                // A w_2 state has its a rethrown; any other state is passed through u1_2.h and
                // returned.
                if (state is w_2) {
                    throw state.a
                }
                u1_2.h(state)
            }
        }
    }
}
