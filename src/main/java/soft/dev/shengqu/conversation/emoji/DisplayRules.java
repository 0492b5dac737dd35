/*
 * Lists the chat panel's emoji from a fixed table of 70 code points, each turned into an Emojicon
 * holding its string and that string's UTF-8 bytes. backspace deletes through the text field's own
 * key handling.
 */
package soft.dev.shengqu.conversation.emoji;

import android.view.KeyEvent;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import soft.dev.shengqu.conversation.data.Emojicon;

/**
 * The emoji the chat panel offers, and the panel's backspace.
 */
public final class DisplayRules {
    /**
     * Every entry is above 0xFFFF, so each becomes two Java chars.
     */
    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60E, 0x1F60D, 0x1F618, 0x1F617, 0x1F619, 0x1F61A, 0x1F642, 0x1F917, 0x1F914, 0x1F610,
            0x1F611, 0x1F636, 0x1F644, 0x1F60F, 0x1F623, 0x1F625, 0x1F62E, 0x1F910, 0x1F62F, 0x1F62A,
            0x1F62B, 0x1F634, 0x1F60C, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F612, 0x1F613, 0x1F614, 0x1F615,
            0x1F632, 0x1F641, 0x1F616, 0x1F61E, 0x1F61F, 0x1F624, 0x1F622, 0x1F62D, 0x1F626, 0x1F627,
            0x1F628, 0x1F629, 0x1F62C, 0x1F630, 0x1F631, 0x1F633, 0x1F635, 0x1F621, 0x1F620, 0x1F637,
            0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F389, 0x1F339, 0x1F494, 0x1F525, 0x1F4AF
    };

    private DisplayRules() {
    }

    public static List<Emojicon> getAllByType() {
        List<Emojicon> list = new ArrayList<>();
        for (int codePoint : CODE_POINTS) {
            // Character.toChars returns the surrogate pair for such a code point; 0x1F600, for
            // example, gives a two-char string.
            String value = new String(Character.toChars(codePoint));
            Emojicon emojicon = new Emojicon();
            // The code is the string's UTF-8 encoding, four bytes for each of these code points.
            emojicon.setCode(value.getBytes(StandardCharsets.UTF_8));
            emojicon.setValue(value);
            list.add(emojicon);
        }
        return list;
    }

    /** Deletes what is before the cursor the way the keyboard's delete key does (a whole emoji). */
    public static void backspace(EditText editText) {
        // Action 0 is ACTION_DOWN with KEYCODE_DEL, so the field's normal delete handling decides
        // how many chars go.
        editText.dispatchKeyEvent(new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL));
    }
}
