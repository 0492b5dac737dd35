/*
 * Carries text, file URL and duration, which default to empty or zero.
 */
package soft.dev.shengqu.data

class CommentPublish(
    val text: String? = "",
    val fileURL: String = "",
    val duration: Int = 0
)
