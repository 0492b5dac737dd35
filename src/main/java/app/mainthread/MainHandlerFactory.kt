/*
 * Builds the main-thread coroutine dispatcher on an asynchronous Handler bound to the main Looper.
 * Messages from an asynchronous handler are not held back by synchronization barriers.
 * createHandler uses Handler.createAsync on API 28 and above. Older versions fall back to a hidden
 * constructor that takes an async flag, and then to a plain Handler.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * 主线程工厂
 */
object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * 主线程调度
     */
    val MAIN_DISPATCHER: MainDispatcherBase? =
        try {
            // Any Throwable during construction, including reflection errors, leaves
            // MAIN_DISPATCHER null, so callers must handle null.
            HandlerContext(
                createHandler(
                    Looper.getMainLooper(), true
                )
            )
        } catch (t: Throwable) {
            null
        }

    /**
     * 创建 Handler
     * @param looper Looper
     * @param async Boolean
     * @return Handler
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return when {
            async -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    // createAsync is static, hence invoke with a null receiver.
                    Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java
                    ).invoke(null, looper) as Handler
                }
                // 低版本通过隐藏构造函数创建异步 Handler
                else -> try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    // Only a missing constructor is caught; the resulting Handler is synchronous.
                    // Other reflection errors propagate to the caller.
                    Handler(looper)
                }
            }
            else -> Handler(looper)
        }
    }
}
