package soft.dev.shengqu.conversation.data

/**
 * 删除会话
 */
data class DeleteConversationRequest(
    val convId: Long?,
    val seq: Long?
)
