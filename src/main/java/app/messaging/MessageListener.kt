/*
 * Callback contract told when a message arrives, when a conversation is updated, or when a
 * conversation with its last message changes.
 */
package app.messaging

import soft.dev.shengqu.common.db.CommonMessage
import soft.dev.shengqu.common.db.Conversation
import soft.dev.shengqu.common.db.ConversationWithLastMsg

interface MessageListener {
    fun onMessageReceived(message: CommonMessage)
    fun onConversationUpdated(update: Conversation)

    fun onConversationWithLastMsgChanged(conversation: ConversationWithLastMsg, clearBadge: Boolean)

}
