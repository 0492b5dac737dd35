/*
 * Starts coroutines by creating a continuation from a suspend block, wrapping it with the
 * context's interceptor and resuming it with Unit through the internal resumeCancellableWith. All
 * three entry points share one failure path. If creating or starting throws, resumeWithException
 * hands the error to the completion and then rethrows it. The completion therefore sees the
 * failure and the exception still reaches the caller.
 */
package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@OptIn(InternalCoroutinesApi::class)
object CoroutineStarter {
    /**
     * 以异常恢复协程的调用者，然后重新抛出该异常。
     *
     * @param continuation 要恢复的协程的调用者。
     * @param e 要传递给调用者的异常。
     *
     * @throws Throwable 传递的异常将重新抛出。
     */
    @JvmStatic
    fun resumeWithException(continuation: Continuation<*>, e: Throwable) {
        // 将异常传递给调用者。
        continuation.resumeWith(Result.failure(e))
        // 抛出传递的异常。
        throw e
    }

    /**
     * 启动一个协程。
     *
     * @param block 要执行的协程的主体。
     * @param completion 协程完成后要恢复的协程的调用者。
     *
     * @throws Throwable 如果启动协程时出现异常，则以该异常恢复调用者并重新抛出。
     */
    @JvmStatic
    public fun <T> startCoroutine(

        block: suspend () -> T,
        completion: Continuation<T>

    ) {
        // This catches what is thrown while creating, intercepting or dispatching the start; an
        // exception raised inside the running block is passed to completion by the coroutine
        // machinery instead.
        try {
            // 创建协程并进行拦截。
            val interceptedContinuation = block.createCoroutineUnintercepted(completion).intercepted()
            // 开始执行协程。
            interceptedContinuation.resumeCancellableWith(
                Result.success(Unit), null
            )
        } catch (e: Throwable) {
            // 如果启动过程中出现异常，则恢复调用者。
            resumeWithException(completion, e)
        }
    }


    /**
     * Same steps as startCoroutine, but with a receiver, and onCancellation goes to
     * resumeCancellableWith instead of null.
     */
    @JvmStatic
    public fun <R, T> startCoroutineUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) {
        try {
            // 创建协程并进行拦截。
            val interceptedContinuation = block.createCoroutineUnintercepted(receiver, completion).intercepted()
            // 开始执行协程。
            interceptedContinuation.resumeCancellableWith(
                Result.success(Unit), onCancellation
            )
        } catch (e: Throwable) {
            // 如果启动过程中出现异常，则恢复调用者。
            resumeWithException(completion, e)
        }
    }


    /**
     * Starts a continuation that already exists: the receiver itself is intercepted and resumed
     * with Unit, while a start failure goes to the separate completion argument and is then
     * rethrown.
     */
    @JvmStatic
    public fun Continuation<Unit>.resumeCancellable(completion: Continuation<*>) {
        try {
            // 拦截一个协程。
            val interceptedContinuation = intercepted()
            // 开始执行协程。
            interceptedContinuation.resumeCancellableWith(
                Result.success(Unit), null
            )
        } catch (e: Throwable) {
            // 如果启动过程中出现异常，则恢复调用者。
            resumeWithException(completion, e)
        }
    }
}
