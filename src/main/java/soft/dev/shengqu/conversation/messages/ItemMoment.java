/*
 * A content view for one message type whose binding is handed entirely to
 * ChatMessageHandler.handle, which receives this view, the message and the long-press callback.
 * setup and updateMessage do nothing.
 */
package soft.dev.shengqu.conversation.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.links.ChatMessageHandler;

import soft.dev.shengqu.common.db.CommonMessage;

public class ItemMoment extends LinearLayout implements MessageContent{

    public ItemMoment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    public void setup(int order, boolean isLeft, ItemMessageBase parent) {

    }

    @Override
    public void bindMessage(CommonMessage message, MessageContent.LongPressCallback longPressCallback) {
         ChatMessageHandler.handle(this,message,longPressCallback);
    }

    @Override
    public void updateMessage(CommonMessage message) {

    }


}
