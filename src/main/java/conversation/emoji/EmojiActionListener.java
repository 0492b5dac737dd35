/*
 * Callbacks from the emoji panel pages: send and delete taps, page changes, and the choice of an
 * Emojicon.
 */
package conversation.emoji;

import soft.dev.shengqu.conversation.data.Emojicon;

/**
 * 表情操作回调接口
 */
public interface EmojiActionListener {
    void onSendClicked();

    void onPageSelected(int page);

    void onDeleteClicked();

    void onEmojiSelected(Emojicon emojicon);

}
