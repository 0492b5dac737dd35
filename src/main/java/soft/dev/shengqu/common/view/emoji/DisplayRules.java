package soft.dev.shengqu.common.view.emoji;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import soft.dev.shengqu.conversation.data.Emojicon;

/**
 * The emoji the comment input offers: the chat panel's set (conversation.emoji.DisplayRules) as
 * EmojiIcons, and the same backspace.
 */
public final class DisplayRules {
    private DisplayRules() {
    }

    public static List<EmojiIcon> getAllByType() {
        List<EmojiIcon> list = new ArrayList<>();
        for (Emojicon e : soft.dev.shengqu.conversation.emoji.DisplayRules.getAllByType()) {
            EmojiIcon icon = new EmojiIcon();
            icon.setCode(e.getCode());
            icon.setValue(e.getValue());
            list.add(icon);
        }
        return list;
    }

    public static void backspace(EditText editText) {
        soft.dev.shengqu.conversation.emoji.DisplayRules.backspace(editText);
    }
}
