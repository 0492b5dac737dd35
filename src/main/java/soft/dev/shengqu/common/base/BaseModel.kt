/*
 * Base for models making coroutine network calls: both helpers run a request block, log
 * non-cancellation exceptions and turn them into null, while safeApiCall also unwraps the payload
 * and safeApiCallWithBase returns the whole response.
 */
package soft.dev.shengqu.common.base

import app.util.loge
import java.io.Serializable
import java.util.concurrent.CancellationException

open class BaseModel : Serializable {

    open fun onCleared() {

    }

    suspend fun <T> safeApiCall( block: suspend () -> BaseResponse<T>): T? {
        var result: BaseResponse<T>? = null
        try {
            result = block.invoke()
        } catch (e: CancellationException) {
            // Rethrowing cancellation lets the calling coroutine stop instead of logging it as a
            // failure.
            throw e
        } catch (e: Exception) {
            "safeApiCall: $e".loge()
        }
        return when {
            // A nonzero code or a null payload also gives null, and code 1 is logged before that.
            null == result || result.code != 0  || result.result ==null -> {
                result?.run { "safeApiCall: ${result.code}".loge() }
                return null
            }
            else -> {
                 result?.result
            }
        }
    }

    suspend fun <T> safeApiCallWithBase( block: suspend () -> BaseResponse<T>): BaseResponse<T>? {
        var result: BaseResponse<T>? = null
        try {
            result = block.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "safeApiCall: $e".loge()
        }

        return result
    }

}
