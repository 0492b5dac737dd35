/*
 * Carries nullable post, group and top-comment ids with an offset and limit.
 */
package soft.dev.shengqu.data

data class CommentReq(
    val postId: Long?,
    val groupId: Long?,
    val topCommentId: Long?,
    val offset: Long?,
    val limit: Long?
)
