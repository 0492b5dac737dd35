/*
 * Carries post id, comment id, action code and content, all defaulting to null.
 */
package soft.dev.shengqu.data

data class CommentRequest(
    val postId: Long? = null,
    val commentId: Long? = null,
    val action: Int? = null,
    val content: String? = null
)
