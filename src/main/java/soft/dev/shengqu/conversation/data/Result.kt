package soft.dev.shengqu.conversation.data

/**
 * Outcome of a data call: Success with its data, or Error with the exception.
 */
sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
