/*
 * Shows a message's text and passes a long press on to the row's callback. bindMessage sets the
 * long-press listener and hands the view to ChatMessageHandler, and updateMessage sets the text.
 */
package soft.dev.shengqu.conversation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.links.ChatMessageHandler;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.conversation.messages.ItemMessageBase;
import soft.dev.shengqu.conversation.messages.MessageContent;

/**
 * Text message content: the message's text (system and notice messages carry it in content).
 * A long press goes up to the row's menu.
 */
public class ItemText extends AppCompatTextView implements MessageContent {

    public ItemText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Order, side and parent are ignored here.
     */
    @Override
    public void setup(int order, boolean isLeft, ItemMessageBase parent) {
    }

    @Override
    public void bindMessage(CommonMessage message, LongPressCallback longPressCallback) {
        // Replaced on each bind, so a reused view calls the current row's callback.
        setOnLongClickListener(v -> {
            longPressCallback.onLongPress();
            return true;
        });
        ChatMessageHandler.handle(this, message, longPressCallback);
    }

    @Override
    public void updateMessage(CommonMessage message) {
        // textContent wins, and content is used when textContent is null or empty.
        setText(TextUtils.isEmpty(message.textContent) ? message.content : message.textContent);
    }
}
