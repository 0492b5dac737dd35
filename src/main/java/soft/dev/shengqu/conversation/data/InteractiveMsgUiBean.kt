package soft.dev.shengqu.conversation.data

import androidx.lifecycle.MutableLiveData
import soft.dev.shengqu.common.bean.NullableBoolean

/**
 * 互动消息UI数据模型: one follow, comment, like or reply message (from a CommonMessage row) with the
 * follow state of its sender, shared by every message of that sender.
 */
data class InteractiveMsgUiBean(
    val avatar: String? = null,
    val userName: String? = null,
    val seq_: Long? = null,
    val msg_id: String? = null,
    val subType: Int? = null,
    val commId: Long? = null,
    val conversationId: Long? = null,
    val fromUserId: Long? = null,
    val textContent: String? = null,
    val timestamp: Long? = null,
    val postId: Long? = null,
    val imageUrl: String? = null,
    val postTitle: String? = null,
    val isFollowed: MutableLiveData<NullableBoolean>? = null,
) {
    /** When the sender's follow state was last asked of the server. */
    var lastRequestRelationshipTime: Long? = null

    val msgId: String? get() = msg_id
    val convId: Long? get() = conversationId
    val contentText: String? get() = textContent
    val postImageUrl: String? get() = imageUrl
}

/** One page of interactive messages. */
data class InteractiveMsgUiInfo(val page: Int, val messages: List<InteractiveMsgUiBean>)
