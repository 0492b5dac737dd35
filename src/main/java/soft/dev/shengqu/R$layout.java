/*
 * Maps each layout name to a fixed int identifier, 404 of them, all held as public static final
 * int constants in a final class that cannot be instantiated. Every value shares the upper half
 * 0x7f0c and the lower half counts up by one from 0x0000 to 0x0193 in the order the names appear.
 * The names are sorted by character code, so a name's position, and with it its number, follows
 * from where it falls in that order. Each initializer is a constant expression, so Java copies the
 * number into any class that reads the field when that class is compiled, rather than reading this
 * class at run time.
 */
package soft.dev.shengqu;

/**
 * Final and holding only static members, so it serves as a namespace of numbers rather than an
 * object. The lower 16 bits of each value are the field's zero-based position. For example,
 * 0x7f0c000a minus 0x7f0c0000 is 10, so that field is the eleventh.
 */
public final class R$layout {
  /**
   * First entry, with lower half 0x0000, so this value is the base every later position is counted
   * from. In decimal it is 2131492864, below 2147483648, so it and the largest value here
   * (2131493267) stay positive when held as a signed int.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;

  public static final int _xpopup_adapter_text_match = 0x7f0c0001;

  public static final int _xpopup_attach_impl_list = 0x7f0c0002;

  public static final int _xpopup_attach_popup_view = 0x7f0c0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;

  /**
   * Index 6: 0x7f0c0006 is 2131492864 + 6 = 2131492870. Because the values rise strictly by one,
   * no two of these constants are equal, and a value leads back to exactly one name.
   */
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;

  public static final int _xpopup_center_impl_list = 0x7f0c0008;

  public static final int _xpopup_center_impl_loading = 0x7f0c0009;

  public static final int _xpopup_center_popup_view = 0x7f0c000a;

  public static final int _xpopup_divider = 0x7f0c000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;

  public static final int _xpopup_position_popup_view = 0x7f0c0010;

  /**
   * Names starting with an underscore sort ahead of lower-case letters because '_' is 0x5F and 'a'
   * is 0x61. That is why the seventeen underscore-prefixed entries fill indexes 0 to 16 and this
   * one lands at 0x11, i.e. 17.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * Index 0x2d, 45 in decimal. "ac" sorts after "ab" and before "act", so this name sits between
   * the last abc_ entry and the first activity_ entry.
   */
  public static final int account_item_avatar_layout = 0x7f0c002d;

  public static final int activity_about_us = 0x7f0c002e;

  public static final int activity_account_security = 0x7f0c002f;

  public static final int activity_avatar_edit = 0x7f0c0030;

  public static final int activity_birth_edit = 0x7f0c0031;

  public static final int activity_config = 0x7f0c0032;

  public static final int activity_container = 0x7f0c0033;

  public static final int activity_conversation_login = 0x7f0c0034;

  public static final int activity_demo = 0x7f0c0035;

  public static final int activity_feedback = 0x7f0c0036;

  public static final int activity_life_msg_detail = 0x7f0c0037;

  public static final int activity_link = 0x7f0c0038;

  public static final int activity_login = 0x7f0c0039;

  public static final int activity_login_auth = 0x7f0c003a;

  /**
   * 0x3b is 59, so this value is 2131492864 + 59 = 2131492923. Inserting another name
   * alphabetically earlier in the list would push this and every later value up by one.
   */
  public static final int activity_main = 0x7f0c003b;

  public static final int activity_nickname_edit = 0x7f0c003c;

  public static final int activity_personal_recommend = 0x7f0c003d;

  public static final int activity_phone_num = 0x7f0c003e;

  public static final int activity_phone_register = 0x7f0c003f;

  public static final int activity_phone_register_welcome = 0x7f0c0040;

  public static final int activity_phone_sms_verify_code = 0x7f0c0041;

  public static final int activity_profile_edit = 0x7f0c0042;

  public static final int activity_pub = 0x7f0c0043;

  public static final int activity_setting = 0x7f0c0044;

  public static final int activity_simple_play = 0x7f0c0045;

  public static final int activity_splash = 0x7f0c0046;

  public static final int activity_teenager_mode = 0x7f0c0047;

  public static final int activity_teenager_set_pwd = 0x7f0c0048;

  public static final int activity_teenager_verify_pwd = 0x7f0c0049;

  public static final int activity_user_feed_detail = 0x7f0c004a;

  public static final int activity_user_info = 0x7f0c004b;

  public static final int activity_webview = 0x7f0c004c;

  /**
   * The app_ names follow the activity_ names because the second letter 'p' (0x70) is greater than
   * 'c' (0x63). That places this first app_ entry at 0x4d, i.e. 77.
   */
  public static final int app_activity_report = 0x7f0c004d;

  public static final int app_activity_report_edit = 0x7f0c004e;

  public static final int app_follow_feed_empty_layout = 0x7f0c004f;

  public static final int app_fragment_comment_layout = 0x7f0c0050;

  public static final int app_item_bottom_layout = 0x7f0c0051;

  public static final int app_item_comment_collapsed_layout = 0x7f0c0052;

  public static final int app_item_comment_expanded_layout = 0x7f0c0053;

  public static final int app_item_comment_footer_layout = 0x7f0c0054;

  public static final int app_item_comment_layout = 0x7f0c0055;

  public static final int app_item_recommend_follow_layout = 0x7f0c0056;

  public static final int app_item_recommend_title_layout = 0x7f0c0057;

  public static final int app_item_report_layout = 0x7f0c0058;

  public static final int app_press_speak_layout = 0x7f0c0059;

  /**
   * 0x5a is 90. The count runs on without a gap across the change of prefix from app_ to base_, so
   * the lower half always equals the number of fields declared before this one.
   */
  public static final int base_common_default_layout = 0x7f0c005a;

  public static final int base_top_navigation_layout = 0x7f0c005b;

  public static final int chat_item_emoji = 0x7f0c005c;

  public static final int chat_item_face = 0x7f0c005d;

  public static final int chat_item_menu = 0x7f0c005e;

  public static final int comment_dialog_edit_layout = 0x7f0c005f;

  public static final int common_dialog_edit_layout = 0x7f0c0060;

  public static final int common_item_emoji = 0x7f0c0061;

  public static final int common_player_detail = 0x7f0c0062;

  public static final int conversation_activity_chat = 0x7f0c0063;

  public static final int conversation_activity_conversation_list = 0x7f0c0064;

  public static final int conversation_activity_follow_list = 0x7f0c0065;

  public static final int conversation_activity_interactive_msg = 0x7f0c0066;

  public static final int conversation_activity_message_set = 0x7f0c0067;

  public static final int conversation_activity_report = 0x7f0c0068;

  public static final int conversation_activity_report_edit = 0x7f0c0069;

  public static final int conversation_activity_search = 0x7f0c006a;

  public static final int conversation_bottom_sheet_dialog_layout = 0x7f0c006b;

  public static final int conversation_frag_face = 0x7f0c006c;

  public static final int conversation_fragment = 0x7f0c006d;

  public static final int conversation_fragment_bottom_item = 0x7f0c006e;

  public static final int conversation_fragment_follow_item = 0x7f0c006f;

  public static final int conversation_fragment_follow_list = 0x7f0c0070;

  public static final int conversation_header_wrapper_layout = 0x7f0c0071;

  public static final int conversation_item_header_notification = 0x7f0c0072;

  public static final int conversation_item_interactive = 0x7f0c0073;

  public static final int conversation_item_report_layout = 0x7f0c0074;

  public static final int conversation_list_empty_layout = 0x7f0c0075;

  public static final int conversation_list_item_layout = 0x7f0c0076;

  public static final int conversation_pop_msg_menu_layout = 0x7f0c0077;

  public static final int conversation_sheet_list_item_layout = 0x7f0c0078;

  /**
   * Index 0x79, decimal 121. Each step to the next field adds exactly 1 to both the hex and the
   * decimal value, so 0x79 + 1 = 0x7a for the entry after it.
   */
  public static final int custom_dialog = 0x7f0c0079;

  public static final int debug_item_layout = 0x7f0c007a;

  public static final int design_bottom_navigation_item = 0x7f0c007b;

  public static final int design_bottom_sheet_dialog = 0x7f0c007c;

  public static final int design_layout_snackbar = 0x7f0c007d;

  public static final int design_layout_snackbar_include = 0x7f0c007e;

  public static final int design_layout_tab_icon = 0x7f0c007f;

  public static final int design_layout_tab_text = 0x7f0c0080;

  public static final int design_menu_item_action_area = 0x7f0c0081;

  public static final int design_navigation_item = 0x7f0c0082;

  public static final int design_navigation_item_header = 0x7f0c0083;

  public static final int design_navigation_item_separator = 0x7f0c0084;

  public static final int design_navigation_item_subheader = 0x7f0c0085;

  public static final int design_navigation_menu = 0x7f0c0086;

  public static final int design_navigation_menu_item = 0x7f0c0087;

  public static final int design_text_input_end_icon = 0x7f0c0088;

  public static final int design_text_input_start_icon = 0x7f0c0089;

  public static final int dialog_avatar_select = 0x7f0c008a;

  public static final int dialog_comment_more_layout = 0x7f0c008b;

  public static final int dialog_loading = 0x7f0c008c;

  public static final int dialog_main_comment_layout = 0x7f0c008d;

  public static final int dialog_more_layout = 0x7f0c008e;

  public static final int dialog_operation = 0x7f0c008f;

  public static final int dialog_say_hi = 0x7f0c0090;

  public static final int dialog_select_date_layout = 0x7f0c0091;

  public static final int dialog_verify_code = 0x7f0c0092;

  public static final int dialog_view_common = 0x7f0c0093;

  public static final int dialog_view_exit = 0x7f0c0094;

  public static final int dialog_view_reminder = 0x7f0c0095;

  public static final int emojicon_grid = 0x7f0c0096;

  public static final int emojicon_item = 0x7f0c0097;

  public static final int emojicons = 0x7f0c0098;

  public static final int emojicons_view = 0x7f0c0099;

  public static final int emojicons_view_tab_item = 0x7f0c009a;

  /**
   * 0x9b is 155. This is the first fragment_ entry; every fragment_ name that follows continues
   * the sequence up to 0xac (172).
   */
  public static final int fragment_dummy = 0x7f0c009b;

  public static final int fragment_emoji_layout = 0x7f0c009c;

  public static final int fragment_feed = 0x7f0c009d;

  public static final int fragment_feed_detail = 0x7f0c009e;

  public static final int fragment_feed_follow = 0x7f0c009f;

  public static final int fragment_feed_recommend = 0x7f0c00a0;

  public static final int fragment_filter = 0x7f0c00a1;

  public static final int fragment_maintab = 0x7f0c00a2;

  public static final int fragment_publish = 0x7f0c00a3;

  public static final int fragment_record = 0x7f0c00a4;

  public static final int fragment_register_select_age = 0x7f0c00a5;

  public static final int fragment_register_select_avatar = 0x7f0c00a6;

  public static final int fragment_register_select_ggmm = 0x7f0c00a7;

  public static final int fragment_register_select_nickname = 0x7f0c00a8;

  public static final int fragment_select_birth = 0x7f0c00a9;

  public static final int fragment_simple_frame = 0x7f0c00aa;

  public static final int fragment_user_info = 0x7f0c00ab;

  public static final int fragment_user_info_feed = 0x7f0c00ac;

  /**
   * The value 0x7f0c00ad puts this at index 173, between fragment_user_info_feed at 172 and
   * intl_messages_block_hint at 174, following character order.
   */
  public static final int id_generators = 0x7f0c00ad;

  public static final int intl_messages_block_hint = 0x7f0c00ae;

  public static final int item_main_bottom_layout = 0x7f0c00af;

  public static final int item_main_progress_layout = 0x7f0c00b0;

  public static final int item_main_recycler = 0x7f0c00b1;

  public static final int item_main_right_layout = 0x7f0c00b2;

  public static final int item_user_feed_layout = 0x7f0c00b3;

  public static final int layout_activity_pub = 0x7f0c00b4;

  public static final int layout_activity_wav_form = 0x7f0c00b5;

  public static final int layout_audio_view = 0x7f0c00b6;

  public static final int layout_common_toast = 0x7f0c00b7;

  public static final int layout_complete_record_finish_view = 0x7f0c00b8;

  public static final int layout_complete_record_view = 0x7f0c00b9;

  public static final int layout_dialog_remind = 0x7f0c00ba;

  public static final int layout_filter_item = 0x7f0c00bb;

  public static final int layout_filter_panel = 0x7f0c00bc;

  public static final int layout_floating_window = 0x7f0c00bd;

  public static final int layout_main_no_data = 0x7f0c00be;

  public static final int layout_my_profile = 0x7f0c00bf;

  public static final int layout_progress_dialog = 0x7f0c00c0;

  public static final int layout_recommend_no_data = 0x7f0c00c1;

  public static final int layout_record_re_record_view = 0x7f0c00c2;

  public static final int layout_record_record_finish_view = 0x7f0c00c3;

  public static final int layout_record_tips_layout = 0x7f0c00c4;

  public static final int layout_record_view = 0x7f0c00c5;

  public static final int layout_recording_view = 0x7f0c00c6;

  public static final int layout_sound_filter_dialog = 0x7f0c00c7;

  public static final int lib_update_app_dialog = 0x7f0c00c8;

  public static final int listview_footer = 0x7f0c00c9;

  public static final int listview_header = 0x7f0c00ca;

  public static final int loading_alert = 0x7f0c00cb;

  /**
   * The digit '3' is 0x33 and sorts before any lower-case letter, so m3_ names precede main_
   * names. This entry takes 0xcc, i.e. 204.
   */
  public static final int m3_alert_dialog = 0x7f0c00cc;

  public static final int m3_alert_dialog_actions = 0x7f0c00cd;

  public static final int m3_alert_dialog_title = 0x7f0c00ce;

  /**
   * Index 0xcf, 207, which comes right after the three m3_ entries at 204, 205 and 206.
   */
  public static final int main_tab_layout = 0x7f0c00cf;

  public static final int main_title_bar = 0x7f0c00d0;

  public static final int material_chip_input_combo = 0x7f0c00d1;

  public static final int material_clock_display = 0x7f0c00d2;

  public static final int material_clock_display_divider = 0x7f0c00d3;

  public static final int material_clock_period_toggle = 0x7f0c00d4;

  public static final int material_clock_period_toggle_land = 0x7f0c00d5;

  public static final int material_clockface_textview = 0x7f0c00d6;

  public static final int material_clockface_view = 0x7f0c00d7;

  public static final int material_radial_view_group = 0x7f0c00d8;

  public static final int material_textinput_timepicker = 0x7f0c00d9;

  public static final int material_time_chip = 0x7f0c00da;

  public static final int material_time_input = 0x7f0c00db;

  public static final int material_timepicker = 0x7f0c00dc;

  public static final int material_timepicker_dialog = 0x7f0c00dd;

  public static final int material_timepicker_textinput_display = 0x7f0c00de;

  /**
   * md_ follows material_ because the second letters compare 'd' (0x64) against 'a' (0x61). This
   * first md_ entry is 0xdf, i.e. 223.
   */
  public static final int md_dialog_basic = 0x7f0c00df;

  public static final int md_dialog_basic_check = 0x7f0c00e0;

  public static final int md_dialog_colorchooser = 0x7f0c00e1;

  public static final int md_dialog_custom = 0x7f0c00e2;

  public static final int md_dialog_input = 0x7f0c00e3;

  public static final int md_dialog_input_check = 0x7f0c00e4;

  public static final int md_dialog_list = 0x7f0c00e5;

  public static final int md_dialog_list_check = 0x7f0c00e6;

  public static final int md_dialog_progress = 0x7f0c00e7;

  public static final int md_dialog_progress_indeterminate = 0x7f0c00e8;

  public static final int md_dialog_progress_indeterminate_horizontal = 0x7f0c00e9;

  public static final int md_listitem = 0x7f0c00ea;

  public static final int md_listitem_multichoice = 0x7f0c00eb;

  public static final int md_listitem_singlechoice = 0x7f0c00ec;

  public static final int md_preference_custom = 0x7f0c00ed;

  public static final int md_simplelist_item = 0x7f0c00ee;

  public static final int md_stub_actionbuttons = 0x7f0c00ef;

  public static final int md_stub_colorchooser_custom = 0x7f0c00f0;

  public static final int md_stub_colorchooser_grid = 0x7f0c00f1;

  public static final int md_stub_inputpref = 0x7f0c00f2;

  public static final int md_stub_progress = 0x7f0c00f3;

  public static final int md_stub_progress_indeterminate = 0x7f0c00f4;

  public static final int md_stub_progress_indeterminate_horizontal = 0x7f0c00f5;

  public static final int md_stub_titleframe = 0x7f0c00f6;

  public static final int md_stub_titleframe_lesspadding = 0x7f0c00f7;

  /**
   * The message_ names come before messages_ because at the eighth character '_' (0x5F) is less
   * than 's' (0x73). This entry is index 0xf8, i.e. 248.
   */
  public static final int message_bottom_bar = 0x7f0c00f8;

  public static final int message_card_left = 0x7f0c00f9;

  public static final int message_card_right = 0x7f0c00fa;

  public static final int message_moment_left = 0x7f0c00fb;

  public static final int message_moment_right = 0x7f0c00fc;

  /**
   * Index 0xfd, 253. Two entries later the lower half reaches 0xff, the largest value one byte can
   * hold.
   */
  public static final int messages_audio_left = 0x7f0c00fd;

  public static final int messages_audio_right = 0x7f0c00fe;

  public static final int messages_images_left = 0x7f0c00ff;

  /**
   * The lower half here carries from 0x00ff to 0x0100, i.e. index 256. The position therefore
   * occupies the full lower 16 bits, not just the low byte, and the upper half 0x7f0c stays
   * unchanged.
   */
  public static final int messages_images_right = 0x7f0c0100;

  public static final int messages_item_date_header = 0x7f0c0101;

  public static final int messages_item_left = 0x7f0c0102;

  public static final int messages_item_right = 0x7f0c0103;

  public static final int messages_text_left = 0x7f0c0104;

  public static final int messages_text_right = 0x7f0c0105;

  /**
   * 0x106 is 262. mtrl_ sorts after messages_ because 't' (0x74) follows 'e' (0x65) as the second
   * character.
   */
  public static final int mtrl_alert_dialog = 0x7f0c0106;

  public static final int mtrl_alert_dialog_actions = 0x7f0c0107;

  public static final int mtrl_alert_dialog_title = 0x7f0c0108;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c0109;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c010a;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c010b;

  public static final int mtrl_calendar_day = 0x7f0c010c;

  public static final int mtrl_calendar_day_of_week = 0x7f0c010d;

  public static final int mtrl_calendar_days_of_week = 0x7f0c010e;

  public static final int mtrl_calendar_horizontal = 0x7f0c010f;

  public static final int mtrl_calendar_month = 0x7f0c0110;

  public static final int mtrl_calendar_month_labeled = 0x7f0c0111;

  public static final int mtrl_calendar_month_navigation = 0x7f0c0112;

  public static final int mtrl_calendar_months = 0x7f0c0113;

  public static final int mtrl_calendar_vertical = 0x7f0c0114;

  public static final int mtrl_calendar_year = 0x7f0c0115;

  public static final int mtrl_layout_snackbar = 0x7f0c0116;

  public static final int mtrl_layout_snackbar_include = 0x7f0c0117;

  public static final int mtrl_navigation_rail_item = 0x7f0c0118;

  public static final int mtrl_picker_actions = 0x7f0c0119;

  public static final int mtrl_picker_dialog = 0x7f0c011a;

  public static final int mtrl_picker_fullscreen = 0x7f0c011b;

  public static final int mtrl_picker_header_dialog = 0x7f0c011c;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c011d;

  public static final int mtrl_picker_header_selection_text = 0x7f0c011e;

  public static final int mtrl_picker_header_title_text = 0x7f0c011f;

  public static final int mtrl_picker_header_toggle = 0x7f0c0120;

  public static final int mtrl_picker_text_input_date = 0x7f0c0121;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c0122;

  /**
   * Index 0x123, 291. The notification_ group continues without gaps up to 0x131 (305).
   */
  public static final int notification_action = 0x7f0c0123;

  public static final int notification_action_tombstone = 0x7f0c0124;

  public static final int notification_media_action = 0x7f0c0125;

  public static final int notification_media_cancel_action = 0x7f0c0126;

  public static final int notification_template_big_media = 0x7f0c0127;

  public static final int notification_template_big_media_custom = 0x7f0c0128;

  public static final int notification_template_big_media_narrow = 0x7f0c0129;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c012a;

  public static final int notification_template_custom_big = 0x7f0c012b;

  public static final int notification_template_icon_group = 0x7f0c012c;

  public static final int notification_template_lines_media = 0x7f0c012d;

  public static final int notification_template_media = 0x7f0c012e;

  public static final int notification_template_media_custom = 0x7f0c012f;

  public static final int notification_template_part_chronometer = 0x7f0c0130;

  public static final int notification_template_part_time = 0x7f0c0131;

  public static final int pop_layout_comment_more = 0x7f0c0132;

  /**
   * 0x133 is 307, the first ps_ entry. It follows pop_layout_comment_more at 306 because 's'
   * (0x73) is greater than 'o' (0x6F).
   */
  public static final int ps_activity_container = 0x7f0c0133;

  public static final int ps_album_folder_item = 0x7f0c0134;

  public static final int ps_alert_dialog = 0x7f0c0135;

  public static final int ps_bottom_nav_bar = 0x7f0c0136;

  public static final int ps_common_dialog = 0x7f0c0137;

  public static final int ps_complete_selected_layout = 0x7f0c0138;

  public static final int ps_custom_preview_image = 0x7f0c0139;

  public static final int ps_dialog_camera_selected = 0x7f0c013a;

  public static final int ps_empty = 0x7f0c013b;

  public static final int ps_fragment_preview = 0x7f0c013c;

  public static final int ps_fragment_selector = 0x7f0c013d;

  public static final int ps_item_grid_audio = 0x7f0c013e;

  public static final int ps_item_grid_camera = 0x7f0c013f;

  public static final int ps_item_grid_image = 0x7f0c0140;

  public static final int ps_item_grid_video = 0x7f0c0141;

  public static final int ps_preview_audio = 0x7f0c0142;

  public static final int ps_preview_gallery_item = 0x7f0c0143;

  public static final int ps_preview_image = 0x7f0c0144;

  public static final int ps_preview_video = 0x7f0c0145;

  public static final int ps_remind_dialog = 0x7f0c0146;

  public static final int ps_title_bar = 0x7f0c0147;

  public static final int ps_window_folder = 0x7f0c0148;

  /**
   * publish_ names follow ps_ names since the second letter 'u' (0x75) is greater than 's' (0x73).
   * This entry is 0x149, i.e. 329.
   */
  public static final int publish_activity_publish = 0x7f0c0149;

  public static final int publish_activity_publish_edit = 0x7f0c014a;

  public static final int publish_dialog_bgm_fragment = 0x7f0c014b;

  public static final int publish_dialog_more_filter = 0x7f0c014c;

  public static final int publish_dialog_record_permission = 0x7f0c014d;

  public static final int publish_dialog_share_fragment = 0x7f0c014e;

  public static final int publish_fragment_adjust = 0x7f0c014f;

  public static final int publish_fragment_choose_bgm = 0x7f0c0150;

  public static final int publish_fragment_generate_video = 0x7f0c0151;

  public static final int publish_fragment_publish_edit = 0x7f0c0152;

  public static final int publish_fragment_record = 0x7f0c0153;

  public static final int publish_include_item_filter = 0x7f0c0154;

  public static final int publish_item_add_pic = 0x7f0c0155;

  public static final int publish_item_bgm = 0x7f0c0156;

  public static final int publish_item_choose_background = 0x7f0c0157;

  public static final int publish_item_choose_imagebg = 0x7f0c0158;

  public static final int publish_item_filter = 0x7f0c0159;

  public static final int publish_more_item_filter = 0x7f0c015a;

  public static final int publish_player_detail = 0x7f0c015b;

  public static final int publish_topic_item_layout = 0x7f0c015c;

  public static final int publish_view_publish_back_menu = 0x7f0c015d;

  public static final int publish_view_record_recording_view = 0x7f0c015e;

  public static final int publish_view_record_view = 0x7f0c015f;

  /**
   * Index 0x160, 352. pull_ follows publish_ because at the third character 'l' (0x6C) is greater
   * than 'b' (0x62).
   */
  public static final int pull_to_refresh_head = 0x7f0c0160;

  public static final int select_dialog_item_material = 0x7f0c0161;

  public static final int select_dialog_multichoice_material = 0x7f0c0162;

  public static final int select_dialog_singlechoice_material = 0x7f0c0163;

  public static final int share_bottom_item_layout = 0x7f0c0164;

  public static final int share_dialog_layout = 0x7f0c0165;

  public static final int share_item_layout = 0x7f0c0166;

  public static final int srl_classics_footer = 0x7f0c0167;

  public static final int srl_classics_header = 0x7f0c0168;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c0169;

  public static final int tab_main = 0x7f0c016a;

  /**
   * 0x16b is 363. In decimal this value is 2131492864 + 363 = 2131493227.
   */
  public static final int test_action_chip = 0x7f0c016b;

  public static final int test_chip_zero_corner_radius = 0x7f0c016c;

  public static final int test_design_checkbox = 0x7f0c016d;

  public static final int test_design_radiobutton = 0x7f0c016e;

  public static final int test_navigation_bar_item_layout = 0x7f0c016f;

  public static final int test_reflow_chipgroup = 0x7f0c0170;

  public static final int test_toolbar = 0x7f0c0171;

  public static final int test_toolbar_custom_background = 0x7f0c0172;

  public static final int test_toolbar_elevation = 0x7f0c0173;

  public static final int test_toolbar_surface = 0x7f0c0174;

  public static final int text_view_with_line_height_from_appearance = 0x7f0c0175;

  public static final int text_view_with_line_height_from_layout = 0x7f0c0176;

  public static final int text_view_with_line_height_from_style = 0x7f0c0177;

  public static final int text_view_with_theme_line_height = 0x7f0c0178;

  public static final int text_view_without_line_height = 0x7f0c0179;

  /**
   * ucrop_ names take indexes 0x17a (378) through 0x183 (387). The ten entries are contiguous
   * because nothing else sorts between them.
   */
  public static final int ucrop_activity_multiple = 0x7f0c017a;

  public static final int ucrop_activity_photobox = 0x7f0c017b;

  public static final int ucrop_activity_photobox_circle = 0x7f0c017c;

  public static final int ucrop_aspect_ratio = 0x7f0c017d;

  public static final int ucrop_controls = 0x7f0c017e;

  public static final int ucrop_fragment_photobox = 0x7f0c017f;

  public static final int ucrop_gallery_adapter_item = 0x7f0c0180;

  public static final int ucrop_layout_rotate_wheel = 0x7f0c0181;

  public static final int ucrop_layout_scale_wheel = 0x7f0c0182;

  public static final int ucrop_view = 0x7f0c0183;

  public static final int utils_toast_view = 0x7f0c0184;

  public static final int verify_code_layout = 0x7f0c0185;

  public static final int video_brightness = 0x7f0c0186;

  public static final int video_layout_ad = 0x7f0c0187;

  public static final int video_layout_custom = 0x7f0c0188;

  public static final int video_layout_normal = 0x7f0c0189;

  public static final int video_layout_sample_ad = 0x7f0c018a;

  public static final int video_layout_standard = 0x7f0c018b;

  public static final int video_progress_dialog = 0x7f0c018c;

  public static final int video_volume_dialog = 0x7f0c018d;

  public static final int view_bottom_comment_edit = 0x7f0c018e;

  public static final int view_follow_empty = 0x7f0c018f;

  public static final int view_record_progress_bar = 0x7f0c0190;

  public static final int view_tab_title = 0x7f0c0191;

  public static final int view_user_feed_default_layout = 0x7f0c0192;

  /**
   * Last entry, at index 0x193 (403). Indexes 0 to 403 give 404 constants, and the next free lower
   * half would be 0x0194.
   */
  public static final int wheel_picker_date = 0x7f0c0193;

  /**
   * The private constructor, together with the final class modifier, stops any code outside this
   * class from creating an instance or subclassing it, so the fields are reached only statically.
   */
  private R$layout() {}
}
