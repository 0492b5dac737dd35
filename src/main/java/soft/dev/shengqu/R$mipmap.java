/*
 * Holds integer identifiers for mipmap image resources, each a static final int that code passes
 * to resource lookups instead of a file name. Every value shares the 0x7f0e high half, and the low
 * half is an entry index that rises by one per field, in alphabetical order of the names. The
 * class has no state or behavior beyond these constants and cannot be instantiated.
 */
package soft.dev.shengqu;

/**
 * Being final, with a private constructor at the end, the type serves only as a namespace for its
 * constants. Under Java's rules for constant expressions, these values are fixed into each class
 * that reads them when that class is compiled. Renumbering a field here without rebuilding its
 * readers therefore leaves those readers holding the old numbers.
 */
public final class R$mipmap {
  /**
   * In the usual Android layout an ID reads as package byte, type byte, then a 16-bit entry: here
   * 0x7f, 0x0e and 0x0000. So this field is entry 0 of type 0x0e in the app's own package.
   */
  public static final int common_emoji_delete_default = 0x7f0e0000;

  /**
   * The trailing 1 names a second image beside the one above. The two are distinct entries, 0x0000
   * and 0x0001, and nothing in the code links them.
   */
  public static final int common_emoji_delete_default1 = 0x7f0e0001;

  public static final int common_emoji_delete_selected = 0x7f0e0002;

  public static final int common_face_click_icon = 0x7f0e0003;

  public static final int common_icon_keyboard = 0x7f0e0004;

  public static final int common_icon_keyboard_audio = 0x7f0e0005;

  public static final int common_icon_keyboard_emoji = 0x7f0e0006;

  public static final int conversation_audio_pause_icon = 0x7f0e0007;

  public static final int conversation_audio_play_icon = 0x7f0e0008;

  public static final int conversation_chat_back = 0x7f0e0009;

  public static final int conversation_chat_more = 0x7f0e000a;

  /**
   * The conversation_ group repeats several common_ names with entries of its own. Swapping one
   * prefix for the other in calling code therefore loads a different image, even though the rest
   * of the name matches.
   */
  public static final int conversation_emoji_delete_default = 0x7f0e000b;

  public static final int conversation_emoji_delete_default1 = 0x7f0e000c;

  public static final int conversation_emoji_delete_selected = 0x7f0e000d;

  public static final int conversation_face_click_icon = 0x7f0e000e;

  public static final int conversation_follow_hint_close = 0x7f0e000f;

  public static final int conversation_keyboard_audio_icon = 0x7f0e0010;

  public static final int conversation_keyboard_emoji = 0x7f0e0011;

  public static final int conversation_keyboard_icon = 0x7f0e0012;

  public static final int conversation_message_error = 0x7f0e0013;

  public static final int conversation_message_retry = 0x7f0e0014;

  public static final int conversation_msg_ic_head_normal = 0x7f0e0015;

  public static final int conversation_msg_sending_progress_icon = 0x7f0e0016;

  public static final int conversation_recording_cancel_hint_icon = 0x7f0e0017;

  public static final int conversation_recording_hint_icon = 0x7f0e0018;

  public static final int conversation_right_arrow = 0x7f0e0019;

  public static final int default_feed_filter = 0x7f0e001a;

  public static final int default_filter = 0x7f0e001b;

  public static final int default_filter_bg = 0x7f0e001c;

  public static final int filter_bg = 0x7f0e001d;

  public static final int ic_account_hide_age = 0x7f0e001e;

  public static final int ic_account_login_accept = 0x7f0e001f;

  public static final int ic_account_login_blank = 0x7f0e0020;

  public static final int ic_account_login_clear = 0x7f0e0021;

  public static final int ic_account_login_phone_edit_close = 0x7f0e0022;

  public static final int ic_account_login_return = 0x7f0e0023;

  public static final int ic_account_register_protocal_checked = 0x7f0e0024;

  public static final int ic_add_friend = 0x7f0e0025;

  public static final int ic_back = 0x7f0e0026;

  public static final int ic_comment_arrow_right = 0x7f0e0027;

  public static final int ic_comment_audio_pause = 0x7f0e0028;

  public static final int ic_comment_audio_play = 0x7f0e0029;

  public static final int ic_comment_collapsed = 0x7f0e002a;

  public static final int ic_comment_detail_close = 0x7f0e002b;

  public static final int ic_comment_expanded = 0x7f0e002c;

  public static final int ic_comment_more = 0x7f0e002d;

  /**
   * This is a separate entry from ic_back at 0x0026, so choosing between the two names picks
   * different images.
   */
  public static final int ic_common_back = 0x7f0e002e;

  public static final int ic_common_default_empty = 0x7f0e002f;

  public static final int ic_common_share_close = 0x7f0e0030;

  public static final int ic_common_share_play = 0x7f0e0031;

  public static final int ic_delete = 0x7f0e0032;

  public static final int ic_filter_select_back = 0x7f0e0033;

  public static final int ic_filter_select_close = 0x7f0e0034;

  public static final int ic_friends = 0x7f0e0035;

  public static final int ic_gen = 0x7f0e0036;

  public static final int ic_gender_man = 0x7f0e0037;

  public static final int ic_gender_women = 0x7f0e0038;

  public static final int ic_launcher = 0x7f0e0039;

  public static final int ic_login_loading = 0x7f0e003a;

  public static final int ic_orange_arrow_down = 0x7f0e003b;

  public static final int ic_post_more = 0x7f0e003c;

  public static final int ic_progress_close = 0x7f0e003d;

  public static final int ic_random_nickname = 0x7f0e003e;

  public static final int ic_recording_finish = 0x7f0e003f;

  public static final int ic_recording_finish_enable = 0x7f0e0040;

  public static final int ic_recording_re_record = 0x7f0e0041;

  public static final int ic_remind_top = 0x7f0e0042;

  public static final int ic_report = 0x7f0e0043;

  public static final int ic_rocket = 0x7f0e0044;

  public static final int ic_tab_home = 0x7f0e0045;

  public static final int ic_tab_home_checked_white = 0x7f0e0046;

  public static final int ic_tab_home_unchecked = 0x7f0e0047;

  public static final int ic_tab_message_checked = 0x7f0e0048;

  public static final int ic_tab_message_uncheck_white = 0x7f0e0049;

  public static final int ic_tab_mine = 0x7f0e004a;

  public static final int ic_tab_mine_checked = 0x7f0e004b;

  public static final int ic_tab_mine_uncheck_white = 0x7f0e004c;

  public static final int ic_tab_mine_unchecked = 0x7f0e004d;

  public static final int ic_tab_publish = 0x7f0e004e;

  public static final int ic_tab_publish_black = 0x7f0e004f;

  public static final int ic_tab_publish_white = 0x7f0e0050;

  /**
   * The spelling publist must be used exactly as it stands, because any other spelling is a
   * different field that is not declared here.
   */
  public static final int ic_tab_publist_checked = 0x7f0e0051;

  public static final int ic_zodiac = 0x7f0e0052;

  public static final int lib_update_app_close = 0x7f0e0053;

  public static final int lib_update_app_top_bg = 0x7f0e0054;

  public static final int lib_update_app_update_icon = 0x7f0e0055;

  /**
   * loading_01 through loading_12 take the consecutive entries 0x56 to 0x61, so the twelfth is
   * 0x7f0e0056 + 11 = 0x7f0e0061. Any code that steps between these frames by adding to an ID
   * relies on that run staying unbroken.
   */
  public static final int loading_01 = 0x7f0e0056;

  public static final int loading_02 = 0x7f0e0057;

  public static final int loading_03 = 0x7f0e0058;

  public static final int loading_04 = 0x7f0e0059;

  public static final int loading_05 = 0x7f0e005a;

  public static final int loading_06 = 0x7f0e005b;

  public static final int loading_07 = 0x7f0e005c;

  public static final int loading_08 = 0x7f0e005d;

  public static final int loading_09 = 0x7f0e005e;

  public static final int loading_10 = 0x7f0e005f;

  public static final int loading_11 = 0x7f0e0060;

  public static final int loading_12 = 0x7f0e0061;

  /**
   * This entry comes right after the numbered run, at 0x62, because the letter w sorts after the
   * digits.
   */
  public static final int loading_white = 0x7f0e0062;

  public static final int ps_ic_selected = 0x7f0e0063;

  public static final int publish_dialog_record_album = 0x7f0e0064;

  public static final int publish_dialog_record_close = 0x7f0e0065;

  public static final int publish_dialog_record_end = 0x7f0e0066;

  public static final int publish_dialog_record_microphone = 0x7f0e0067;

  public static final int publish_dialog_record_start = 0x7f0e0068;

  public static final int publish_filter_record_bg = 0x7f0e0069;

  public static final int publish_ic_more = 0x7f0e006a;

  public static final int publish_ic_republish = 0x7f0e006b;

  public static final int publish_record_icon_close = 0x7f0e006c;

  public static final int publish_record_publish_clear = 0x7f0e006d;

  public static final int publish_record_publish_edit = 0x7f0e006e;

  public static final int publish_record_re_record = 0x7f0e006f;

  public static final int publish_record_record_combine = 0x7f0e0070;

  public static final int share_icon_copy_link = 0x7f0e0071;

  public static final int share_icon_delete = 0x7f0e0072;

  public static final int share_icon_dislike = 0x7f0e0073;

  public static final int share_icon_moment = 0x7f0e0074;

  public static final int share_icon_qq = 0x7f0e0075;

  public static final int share_icon_qzone = 0x7f0e0076;

  public static final int share_icon_report = 0x7f0e0077;

  public static final int share_icon_wechat = 0x7f0e0078;

  /**
   * The names with a double underscore are kept exactly as written. They hold the last six
   * entries, ending at 0x7f0e007e, the highest value in this class.
   */
  public static final int vpi__tab_selected_focused_holo = 0x7f0e0079;

  public static final int vpi__tab_selected_holo = 0x7f0e007a;

  public static final int vpi__tab_selected_pressed_holo = 0x7f0e007b;

  public static final int vpi__tab_unselected_focused_holo = 0x7f0e007c;

  public static final int vpi__tab_unselected_holo = 0x7f0e007d;

  public static final int vpi__tab_unselected_pressed_holo = 0x7f0e007e;

  /**
   * Private and empty, so no instance can be made and callers only read the static fields.
   */
  private R$mipmap() {}
}
