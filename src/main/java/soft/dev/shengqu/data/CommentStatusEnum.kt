package soft.dev.shengqu.data

/**
 * A comment's status as CommentBean.status carries it (the post statuses' numbering).
 */
enum class CommentStatusEnum(val code: Int) {
    CREATE(1),
    PUBLISHED(2),
    REMOVED(4)
}
