/*
 * Bundles the merged conversations to cache with the UI beans built from them, handed over
 * together.
 */
package conversation.convert

import soft.dev.shengqu.common.db.Conversation
import soft.dev.shengqu.conversation.data.ConversationUiBean
import java.util.concurrent.CopyOnWriteArrayList

data class ConvertConversationResult(
        val cacheList: List<Conversation>,
        val uiList: CopyOnWriteArrayList<ConversationUiBean>
)
