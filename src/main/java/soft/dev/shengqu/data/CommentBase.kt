/*
 * Holds one page of comments with the total record count.
 */
package soft.dev.shengqu.data

data class CommentBase(
    val totalRecords: Int,
    val elements: MutableList<CommentBean>,
    val defExpandReplySize: Int? = 1
)
