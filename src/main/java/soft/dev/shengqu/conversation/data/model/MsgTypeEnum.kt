/*
 * Maps numeric message type codes to their Chinese display names.
 */
package soft.dev.shengqu.conversation.data.model

enum class MsgTypeEnum(val type: Int, val msgName: String) {
    OFFICIAL(6666,"官方"),
    SYSTEM_MSG(7777,"系统消息"),
    SERVICE(8888,"客服"),
    INTERACTIVE_MSG(9999,"互动消息"),
    SINGLE_CHAT(8000,"单聊"),
    GROUP_CHATS(8100,"群聊"),
    ROOM_CHATS(8200,"聊天室"),
    PRIVATE_CHATS(8300,"密聊"),

    ;


    companion object {
        fun getMsgNameByType(type: Int): String {
            // Does a linear search over values(); an unmatched code such as 1234 falls back to "".
            return values().find { it.type == type }?.msgName ?: ""
        }
    }
}
