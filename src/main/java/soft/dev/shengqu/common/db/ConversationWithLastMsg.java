/*
 * Room result type that pairs each conversation's columns with the `CommonMessage` whose `msgId`
 * equals the conversation's `lastMessageId`. Room fills the embedded `Conversation` from the row,
 * then fills `commonMessages` through a second lookup. When no message matches, `commonMessages`
 * is null.
 */
package soft.dev.shengqu.common.db;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.io.Serializable;

public class ConversationWithLastMsg implements Serializable {
    @Embedded
    public Conversation conversation;

    @Relation(parentColumn = "lastMessageId", entityColumn = "msgId")
    public CommonMessage commonMessages;

    /**
     * Room can build the object through this constructor, because its parameter names match the
     * two fields.
     */
    public ConversationWithLastMsg(Conversation conversation,
                                   CommonMessage commonMessages) {
        this.conversation = conversation;
        this.commonMessages = commonMessages;
    }

    @Override
    public String toString() {
        return "ConversationWithLastMsg{" +
            "conversation=" + conversation +
            ", commonMessages=" + commonMessages +
            '}';
    }
}
