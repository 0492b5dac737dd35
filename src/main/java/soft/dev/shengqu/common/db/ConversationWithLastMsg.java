package soft.dev.shengqu.common.db;

import java.io.Serializable;

/**
 * Pairs a conversation with its latest message. The constructor does not check either argument, so
 * both may be null.
 */
public class ConversationWithLastMsg implements Serializable {
    public Conversation conversation;

    public CommonMessage commonMessages;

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
