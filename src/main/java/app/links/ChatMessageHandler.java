package app.links;

import soft.dev.shengqu.common.db.CommonMessage;
import soft.dev.shengqu.conversation.messages.MessageContent;

/**
 * 聊天消息处理器
 */
public final class ChatMessageHandler {

    /**
     * 处理
     *
     * @param messageContent    消息内容
     * @param message           消息
     * @param longPressCallback 消息长按回调
     */
    public static void handle(MessageContent messageContent, CommonMessage message, MessageContent.LongPressCallback longPressCallback) {

    }

}
