/*
 * Callbacks for deleting, clearing and selecting an EmojiIcon.
 */
package app.emoji;

import soft.dev.shengqu.common.view.emoji.EmojiIcon;

public interface EmojiListener {

    void onDelete();

    void onClear();

    void onEmojiSelected(EmojiIcon icon);
}
