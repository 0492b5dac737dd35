/*
 * Holds int constants named after mipmap images in a final class that cannot be instantiated.
 * Every field has a literal initializer, so each is a compile-time constant that Java copies into
 * the classes that use it. Values are distinct and rise with the order of the names.
 */
package soft.dev.shengqu.conversation;

public final class R$mipmap {
    /**
     * The first seven common_ fields run consecutively from 2131623936 to 2131623942, and the
     * conversation_ fields carry on without a gap up to 2131623961.
     */
    public static final int common_emoji_delete_default = 2131623936;
    public static final int common_emoji_delete_default1 = 2131623937;
    public static final int common_emoji_delete_selected = 2131623938;
    public static final int common_face_click_icon = 2131623939;
    public static final int common_icon_keyboard = 2131623940;
    public static final int common_icon_keyboard_audio = 2131623941;
    public static final int common_icon_keyboard_emoji = 2131623942;
    public static final int conversation_audio_pause_icon = 2131623943;
    public static final int conversation_audio_play_icon = 2131623944;
    public static final int conversation_chat_back = 2131623945;
    public static final int conversation_chat_more = 2131623946;
    public static final int conversation_emoji_delete_default = 2131623947;
    public static final int conversation_emoji_delete_default1 = 2131623948;
    public static final int conversation_emoji_delete_selected = 2131623949;
    public static final int conversation_face_click_icon = 2131623950;
    public static final int conversation_follow_hint_close = 2131623951;
    public static final int conversation_keyboard_audio_icon = 2131623952;
    public static final int conversation_keyboard_emoji = 2131623953;
    public static final int conversation_keyboard_icon = 2131623954;
    public static final int conversation_message_error = 2131623955;
    public static final int conversation_message_retry = 2131623956;
    public static final int conversation_msg_ic_head_normal = 2131623957;
    public static final int conversation_msg_sending_progress_icon = 2131623958;
    public static final int conversation_recording_cancel_hint_icon = 2131623959;
    public static final int conversation_recording_hint_icon = 2131623960;
    public static final int conversation_right_arrow = 2131623961;
    /**
     * The values skip here: conversation_right_arrow is 2131623961 and this is 2131623973. Code
     * should not step from one value to the next by adding one.
     */
    public static final int ic_add_friend = 2131623973;
    public static final int ic_back = 2131623974;
    public static final int ic_common_back = 2131623982;
    public static final int ic_common_default_empty = 2131623983;
    public static final int ic_friends = 2131623989;
    public static final int ic_launcher = 2131623993;
    public static final int ic_orange_arrow_down = 2131623995;
    public static final int ic_progress_close = 2131623997;
    public static final int ic_rocket = 2131624004;
    /**
     * loading_01 to loading_12 hold consecutive values, so loading_01 + 11 equals loading_12
     * (2131624022 + 11 = 2131624033), and loading_white follows at 2131624034.
     */
    public static final int loading_01 = 2131624022;
    public static final int loading_02 = 2131624023;
    public static final int loading_03 = 2131624024;
    public static final int loading_04 = 2131624025;
    public static final int loading_05 = 2131624026;
    public static final int loading_06 = 2131624027;
    public static final int loading_07 = 2131624028;
    public static final int loading_08 = 2131624029;
    public static final int loading_09 = 2131624030;
    public static final int loading_10 = 2131624031;
    public static final int loading_11 = 2131624032;
    public static final int loading_12 = 2131624033;
    public static final int loading_white = 2131624034;
    public static final int ps_ic_selected = 2131624035;

    /**
     * Private so the class holds only static constants and has no instances.
     */
    private R$mipmap() {
    }
}
