/*
 * Generic wrapper pairing a status code, message and timestamp with a typed body.
 */
package soft.dev.shengqu.conversation.data

class BaseBean<T>(
    val code: Int,
    val msg: String,
    val timestamp: Long,
    val body: T
)
