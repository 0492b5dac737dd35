/*
 * Message content view for card-style messages. bindMessage hands it to ChatMessageHandler
 * together with the message and the long-press callback, and setup and updateMessage leave it
 * unchanged.
 */
package soft.dev.shengqu.conversation.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.links.ChatMessageHandler;

import soft.dev.shengqu.common.db.CommonMessage;

public class ItemCard extends LinearLayout implements MessageContent {

    public Context context;

    public ItemCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemCard(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);

        // Kept as a public field alongside getContext() and holds the same Context.
        this.context = context;
    }

    @Override
    public void setup(int messageLocation, boolean isDefaultConversation, ItemMessageBase baseMessage) {

    }

    @Override
    public void bindMessage(CommonMessage message, LongPressCallback callback) {
        ChatMessageHandler.handle(this, message, callback);
    }

    @Override
    public void updateMessage(CommonMessage message) {

    }
}
