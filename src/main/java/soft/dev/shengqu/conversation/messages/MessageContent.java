/*
 * Contract for content views inside a message row: setup is called once after inflation, then
 * bindMessage and updateMessage on binds. LongPressCallback passes long presses to the row.
 */
package soft.dev.shengqu.conversation.messages;

import soft.dev.shengqu.common.db.CommonMessage;

public interface MessageContent {
    void setup(int order, boolean isLeft, ItemMessageBase parent);

    void bindMessage(CommonMessage message, MessageContent.LongPressCallback longPressCallback);

    void updateMessage(CommonMessage message);

    interface LongPressCallback {
        void onLongPress();
    }
}
