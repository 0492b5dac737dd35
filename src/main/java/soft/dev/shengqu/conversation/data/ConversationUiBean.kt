/*
 * Holds one conversation's mutable, nullable server fields plus ObservableField holders for data
 * binding of the avatar, unread count, online state, name and preview text. Each new instance
 * builds its own holders by default, but copy() hands the same holder objects to the copy, so
 * setting one changes both.
 */
package soft.dev.shengqu.conversation.data

import androidx.databinding.ObservableField
import soft.dev.shengqu.common.db.CommonMessage

/**
 * 会话UI数据模型
 */
data class ConversationUiBean(
    var avatar: String? = null,
    var convId: Long? = null,
    var createTime: Long? = null,
    var targetId: Long? = null,
    var maxSeq: Long? = null,
    var name: String? = null,
    var status: Int? = null,
    var type: Int? = null,
    var userId: Long? = null,
    var userName: String? = null,
    var realUnreadCount: Int? = 0,
    var msg: String? = null,

    // 以下是UI相关字段
    var avatarObservable: ObservableField<Any> = ObservableField(),
    var unreadCount: ObservableField<Int> = ObservableField(),
    var lastMessage: CommonMessage? = null,
    var isOnLine: ObservableField<Boolean> = ObservableField(false),
    var showName: ObservableField<String?> = ObservableField(""),
    var showContentText: ObservableField<String?> = ObservableField(""),
) {
    /**
     * Fixed type values for system and notification conversations.
     */
    companion object {
        /**
         * 会话类型：系统会话
         */
        const val CONVERSATION_TYPE_SYSTEM_MSG = 7777

        /**
         * 会话类型：通知会话
         */
        const val CONVERSATION_TYPE_NOTIFICATION_MSG = 9999
    }
}
