/*
 * Maps numeric message type codes to enum constants with display names, so callers can turn a raw
 * code into a readable name.
 */
package soft.dev.shengqu.longlink.msg

/**
 * 消息类型
 */
enum class MsgTypeEnum(val type:Int, val msgName:String) {
    /** 6666 官方消息 */
    OFFICIAL(6666, "官方"),
    /** 7777 系统消息 */
    SYSTEM_MSG(7777, "系统消息"),
    /** 8888 客服 */
    SERVICE(8888, "客服"),
    /** 9999 互动消息 */
    INTERACTIVE_MSG(9999, "互动消息"),
    /*单聊消息类型*/
    /** 8000 单聊 */
    SINGLE_CHAT(8000, "单聊"),
    /** 8100 群聊 */
    GROUP_CHATS(8100, "群聊"),
    /** 8200 聊天室 */
    ROOM_CHATS(8200, "聊天室"),
    /** 8300 密聊 */
    PRIVATE_CHATS(8300, "密聊");

    companion object{
        /**
         * Returns the name of the first constant whose code matches; an unknown code such as 1234
         * gives an empty string, never null.
         */
        fun getMsgNameByType(type: Int):String{
            return values().find {
                it.type == type
            }?.msgName ?: ""
        }
    }
}
