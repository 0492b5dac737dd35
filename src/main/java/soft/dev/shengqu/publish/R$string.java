/*
 * Maps string resource names to the int ids that Android resource lookups take, one public static
 * final int per string, with no methods and no instances. Each value packs three fields into 32
 * bits: the high byte 0x7f, a second byte 0x11 that every field here shares, and a 16-bit entry
 * index in the low half. Fields are declared in name order, and their ids rise strictly with that
 * order, so no two fields share a value. Each field is a compile-time constant, so javac copies
 * its value into every class that reads it, and that class keeps the copied value until it is
 * recompiled. No state is shared and no call order applies.
 */
package soft.dev.shengqu.publish;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. It serves purely as a namespace of constants read as R$string.name.
 */
public final class R$string {
  /**
   * Worked decode of the first id: 0x7f110009 is (0x7f << 24) | (0x11 << 16) | 0x0009, which is
   * 2131820553 in decimal, with entry index 9. The top byte 0x7f is below 0x80, so the sign bit is
   * clear. Every id in this class is therefore a positive int, and none equals 0, the value
   * Android resource APIs treat as no resource.
   */
  public static final int abc_action_bar_home_description = 0x7f110009;

  /**
   * Neighbouring entries in the abc_ run differ by exactly 1. Here 0x7f11000a is index 10,
   * directly after index 9 above, and the run continues unbroken up to index 35.
   */
  public static final int abc_action_bar_up_description = 0x7f11000a;

  public static final int abc_action_menu_overflow_description = 0x7f11000b;

  public static final int abc_action_mode_done = 0x7f11000c;

  public static final int abc_activity_chooser_view_see_all = 0x7f11000d;

  public static final int abc_activitychooserview_choose_application = 0x7f11000e;

  public static final int abc_capital_off = 0x7f11000f;

  public static final int abc_capital_on = 0x7f110010;

  /**
   * The abc_menu_*_shortcut_label ids run from 0x7f110011 to 0x7f110019. These are nine
   * consecutive indices, 17 through 25, matching the nine fields in alphabetical order from alt to
   * sym.
   */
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

  /**
   * Last of the abc_ run, at index 0x23, that is 35. Counting from index 9 gives 27 consecutive
   * fields with no gap.
   */
  public static final int abc_toolbar_collapse_description = 0x7f110023;

  /**
   * The index jumps from 35 to 0x6e, that is 110, so ids need not be contiguous. A lookup depends
   * only on the exact value of each field, never on its distance from a neighbour, so one id
   * cannot be derived from another by arithmetic.
   */
  public static final int androidx_startup = 0x7f11006e;

  /**
   * app_name sits at 0x83, which is 131. Like every field, its value must agree with the resource
   * table packaged with the app. An id that names no entry there makes a lookup such as
   * Resources.getString throw Resources.NotFoundException rather than return a default.
   */
  public static final int app_name = 0x7f110083;

  /**
   * These fields are constant expressions, so they can serve as case labels in a switch over an
   * id. Reads of them are replaced by their literal values when dependent classes compile, so the
   * field itself is not consulted at run time.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11008b;

  /**
   * bad_extension_error at 0x8c, which is 140, begins a run that climbs one index at a time
   * through common_yesterday at 0x9d, which is 157. That makes eighteen fields in name order.
   */
  public static final int bad_extension_error = 0x7f11008c;

  public static final int bottom_sheet_behavior = 0x7f11008d;

  public static final int bottomsheet_action_expand_halfway = 0x7f11008e;

  public static final int character_counter_content_description = 0x7f11008f;

  public static final int character_counter_overflowed_content_description = 0x7f110090;

  public static final int character_counter_pattern = 0x7f110091;

  public static final int chip_text = 0x7f110092;

  public static final int clear_text_end_icon_content_description = 0x7f110093;

  /**
   * comment_has_deleted (148) and comment_publish_success (149) are adjacent both in name order
   * and in index. This is the ascending-with-name order that holds across the whole class.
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

  /**
   * conversation_emoji_send jumps to 0xaa, which is 170, from 157. The next field,
   * error_icon_content_description, jumps again to 0xc8, which is 200. Comparing ids for equality
   * is unaffected by such gaps.
   */
  public static final int conversation_emoji_send = 0x7f1100aa;

  public static final int error_icon_content_description = 0x7f1100c8;

  public static final int exposed_dropdown_menu_content_description = 0x7f1100c9;

  public static final int fab_transformation_scrim_behavior = 0x7f1100ca;

  public static final int fab_transformation_sheet_behavior = 0x7f1100cb;

  /**
   * The feed_* fields hold indices 0xcc to 0xce, that is 204 to 206, and flush follows at 207.
   */
  public static final int feed_has_deleted_tips = 0x7f1100cc;

  public static final int feed_title_follow = 0x7f1100cd;

  public static final int feed_title_recommend = 0x7f1100ce;

  public static final int flush = 0x7f1100cf;

  /**
   * follow_fail_block is 0xd1, which is 209, while flush above is 207, so index 208 belongs to no
   * field in this class.
   */
  public static final int follow_fail_block = 0x7f1100d1;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100d3;

  public static final int hold_down_to_speak = 0x7f1100d4;

  public static final int icon_content_description = 0x7f1100d5;

  public static final int ijkplayer_dummy = 0x7f1100d6;

  /**
   * item_view_role_description skips from 214 to 0xda, which is 218. That leaves three indices,
   * 215 to 217, with no field here.
   */
  public static final int item_view_role_description = 0x7f1100da;

  public static final int jump_ad = 0x7f1100db;

  public static final int like_fail_block = 0x7f1100dc;

  /**
   * The m3_ run spans 0xe3 to 0xfb, indices 227 to 251, which is twenty-five consecutive fields.
   * Some names, such as m3_sys_motion_easing_* and m3_sys_typescale_*_font, read like style
   * values. Each field still holds only the int id of a string entry, not a parsed curve or font.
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
   * The mark_ run starts at 0x102, which is 258, after a gap of six indices (252 to 257). It
   * continues without a break to mark_report_type_user at 0x14f, which is 335, for seventy-eight
   * fields.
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

  /**
   * mark_btn_play_publish_now2 sorts before mark_btn_play_same because the comparison reaches p
   * before s. That is why its index, 0x117 or 279, is one below play_same at 280.
   */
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

  /**
   * The mark_from_* fields hold 0x128 to 0x12b, indices 296 to 299, and mark_location_btn_*
   * follows at 300. Names alone decide the order, not any grouping by meaning.
   */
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

  /**
   * The mark_page_* fields run from 0x13f to 0x149, indices 319 to 329, which is eleven fields.
   */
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
   * The material_* fields run from 0x150 to 0x163, indices 336 to 355, which is twenty fields.
   * Easing names appear both here and under m3_ above with separate indices, for example 0x156
   * (342) against 0xe8 (232). Each name owns its own id even when the names are alike.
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
   * The md_* fields take indices 356 to 363, immediately after
   * material_timepicker_text_input_mode_description at 355.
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
   * The mtrl_* fields run from 0x16c, which is 364, to mtrl_timepicker_confirm at 0x18f, which is
   * 399. That is thirty-six consecutive fields with no gap.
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

  /**
   * new_folder at 0x190, which is 400, opens a run of no_* entries and not_network. In this run
   * 0x192 (402) and 0x19a (410) are skipped, so no_extension_error is 401 and no_more_data is 403.
   */
  public static final int new_folder = 0x7f110190;

  public static final int no_extension_error = 0x7f110191;

  public static final int no_more_data = 0x7f110193;

  public static final int no_net = 0x7f110194;

  public static final int no_results_data = 0x7f110195;

  public static final int no_results_found = 0x7f110196;

  public static final int no_space_error = 0x7f110197;

  public static final int no_url = 0x7f110198;

  public static final int no_works = 0x7f110199;

  public static final int not_network = 0x7f11019b;

  /**
   * password_toggle_content_description and the four path_password_* fields take 412 to 416 (0x19c
   * to 0x1a0). post_has_deleted then jumps to 0x1a4, which is 420.
   */
  public static final int password_toggle_content_description = 0x7f11019c;

  public static final int path_password_eye = 0x7f11019d;

  public static final int path_password_eye_mask_strike_through = 0x7f11019e;

  public static final int path_password_eye_mask_visible = 0x7f11019f;

  public static final int path_password_strike_through = 0x7f1101a0;

  public static final int post_has_deleted = 0x7f1101a4;

  /**
   * The ps_ run is the longest in the class. It goes from 0x1a7, which is 423, to ps_webp_tag at
   * 0x1f2, which is 498, for seventy-six consecutive indices.
   */
  public static final int ps_all_audio = 0x7f1101a7;

  public static final int ps_audio = 0x7f1101a8;

  public static final int ps_audio_empty = 0x7f1101a9;

  public static final int ps_audio_error = 0x7f1101aa;

  public static final int ps_camera = 0x7f1101ab;

  public static final int ps_camera_roll = 0x7f1101ac;

  public static final int ps_camera_roll_num = 0x7f1101ad;

  public static final int ps_cancel = 0x7f1101ae;

  public static final int ps_choose_limit_seconds = 0x7f1101af;

  public static final int ps_choose_max_seconds = 0x7f1101b0;

  public static final int ps_choose_min_seconds = 0x7f1101b1;

  public static final int ps_completed = 0x7f1101b2;

  public static final int ps_confirm = 0x7f1101b3;

  public static final int ps_current_month = 0x7f1101b4;

  public static final int ps_current_week = 0x7f1101b5;

  public static final int ps_data_exception = 0x7f1101b6;

  public static final int ps_data_null = 0x7f1101b7;

  public static final int ps_default_original_image = 0x7f1101b8;

  public static final int ps_done = 0x7f1101b9;

  public static final int ps_done_front_num = 0x7f1101ba;

  public static final int ps_editor = 0x7f1101bb;

  public static final int ps_empty = 0x7f1101bc;

  public static final int ps_empty_audio_title = 0x7f1101bd;

  public static final int ps_empty_title = 0x7f1101be;

  public static final int ps_error = 0x7f1101bf;

  public static final int ps_gif_tag = 0x7f1101c0;

  public static final int ps_go_setting = 0x7f1101c1;

  public static final int ps_jurisdiction = 0x7f1101c2;

  public static final int ps_know = 0x7f1101c3;

  public static final int ps_long_chart = 0x7f1101c4;

  /**
   * ps_message_audio_max_num, ps_message_max_num and ps_message_video_max_num sit at 453, 454 and
   * 455 (0x1c5 to 0x1c7). This follows because audio sorts before max and max before video.
   */
  public static final int ps_message_audio_max_num = 0x7f1101c5;

  public static final int ps_message_max_num = 0x7f1101c6;

  public static final int ps_message_video_max_num = 0x7f1101c7;

  public static final int ps_min_audio_num = 0x7f1101c8;

  public static final int ps_min_img_num = 0x7f1101c9;

  public static final int ps_min_video_num = 0x7f1101ca;

  public static final int ps_not_crop_data = 0x7f1101cb;

  public static final int ps_original_image = 0x7f1101cc;

  public static final int ps_pause_audio = 0x7f1101cd;

  public static final int ps_photograph = 0x7f1101ce;

  public static final int ps_play_audio = 0x7f1101cf;

  public static final int ps_please = 0x7f1101d0;

  public static final int ps_please_select = 0x7f1101d1;

  public static final int ps_preview = 0x7f1101d2;

  public static final int ps_preview_image_num = 0x7f1101d3;

  public static final int ps_preview_num = 0x7f1101d4;

  public static final int ps_prompt = 0x7f1101d5;

  public static final int ps_prompt_audio_content = 0x7f1101d6;

  public static final int ps_prompt_image_content = 0x7f1101d7;

  public static final int ps_prompt_video_content = 0x7f1101d8;

  public static final int ps_quit_audio = 0x7f1101d9;

  public static final int ps_record_video = 0x7f1101da;

  public static final int ps_rule = 0x7f1101db;

  public static final int ps_save_audio_error = 0x7f1101dc;

  public static final int ps_save_image_error = 0x7f1101dd;

  public static final int ps_save_success = 0x7f1101de;

  public static final int ps_save_video_error = 0x7f1101df;

  public static final int ps_select = 0x7f1101e0;

  public static final int ps_select_audio_max_second = 0x7f1101e1;

  public static final int ps_select_audio_min_second = 0x7f1101e2;

  public static final int ps_select_max_size = 0x7f1101e3;

  public static final int ps_select_min_size = 0x7f1101e4;

  public static final int ps_select_no_support = 0x7f1101e5;

  public static final int ps_select_video_max_second = 0x7f1101e6;

  public static final int ps_select_video_min_second = 0x7f1101e7;

  public static final int ps_send = 0x7f1101e8;

  public static final int ps_send_num = 0x7f1101e9;

  public static final int ps_stop_audio = 0x7f1101ea;

  public static final int ps_take_picture = 0x7f1101eb;

  public static final int ps_tape = 0x7f1101ec;

  public static final int ps_use_camera = 0x7f1101ed;

  public static final int ps_use_sound = 0x7f1101ee;

  public static final int ps_video_error = 0x7f1101ef;

  public static final int ps_video_toast = 0x7f1101f0;

  public static final int ps_warning = 0x7f1101f1;

  public static final int ps_webp_tag = 0x7f1101f2;

  /**
   * The publish_* fields run from 0x1f3, which is 499, directly after ps_webp_tag. They end at
   * publish_your_voice at 0x22d, which is 557, for fifty-nine consecutive indices.
   */
  public static final int publish_background = 0x7f1101f3;

  public static final int publish_bgm_voice = 0x7f1101f4;

  public static final int publish_choose_background = 0x7f1101f5;

  public static final int publish_choose_music = 0x7f1101f6;

  public static final int publish_commit_right_now = 0x7f1101f7;

  public static final int publish_default_filter = 0x7f1101f8;

  public static final int publish_edit_text_reach_max_length = 0x7f1101f9;

  public static final int publish_edit_text_reach_max_topic = 0x7f1101fa;

  public static final int publish_enter_exit = 0x7f1101fb;

  public static final int publish_exit_publish = 0x7f1101fc;

  public static final int publish_fail = 0x7f1101fd;

  public static final int publish_generate_video = 0x7f1101fe;

  public static final int publish_generate_video_fail = 0x7f1101ff;

  public static final int publish_kiss_to_input = 0x7f110200;

  public static final int publish_music = 0x7f110201;

  public static final int publish_person_voice = 0x7f110202;

  public static final int publish_pub_edit_clear = 0x7f110203;

  public static final int publish_pub_edit_edit = 0x7f110204;

  public static final int publish_publish = 0x7f110205;

  public static final int publish_publish_edit_hint = 0x7f110206;

  public static final int publish_publish_edit_pub = 0x7f110207;

  public static final int publish_publish_text_topic = 0x7f110208;

  public static final int publish_recommend = 0x7f110209;

  public static final int publish_record_again = 0x7f11020a;

  /**
   * publish_record_combine_cancel (523) and publish_record_combine_cancel_confirm (524) show that
   * a name which is a prefix of another sorts first. The shorter name therefore takes the lower
   * index.
   */
  public static final int publish_record_combine_cancel = 0x7f11020b;

  public static final int publish_record_combine_cancel_confirm = 0x7f11020c;

  public static final int publish_record_convert_exception = 0x7f11020d;

  public static final int publish_record_convert_success = 0x7f11020e;

  public static final int publish_record_exit_edit = 0x7f11020f;

  public static final int publish_record_exit_edit_cancel = 0x7f110210;

  public static final int publish_record_exit_edit_confirm = 0x7f110211;

  public static final int publish_record_exit_record = 0x7f110212;

  public static final int publish_record_exit_record_content = 0x7f110213;

  public static final int publish_record_for_wait = 0x7f110214;

  public static final int publish_record_network_error = 0x7f110215;

  public static final int publish_record_permission_guide_desc = 0x7f110216;

  public static final int publish_record_permission_guide_title = 0x7f110217;

  public static final int publish_record_record_item_default = 0x7f110218;

  public static final int publish_record_rerecord_content = 0x7f110219;

  public static final int publish_record_rerecord_title = 0x7f11021a;

  public static final int publish_record_return_content = 0x7f11021b;

  public static final int publish_record_return_title = 0x7f11021c;

  public static final int publish_record_time_less_toast = 0x7f11021d;

  public static final int publish_record_vad_detect = 0x7f11021e;

  public static final int publish_say_something = 0x7f11021f;

  public static final int publish_share_text_feed = 0x7f110220;

  public static final int publish_share_text_go_to_see = 0x7f110221;

  public static final int publish_start_record_combine = 0x7f110222;

  public static final int publish_start_record_permission_album = 0x7f110223;

  public static final int publish_start_record_permission_desc = 0x7f110224;

  public static final int publish_start_record_permission_microphone = 0x7f110225;

  public static final int publish_start_record_permission_open = 0x7f110226;

  public static final int publish_start_record_permission_title = 0x7f110227;

  public static final int publish_start_record_re_record = 0x7f110228;

  public static final int publish_start_record_record_text = 0x7f110229;

  public static final int publish_success = 0x7f11022a;

  public static final int publish_volume = 0x7f11022b;

  public static final int publish_works = 0x7f11022c;

  public static final int publish_your_voice = 0x7f11022d;

  /**
   * record_finish is 0x22f, which is 559, skipping 558. The record_* and recording_* fields
   * continue to 0x234, which is 564.
   */
  public static final int record_finish = 0x7f11022f;

  public static final int record_processing = 0x7f110230;

  public static final int record_short_time = 0x7f110231;

  public static final int record_time = 0x7f110232;

  public static final int recording_cancel_hint = 0x7f110233;

  public static final int recording_hint = 0x7f110234;

  /**
   * reload is at 0x237, which is 567, and the report_* fields are at 571 to 573. That leaves 565,
   * 566 and 568 to 570 unassigned here.
   */
  public static final int reload = 0x7f110237;

  public static final int report_audio = 0x7f11023b;

  public static final int report_pic = 0x7f11023c;

  public static final int report_video = 0x7f11023d;

  /**
   * search_menu_title (574) and server_error (575) follow directly, then some_thousand jumps to
   * 0x249, which is 585.
   */
  public static final int search_menu_title = 0x7f11023e;

  public static final int server_error = 0x7f11023f;

  public static final int some_thousand = 0x7f110249;

  /**
   * The srl_* fields run from 0x24a to 0x25a, indices 586 to 602, which is seventeen fields.
   * Footer entries precede header entries because f sorts before h.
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

  /**
   * status_bar_notification_info_overflow through tips_not_wifi_confirm take 603 to 607, and
   * try_again jumps to 0x261, which is 609.
   */
  public static final int status_bar_notification_info_overflow = 0x7f11025b;

  public static final int text_sound_filtering = 0x7f11025c;

  public static final int tips_not_wifi = 0x7f11025d;

  public static final int tips_not_wifi_cancel = 0x7f11025e;

  public static final int tips_not_wifi_confirm = 0x7f11025f;

  public static final int try_again = 0x7f110261;

  /**
   * The ucrop_* fields hold the final eleven indices, from 0x262 (610) to ucrop_scale at 0x26c
   * (620). ucrop_scale is the highest id in the class, 2131821164 in decimal.
   */
  public static final int ucrop_crop = 0x7f110262;

  public static final int ucrop_error_input_data_is_absent = 0x7f110263;

  public static final int ucrop_gif_tag = 0x7f110264;

  public static final int ucrop_label_edit_photo = 0x7f110265;

  public static final int ucrop_label_original = 0x7f110266;

  public static final int ucrop_menu_crop = 0x7f110267;

  public static final int ucrop_mutate_exception_hint = 0x7f110268;

  public static final int ucrop_next_step = 0x7f110269;

  public static final int ucrop_not_crop = 0x7f11026a;

  public static final int ucrop_rotate = 0x7f11026b;

  public static final int ucrop_scale = 0x7f11026c;

  /**
   * There is no other constructor, so nothing outside the class can create an instance, and
   * nothing inside it does.
   */
  private R$string() {
  }
}
