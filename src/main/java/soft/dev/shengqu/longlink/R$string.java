/*
 * Maps each string resource name to a fixed int identifier, so Java code can refer to packaged
 * text by a compile-time constant instead of by name. The class holds only public static final int
 * fields and a private constructor. It carries no state and is never instantiated. Callers read a
 * field and pass the number to the Android resource system, for example Context.getString or
 * Resources.getString, which returns the text for the current configuration. Every value shares
 * the upper bytes 0x7f11, and the fields are listed alphabetically, with values that rise in step
 * with the names.
 */
package soft.dev.shengqu.longlink;

/**
 * Silences every warning category for the whole class at compile time. It changes nothing at
 * runtime, so it never explains why a constant resolves the way it does.
 */
@SuppressWarnings("all")
public final class R$string {

  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. If a value here changes, code compiled against the old value keeps using the old number
   * until it is rebuilt. The same property lets these IDs serve as case labels in a switch. As an
   * example of the standard layout, 0x7f110009 splits into 0x7f (package), 0x11 (type, the same
   * for every field in this class) and 0x0009 (entry index).
   */
  public static final int abc_action_bar_home_description = 0x7f110009;
  /**
   * Neighbouring values often differ by only one, as in the run 0x7f110009, 0x7f11000a,
   * 0x7f11000b. If two adjacent IDs are swapped or mistyped, the code still compiles and resolves
   * to a real string, just the wrong one. Edits to look-alike names such as the
   * abc_searchview_description_ group need a careful check.
   */
  public static final int abc_action_bar_up_description = 0x7f11000a;
  public static final int abc_action_menu_overflow_description = 0x7f11000b;
  public static final int abc_action_mode_done = 0x7f11000c;
  public static final int abc_activity_chooser_view_see_all = 0x7f11000d;
  public static final int abc_activitychooserview_choose_application = 0x7f11000e;
  public static final int abc_capital_off = 0x7f11000f;
  public static final int abc_capital_on = 0x7f110010;
  public static final int abc_menu_alt_shortcut_label = 0x7f110011;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f110012;
  public static final int abc_menu_delete_shortcut_label = 0x7f110013;
  public static final int abc_menu_enter_shortcut_label = 0x7f110014;
  public static final int abc_menu_function_shortcut_label = 0x7f110015;
  public static final int abc_menu_meta_shortcut_label = 0x7f110016;
  public static final int abc_menu_shift_shortcut_label = 0x7f110017;
  public static final int abc_menu_space_shortcut_label = 0x7f110018;
  public static final int abc_menu_sym_shortcut_label = 0x7f110019;
  public static final int abc_prepend_shortcut_label = 0x7f11001a;
  public static final int abc_search_hint = 0x7f11001b;
  public static final int abc_searchview_description_clear = 0x7f11001c;
  public static final int abc_searchview_description_query = 0x7f11001d;
  public static final int abc_searchview_description_search = 0x7f11001e;
  public static final int abc_searchview_description_submit = 0x7f11001f;
  public static final int abc_searchview_description_voice = 0x7f110020;
  public static final int abc_shareactionprovider_share_with = 0x7f110021;
  public static final int abc_shareactionprovider_share_with_application = 0x7f110022;
  public static final int abc_toolbar_collapse_description = 0x7f110023;
  /**
   * Values jump here from 0x7f110023 to 0x7f11006e, and similar jumps recur further down, for
   * example 0x7f110083 to 0x7f11008b and 0x7f1101a4 to 0x7f110203. The entry index is therefore
   * not a position in this list. Never compute one ID by adding an offset to a neighbour; read the
   * named field instead.
   */
  public static final int androidx_startup = 0x7f11006e;
  public static final int app_im = 0x7f110081;
  /**
   * Java rejects two fields with the same name in one class, so duplicate names cannot occur here.
   * Because the values strictly increase down the list, no two fields share a number either. Each
   * ID therefore maps back to exactly one name, which helps when tracing a number seen in a log.
   */
  public static final int app_name = 0x7f110083;
  public static final int appbar_scrolling_view_behavior = 0x7f11008b;
  public static final int bottom_sheet_behavior = 0x7f11008d;
  public static final int bottomsheet_action_expand_halfway = 0x7f11008e;
  public static final int character_counter_content_description = 0x7f11008f;
  public static final int character_counter_overflowed_content_description = 0x7f110090;
  public static final int character_counter_pattern = 0x7f110091;
  public static final int chip_text = 0x7f110092;
  public static final int clear_text_end_icon_content_description = 0x7f110093;
  /**
   * Entries without a library-style prefix, such as the comment_, common_ and feed_ names, sit in
   * the same alphabetical run as the prefixed ones. Grouping is by name only. The type byte 0x11
   * is identical across all of them and says nothing about where a string is used.
   */
  public static final int comment_has_deleted = 0x7f110094;
  public static final int comment_publish_success = 0x7f110095;
  public static final int common_comment_edit_dialog_hint = 0x7f110096;
  public static final int common_edit_back_tips = 0x7f110097;
  public static final int common_edit_dialog_hint = 0x7f110098;
  public static final int common_retry = 0x7f110099;
  public static final int common_searched_nothing = 0x7f11009a;
  public static final int common_send = 0x7f11009b;
  public static final int common_system_nothing = 0x7f11009c;
  public static final int common_yesterday = 0x7f11009d;
  public static final int conversation_emoji_send = 0x7f1100aa;
  public static final int error_icon_content_description = 0x7f1100c8;
  public static final int exposed_dropdown_menu_content_description = 0x7f1100c9;
  public static final int fab_transformation_scrim_behavior = 0x7f1100ca;
  public static final int fab_transformation_sheet_behavior = 0x7f1100cb;
  public static final int feed_has_deleted_tips = 0x7f1100cc;
  public static final int feed_title_follow = 0x7f1100cd;
  public static final int feed_title_recommend = 0x7f1100ce;
  public static final int flush = 0x7f1100cf;
  public static final int follow_fail_block = 0x7f1100d1;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100d3;
  public static final int hold_down_to_speak = 0x7f1100d4;
  public static final int icon_content_description = 0x7f1100d5;
  public static final int item_view_role_description = 0x7f1100da;
  public static final int like_fail_block = 0x7f1100dc;
  /**
   * These names mention typefaces, easing and typescale, but they are string IDs like every other
   * field in this class and are resolved through the same lookup. The number carries no
   * information about how the returned text is interpreted; that depends entirely on the caller.
   */
  public static final int m3_ref_typeface_brand_display_regular = 0x7f1100e3;
  public static final int m3_ref_typeface_brand_medium = 0x7f1100e4;
  public static final int m3_ref_typeface_brand_regular = 0x7f1100e5;
  public static final int m3_ref_typeface_plain_medium = 0x7f1100e6;
  public static final int m3_ref_typeface_plain_regular = 0x7f1100e7;
  public static final int m3_sys_motion_easing_accelerated = 0x7f1100e8;
  public static final int m3_sys_motion_easing_decelerated = 0x7f1100e9;
  public static final int m3_sys_motion_easing_emphasized = 0x7f1100ea;
  public static final int m3_sys_motion_easing_linear = 0x7f1100eb;
  public static final int m3_sys_motion_easing_standard = 0x7f1100ec;
  public static final int m3_sys_typescale_body_large_font = 0x7f1100ed;
  public static final int m3_sys_typescale_body_medium_font = 0x7f1100ee;
  public static final int m3_sys_typescale_body_small_font = 0x7f1100ef;
  public static final int m3_sys_typescale_display_large_font = 0x7f1100f0;
  public static final int m3_sys_typescale_display_medium_font = 0x7f1100f1;
  public static final int m3_sys_typescale_display_small_font = 0x7f1100f2;
  public static final int m3_sys_typescale_headline_large_font = 0x7f1100f3;
  public static final int m3_sys_typescale_headline_medium_font = 0x7f1100f4;
  public static final int m3_sys_typescale_headline_small_font = 0x7f1100f5;
  public static final int m3_sys_typescale_label_large_font = 0x7f1100f6;
  public static final int m3_sys_typescale_label_medium_font = 0x7f1100f7;
  public static final int m3_sys_typescale_label_small_font = 0x7f1100f8;
  public static final int m3_sys_typescale_title_large_font = 0x7f1100f9;
  public static final int m3_sys_typescale_title_medium_font = 0x7f1100fa;
  public static final int m3_sys_typescale_title_small_font = 0x7f1100fb;
  /**
   * The mark_ family runs from 0x7f110102 to 0x7f11014f and splits into the sub-prefixes
   * mark_btn_, mark_from_, mark_location_btn_, mark_page_, mark_pop_ and mark_report_type_.
   * Because the list is alphabetical, these sub-groups interleave only by spelling, not by any
   * meaning shared between them. A name added here would fall somewhere inside this range of
   * values.
   */
  public static final int mark_btn_back = 0x7f110102;
  public static final int mark_btn_bgm_volume = 0x7f110103;
  public static final int mark_btn_can_not_receive_code = 0x7f110104;
  public static final int mark_btn_choose_bg = 0x7f110105;
  public static final int mark_btn_choose_music = 0x7f110106;
  public static final int mark_btn_choose_owner_bg = 0x7f110107;
  public static final int mark_btn_choose_report_type = 0x7f110108;
  public static final int mark_btn_choose_topic = 0x7f110109;
  public static final int mark_btn_close = 0x7f11010a;
  public static final int mark_btn_close_music = 0x7f11010b;
  public static final int mark_btn_close_volume = 0x7f11010c;
  public static final int mark_btn_delete = 0x7f11010d;
  public static final int mark_btn_edit_back = 0x7f11010e;
  public static final int mark_btn_generate_video = 0x7f11010f;
  public static final int mark_btn_mine = 0x7f110110;
  public static final int mark_btn_name_comment_cancel = 0x7f110111;
  public static final int mark_btn_name_comment_enter = 0x7f110112;
  public static final int mark_btn_next_step = 0x7f110113;
  public static final int mark_btn_pause = 0x7f110114;
  public static final int mark_btn_person_volume = 0x7f110115;
  public static final int mark_btn_play = 0x7f110116;
  public static final int mark_btn_play_publish_now2 = 0x7f110117;
  public static final int mark_btn_play_same = 0x7f110118;
  public static final int mark_btn_play_video = 0x7f110119;
  public static final int mark_btn_player_pause_record = 0x7f11011a;
  public static final int mark_btn_player_play_record = 0x7f11011b;
  public static final int mark_btn_player_seek = 0x7f11011c;
  public static final int mark_btn_publish_back = 0x7f11011d;
  public static final int mark_btn_publish_now = 0x7f11011e;
  public static final int mark_btn_re_record = 0x7f11011f;
  public static final int mark_btn_re_send = 0x7f110120;
  public static final int mark_btn_record = 0x7f110121;
  public static final int mark_btn_refresh = 0x7f110122;
  public static final int mark_btn_report = 0x7f110123;
  public static final int mark_btn_scroll_bg = 0x7f110124;
  public static final int mark_btn_seek = 0x7f110125;
  public static final int mark_btn_unlike = 0x7f110126;
  public static final int mark_btn_use = 0x7f110127;
  public static final int mark_from_child_comment = 0x7f110128;
  public static final int mark_from_comment = 0x7f110129;
  public static final int mark_from_message = 0x7f11012a;
  public static final int mark_from_userinfo = 0x7f11012b;
  public static final int mark_location_btn_bottom = 0x7f11012c;
  public static final int mark_location_btn_bottom_to_refresh = 0x7f11012d;
  public static final int mark_location_btn_close_choose_filter = 0x7f11012e;
  public static final int mark_location_btn_close_music = 0x7f11012f;
  public static final int mark_location_btn_continue_record = 0x7f110130;
  public static final int mark_location_btn_pause_record = 0x7f110131;
  public static final int mark_location_btn_post_comment = 0x7f110132;
  public static final int mark_location_btn_post_comment_reply = 0x7f110133;
  public static final int mark_location_btn_publish_edit_close = 0x7f110134;
  public static final int mark_location_btn_publish_edit_pause = 0x7f110135;
  public static final int mark_location_btn_publish_edit_play = 0x7f110136;
  public static final int mark_location_btn_publish_edit_seek = 0x7f110137;
  public static final int mark_location_btn_pull_to_refresh = 0x7f110138;
  public static final int mark_location_btn_re_record = 0x7f110139;
  public static final int mark_location_btn_record = 0x7f11013a;
  public static final int mark_location_btn_record_close = 0x7f11013b;
  public static final int mark_location_btn_record_next_step = 0x7f11013c;
  public static final int mark_location_btn_right_top = 0x7f11013d;
  public static final int mark_location_btn_use_filter = 0x7f11013e;
  public static final int mark_page_feed = 0x7f11013f;
  public static final int mark_page_feed_share = 0x7f110140;
  public static final int mark_page_home = 0x7f110141;
  public static final int mark_page_name_choose_filter = 0x7f110142;
  public static final int mark_page_name_comment_reply = 0x7f110143;
  public static final int mark_page_name_publish = 0x7f110144;
  public static final int mark_page_name_publish_edit = 0x7f110145;
  public static final int mark_page_name_publish_publish_edit = 0x7f110146;
  public static final int mark_page_name_record = 0x7f110147;
  public static final int mark_page_name_report = 0x7f110148;
  public static final int mark_page_verify_code = 0x7f110149;
  public static final int mark_pop_name_comment_delete = 0x7f11014a;
  public static final int mark_pop_type_function = 0x7f11014b;
  public static final int mark_report_type_child_comment = 0x7f11014c;
  public static final int mark_report_type_comment = 0x7f11014d;
  public static final int mark_report_type_post = 0x7f11014e;
  public static final int mark_report_type_user = 0x7f11014f;
  /**
   * The material_ entries form one unbroken run from 0x7f110150 to 0x7f110163, twenty consecutive
   * IDs. They sit between the mark_ and md_ names purely by alphabetical order. Their position
   * gives no relationship to the mtrl_ or m3_ entries, despite the similar naming.
   */
  public static final int material_clock_display_divider = 0x7f110150;
  public static final int material_clock_toggle_content_description = 0x7f110151;
  public static final int material_hour_selection = 0x7f110152;
  public static final int material_hour_suffix = 0x7f110153;
  public static final int material_minute_selection = 0x7f110154;
  public static final int material_minute_suffix = 0x7f110155;
  public static final int material_motion_easing_accelerated = 0x7f110156;
  public static final int material_motion_easing_decelerated = 0x7f110157;
  public static final int material_motion_easing_emphasized = 0x7f110158;
  public static final int material_motion_easing_linear = 0x7f110159;
  public static final int material_motion_easing_standard = 0x7f11015a;
  public static final int material_slider_range_end = 0x7f11015b;
  public static final int material_slider_range_start = 0x7f11015c;
  public static final int material_timepicker_am = 0x7f11015d;
  public static final int material_timepicker_clock_mode_description = 0x7f11015e;
  public static final int material_timepicker_hour = 0x7f11015f;
  public static final int material_timepicker_minute = 0x7f110160;
  public static final int material_timepicker_pm = 0x7f110161;
  public static final int material_timepicker_select_time = 0x7f110162;
  public static final int material_timepicker_text_input_mode_description = 0x7f110163;
  /**
   * The md_ labels take eight consecutive entries, 0x7f110164 through 0x7f11016b. Like every field
   * here, each is resolved independently, so changing or removing one leaves the others' numbers
   * untouched in this class.
   */
  public static final int md_back_label = 0x7f110164;
  public static final int md_cancel_label = 0x7f110165;
  public static final int md_choose_label = 0x7f110166;
  public static final int md_custom_label = 0x7f110167;
  public static final int md_done_label = 0x7f110168;
  public static final int md_error_label = 0x7f110169;
  public static final int md_presets_label = 0x7f11016a;
  public static final int md_storage_perm_error = 0x7f11016b;
  /**
   * The mtrl_ block continues without a break from 0x7f11016c to 0x7f11018f, ending at
   * mtrl_timepicker_confirm. Names such as mtrl_picker_cancel and mtrl_picker_confirm differ by
   * only one value (0x7f110173 and 0x7f110174). Mixing them up would swap button text without any
   * compile or runtime error.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11016c;
  public static final int mtrl_chip_close_icon_content_description = 0x7f11016d;
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11016e;
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11016f;
  public static final int mtrl_picker_a11y_next_month = 0x7f110170;
  public static final int mtrl_picker_a11y_prev_month = 0x7f110171;
  public static final int mtrl_picker_announce_current_selection = 0x7f110172;
  public static final int mtrl_picker_cancel = 0x7f110173;
  public static final int mtrl_picker_confirm = 0x7f110174;
  public static final int mtrl_picker_date_header_selected = 0x7f110175;
  public static final int mtrl_picker_date_header_title = 0x7f110176;
  public static final int mtrl_picker_date_header_unselected = 0x7f110177;
  public static final int mtrl_picker_day_of_week_column_header = 0x7f110178;
  public static final int mtrl_picker_invalid_format = 0x7f110179;
  public static final int mtrl_picker_invalid_format_example = 0x7f11017a;
  public static final int mtrl_picker_invalid_format_use = 0x7f11017b;
  public static final int mtrl_picker_invalid_range = 0x7f11017c;
  public static final int mtrl_picker_navigate_to_year_description = 0x7f11017d;
  public static final int mtrl_picker_out_of_range = 0x7f11017e;
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11017f;
  public static final int mtrl_picker_range_header_only_start_selected = 0x7f110180;
  public static final int mtrl_picker_range_header_selected = 0x7f110181;
  public static final int mtrl_picker_range_header_title = 0x7f110182;
  public static final int mtrl_picker_range_header_unselected = 0x7f110183;
  public static final int mtrl_picker_save = 0x7f110184;
  public static final int mtrl_picker_text_input_date_hint = 0x7f110185;
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110186;
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110187;
  public static final int mtrl_picker_text_input_day_abbr = 0x7f110188;
  public static final int mtrl_picker_text_input_month_abbr = 0x7f110189;
  public static final int mtrl_picker_text_input_year_abbr = 0x7f11018a;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11018b;
  public static final int mtrl_picker_toggle_to_day_selection = 0x7f11018c;
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11018d;
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f11018e;
  public static final int mtrl_timepicker_confirm = 0x7f11018f;
  public static final int new_folder = 0x7f110190;
  public static final int no_more_data = 0x7f110193;
  public static final int no_results_data = 0x7f110195;
  public static final int no_results_found = 0x7f110196;
  public static final int no_works = 0x7f110199;
  public static final int not_network = 0x7f11019b;
  public static final int password_toggle_content_description = 0x7f11019c;
  public static final int path_password_eye = 0x7f11019d;
  public static final int path_password_eye_mask_strike_through = 0x7f11019e;
  public static final int path_password_eye_mask_visible = 0x7f11019f;
  public static final int path_password_strike_through = 0x7f1101a0;
  public static final int post_has_deleted = 0x7f1101a4;
  public static final int publish_pub_edit_clear = 0x7f110203;
  public static final int publish_pub_edit_edit = 0x7f110204;
  public static final int publish_share_text_feed = 0x7f110220;
  public static final int publish_share_text_go_to_see = 0x7f110221;
  public static final int record_finish = 0x7f11022f;
  public static final int record_processing = 0x7f110230;
  public static final int record_short_time = 0x7f110231;
  public static final int record_time = 0x7f110232;
  public static final int recording_cancel_hint = 0x7f110233;
  public static final int recording_hint = 0x7f110234;
  public static final int reload = 0x7f110237;
  public static final int report_audio = 0x7f11023b;
  public static final int report_pic = 0x7f11023c;
  public static final int report_video = 0x7f11023d;
  public static final int search_menu_title = 0x7f11023e;
  public static final int server_error = 0x7f11023f;
  public static final int some_thousand = 0x7f110249;
  /**
   * The srl_ entries run from 0x7f11024a to 0x7f11025a and split into srl_footer_ and srl_header_
   * groups with parallel suffixes such as _failed, _finish and _release. Because each header and
   * footer variant has its own ID, choosing the wrong prefix still resolves, just to the other
   * string.
   */
  public static final int srl_component_falsify = 0x7f11024a;
  public static final int srl_content_empty = 0x7f11024b;
  public static final int srl_footer_failed = 0x7f11024c;
  public static final int srl_footer_finish = 0x7f11024d;
  public static final int srl_footer_loading = 0x7f11024e;
  public static final int srl_footer_nothing = 0x7f11024f;
  public static final int srl_footer_pulling = 0x7f110250;
  public static final int srl_footer_refreshing = 0x7f110251;
  public static final int srl_footer_release = 0x7f110252;
  public static final int srl_header_failed = 0x7f110253;
  public static final int srl_header_finish = 0x7f110254;
  public static final int srl_header_loading = 0x7f110255;
  public static final int srl_header_pulling = 0x7f110256;
  public static final int srl_header_refreshing = 0x7f110257;
  public static final int srl_header_release = 0x7f110258;
  public static final int srl_header_secondary = 0x7f110259;
  public static final int srl_header_update = 0x7f11025a;
  public static final int status_bar_notification_info_overflow = 0x7f11025b;
  public static final int text_sound_filtering = 0x7f11025c;
  /**
   * At 0x7f110261, this is the largest string ID in the class, and 0x7f110009 is the smallest. A
   * number outside that span, or inside one of the jumps, matches no field here. Passing such a
   * number to Resources.getString throws Resources.NotFoundException unless the resource table
   * contains it.
   */
  public static final int try_again = 0x7f110261;

  /**
   * The private constructor blocks instantiation from outside, and nothing inside creates an
   * instance. The fields are therefore only ever read statically, as R$string.name.
   */
  private R$string() {}
}
