/*
 * Maps each layout resource name to the int id that Android's resource system uses to find that
 * layout at runtime; the class holds only public static final int constants and a private
 * constructor, so code reads values as R$layout.name and never creates an instance. Each value
 * follows Android's 0xPPTTEEEE id form: 2131492864 is 0x7F0C0000, meaning package byte 0x7F, type
 * byte 0x0C, entry 0. Every value here lies between 0x7F0C0000 and 0x7F0C0193, so all of them
 * share type byte 0x0C. In this listing each value is larger than the one before it, in step with
 * the alphabetical order of the names.
 */
package soft.dev.shengqu.account;

/**
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the value into each class that reads it when that class is compiled; a
 * changed value here reaches a caller only after the caller is recompiled as well.
 */
public final class R$layout {
  /**
   * Entry 0 of the layout type; subtracting 2131492864 from any id in this class gives its entry
   * index, for example 2131492881 minus 2131492864 gives 17 for abc_action_bar_title_item. Even
   * entry 0 is a nonzero int because the package and type bytes fill the high bits, so no field
   * here equals 0, which Android treats as no resource.
   */
  public static final int _xpopup_adapter_text = 2131492864;
  
  public static final int _xpopup_adapter_text_match = 2131492865;
  
  public static final int _xpopup_attach_impl_list = 2131492866;
  
  public static final int _xpopup_attach_popup_view = 2131492867;
  
  public static final int _xpopup_bottom_impl_list = 2131492868;
  
  public static final int _xpopup_bottom_popup_view = 2131492869;
  
  public static final int _xpopup_bubble_attach_popup_view = 2131492870;
  
  public static final int _xpopup_center_impl_confirm = 2131492871;
  
  public static final int _xpopup_center_impl_list = 2131492872;
  
  public static final int _xpopup_center_impl_loading = 2131492873;
  
  public static final int _xpopup_center_popup_view = 2131492874;
  
  public static final int _xpopup_divider = 2131492875;
  
  public static final int _xpopup_drawer_popup_view = 2131492876;
  
  public static final int _xpopup_fullscreen_popup_view = 2131492877;
  
  public static final int _xpopup_image_viewer_popup_view = 2131492878;
  
  public static final int _xpopup_partshadow_popup_view = 2131492879;
  
  public static final int _xpopup_position_popup_view = 2131492880;
  
  /**
   * The abc_ group runs from 2131492881 to 2131492908, 28 consecutive entries (17 through 44) with
   * no skipped value, directly after the last _xpopup_ entry at 2131492880 (entry 16).
   */
  public static final int abc_action_bar_title_item = 2131492881;
  
  public static final int abc_action_bar_up_container = 2131492882;
  
  public static final int abc_action_menu_item_layout = 2131492883;
  
  public static final int abc_action_menu_layout = 2131492884;
  
  public static final int abc_action_mode_bar = 2131492885;
  
  public static final int abc_action_mode_close_item_material = 2131492886;
  
  public static final int abc_activity_chooser_view = 2131492887;
  
  public static final int abc_activity_chooser_view_list_item = 2131492888;
  
  public static final int abc_alert_dialog_button_bar_material = 2131492889;
  
  public static final int abc_alert_dialog_material = 2131492890;
  
  public static final int abc_alert_dialog_title_material = 2131492891;
  
  public static final int abc_cascading_menu_item_layout = 2131492892;
  
  public static final int abc_dialog_title_material = 2131492893;
  
  public static final int abc_expanded_menu_layout = 2131492894;
  
  public static final int abc_list_menu_item_checkbox = 2131492895;
  
  public static final int abc_list_menu_item_icon = 2131492896;
  
  public static final int abc_list_menu_item_layout = 2131492897;
  
  public static final int abc_list_menu_item_radio = 2131492898;
  
  public static final int abc_popup_menu_header_item_layout = 2131492899;
  
  public static final int abc_popup_menu_item_layout = 2131492900;
  
  public static final int abc_screen_content_include = 2131492901;
  
  public static final int abc_screen_simple = 2131492902;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131492903;
  
  public static final int abc_screen_toolbar = 2131492904;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131492905;
  
  public static final int abc_search_view = 2131492906;
  
  public static final int abc_select_dialog_material = 2131492907;
  
  public static final int abc_tooltip = 2131492908;
  
  /**
   * account_item_avatar_layout takes entry 45, right after abc_tooltip at 44; from here on the
   * activity_ fields no longer fill every number.
   */
  public static final int account_item_avatar_layout = 2131492909;
  
  public static final int activity_about_us = 2131492910;
  
  public static final int activity_account_security = 2131492911;
  
  public static final int activity_avatar_edit = 2131492912;
  
  public static final int activity_birth_edit = 2131492913;
  
  /**
   * The value jumps from 2131492913 for activity_birth_edit (entry 49) to 2131492915 here (entry
   * 51), so entry 50 has no field in this class; because the ids are not dense, one layout id
   * cannot be derived by adding an offset to another, and each layout has to be reached through
   * its own named field.
   */
  public static final int activity_container = 2131492915;
  
  public static final int activity_feedback = 2131492918;
  
  /**
   * activity_login is 2131492921, entry 57, three above activity_feedback at 2131492918, another
   * point where consecutive names do not get consecutive values.
   */
  public static final int activity_login = 2131492921;
  
  public static final int activity_login_auth = 2131492922;
  
  public static final int activity_nickname_edit = 2131492924;
  
  public static final int activity_personal_recommend = 2131492925;
  
  public static final int activity_phone_num = 2131492926;
  
  public static final int activity_phone_register = 2131492927;
  
  public static final int activity_phone_register_welcome = 2131492928;
  
  public static final int activity_phone_sms_verify_code = 2131492929;
  
  public static final int activity_profile_edit = 2131492930;
  
  public static final int activity_setting = 2131492932;
  
  public static final int activity_teenager_mode = 2131492935;
  
  public static final int activity_teenager_set_pwd = 2131492936;
  
  public static final int activity_teenager_verify_pwd = 2131492937;
  
  public static final int activity_user_info = 2131492939;
  
  public static final int activity_webview = 2131492940;
  
  /**
   * A wider skip: activity_webview is 2131492940 (entry 76) and base_common_default_layout is
   * 2131492954 (entry 90), so entries 77 to 89 have no field here.
   */
  public static final int base_common_default_layout = 2131492954;
  
  public static final int base_top_navigation_layout = 2131492955;
  
  public static final int common_dialog_edit_layout = 2131492960;
  
  public static final int common_item_emoji = 2131492961;
  
  public static final int custom_dialog = 2131492985;
  
  /**
   * The design_ fields take fifteen consecutive ids, 2131492987 to 2131493001 (entries 123 to
   * 137), and dialog_avatar_select continues at 2131493002.
   */
  public static final int design_bottom_navigation_item = 2131492987;
  
  public static final int design_bottom_sheet_dialog = 2131492988;
  
  public static final int design_layout_snackbar = 2131492989;
  
  public static final int design_layout_snackbar_include = 2131492990;
  
  public static final int design_layout_tab_icon = 2131492991;
  
  public static final int design_layout_tab_text = 2131492992;
  
  public static final int design_menu_item_action_area = 2131492993;
  
  public static final int design_navigation_item = 2131492994;
  
  public static final int design_navigation_item_header = 2131492995;
  
  public static final int design_navigation_item_separator = 2131492996;
  
  public static final int design_navigation_item_subheader = 2131492997;
  
  public static final int design_navigation_menu = 2131492998;
  
  public static final int design_navigation_menu_item = 2131492999;
  
  public static final int design_text_input_end_icon = 2131493000;
  
  public static final int design_text_input_start_icon = 2131493001;
  
  /**
   * Entry 138 (0x7F0C008A); the dialog_ fields that follow are not contiguous, since 2131493002 is
   * followed by 2131493004 and then 2131493007.
   */
  public static final int dialog_avatar_select = 2131493002;
  
  public static final int dialog_loading = 2131493004;
  
  public static final int dialog_operation = 2131493007;
  
  public static final int dialog_say_hi = 2131493008;
  
  public static final int dialog_select_date_layout = 2131493009;
  
  public static final int dialog_verify_code = 2131493010;
  
  public static final int dialog_view_common = 2131493011;
  
  /**
   * emojicon_grid is 2131493014, entry 150, three above dialog_view_common at 2131493011.
   */
  public static final int emojicon_grid = 2131493014;
  
  public static final int emojicon_item = 2131493015;
  
  public static final int emojicons = 2131493016;
  
  public static final int emojicons_view = 2131493017;
  
  public static final int emojicons_view_tab_item = 2131493018;
  
  public static final int fragment_emoji_layout = 2131493020;
  
  public static final int fragment_register_select_age = 2131493029;
  
  public static final int fragment_register_select_avatar = 2131493030;
  
  public static final int fragment_register_select_ggmm = 2131493031;
  
  public static final int fragment_register_select_nickname = 2131493032;
  
  public static final int fragment_select_birth = 2131493033;
  
  public static final int fragment_user_info = 2131493035;
  
  public static final int fragment_user_info_feed = 2131493036;
  
  /**
   * Its value 2131493037 is 0x7F0C00AD, entry 173, carrying the same type byte 0x0C as every other
   * field in this class, so Android resolves it as a layout.
   */
  public static final int id_generators = 2131493037;
  
  public static final int item_user_feed_layout = 2131493043;
  
  public static final int layout_common_toast = 2131493047;
  
  public static final int layout_dialog_remind = 2131493050;
  
  public static final int layout_floating_window = 2131493053;
  
  public static final int layout_progress_dialog = 2131493056;
  
  public static final int loading_alert = 2131493067;
  
  /**
   * m3_alert_dialog sorts after loading_alert because 'l' precedes 'm', and its value 2131493068
   * (entry 204) is exactly one more than 2131493067, keeping value order in step with name order.
   */
  public static final int m3_alert_dialog = 2131493068;
  
  public static final int m3_alert_dialog_actions = 2131493069;
  
  public static final int m3_alert_dialog_title = 2131493070;
  
  /**
   * The material_ fields hold fourteen consecutive ids, 2131493073 to 2131493086 (entries 209 to
   * 222), ending one below md_dialog_basic.
   */
  public static final int material_chip_input_combo = 2131493073;
  
  public static final int material_clock_display = 2131493074;
  
  public static final int material_clock_display_divider = 2131493075;
  
  public static final int material_clock_period_toggle = 2131493076;
  
  public static final int material_clock_period_toggle_land = 2131493077;
  
  public static final int material_clockface_textview = 2131493078;
  
  public static final int material_clockface_view = 2131493079;
  
  public static final int material_radial_view_group = 2131493080;
  
  public static final int material_textinput_timepicker = 2131493081;
  
  public static final int material_time_chip = 2131493082;
  
  public static final int material_time_input = 2131493083;
  
  public static final int material_timepicker = 2131493084;
  
  public static final int material_timepicker_dialog = 2131493085;
  
  public static final int material_timepicker_textinput_display = 2131493086;
  
  /**
   * The md_ group occupies 25 consecutive ids, 2131493087 through 2131493111 (entries 223 to 247),
   * with no value skipped.
   */
  public static final int md_dialog_basic = 2131493087;
  
  public static final int md_dialog_basic_check = 2131493088;
  
  public static final int md_dialog_colorchooser = 2131493089;
  
  public static final int md_dialog_custom = 2131493090;
  
  public static final int md_dialog_input = 2131493091;
  
  public static final int md_dialog_input_check = 2131493092;
  
  public static final int md_dialog_list = 2131493093;
  
  public static final int md_dialog_list_check = 2131493094;
  
  public static final int md_dialog_progress = 2131493095;
  
  public static final int md_dialog_progress_indeterminate = 2131493096;
  
  public static final int md_dialog_progress_indeterminate_horizontal = 2131493097;
  
  public static final int md_listitem = 2131493098;
  
  public static final int md_listitem_multichoice = 2131493099;
  
  public static final int md_listitem_singlechoice = 2131493100;
  
  public static final int md_preference_custom = 2131493101;
  
  public static final int md_simplelist_item = 2131493102;
  
  public static final int md_stub_actionbuttons = 2131493103;
  
  public static final int md_stub_colorchooser_custom = 2131493104;
  
  public static final int md_stub_colorchooser_grid = 2131493105;
  
  public static final int md_stub_inputpref = 2131493106;
  
  public static final int md_stub_progress = 2131493107;
  
  public static final int md_stub_progress_indeterminate = 2131493108;
  
  public static final int md_stub_progress_indeterminate_horizontal = 2131493109;
  
  public static final int md_stub_titleframe = 2131493110;
  
  public static final int md_stub_titleframe_lesspadding = 2131493111;
  
  /**
   * After md_stub_titleframe_lesspadding at 2131493111 the next value here is 2131493126, a step
   * of 15; mtrl_alert_dialog is entry 262 (0x7F0C0106).
   */
  public static final int mtrl_alert_dialog = 2131493126;
  
  public static final int mtrl_alert_dialog_actions = 2131493127;
  
  public static final int mtrl_alert_dialog_title = 2131493128;
  
  public static final int mtrl_alert_select_dialog_item = 2131493129;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131493130;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131493131;
  
  public static final int mtrl_calendar_day = 2131493132;
  
  public static final int mtrl_calendar_day_of_week = 2131493133;
  
  public static final int mtrl_calendar_days_of_week = 2131493134;
  
  public static final int mtrl_calendar_horizontal = 2131493135;
  
  public static final int mtrl_calendar_month = 2131493136;
  
  public static final int mtrl_calendar_month_labeled = 2131493137;
  
  public static final int mtrl_calendar_month_navigation = 2131493138;
  
  public static final int mtrl_calendar_months = 2131493139;
  
  public static final int mtrl_calendar_vertical = 2131493140;
  
  public static final int mtrl_calendar_year = 2131493141;
  
  public static final int mtrl_layout_snackbar = 2131493142;
  
  public static final int mtrl_layout_snackbar_include = 2131493143;
  
  public static final int mtrl_navigation_rail_item = 2131493144;
  
  public static final int mtrl_picker_actions = 2131493145;
  
  public static final int mtrl_picker_dialog = 2131493146;
  
  public static final int mtrl_picker_fullscreen = 2131493147;
  
  public static final int mtrl_picker_header_dialog = 2131493148;
  
  public static final int mtrl_picker_header_fullscreen = 2131493149;
  
  public static final int mtrl_picker_header_selection_text = 2131493150;
  
  public static final int mtrl_picker_header_title_text = 2131493151;
  
  public static final int mtrl_picker_header_toggle = 2131493152;
  
  public static final int mtrl_picker_text_input_date = 2131493153;
  
  public static final int mtrl_picker_text_input_date_range = 2131493154;
  
  /**
   * Fifteen consecutive notification_ ids, 2131493155 to 2131493169;
   * mtrl_picker_text_input_date_range just before ends at 2131493154, so the two groups meet with
   * no gap.
   */
  public static final int notification_action = 2131493155;
  
  public static final int notification_action_tombstone = 2131493156;
  
  public static final int notification_media_action = 2131493157;
  
  public static final int notification_media_cancel_action = 2131493158;
  
  public static final int notification_template_big_media = 2131493159;
  
  public static final int notification_template_big_media_custom = 2131493160;
  
  public static final int notification_template_big_media_narrow = 2131493161;
  
  public static final int notification_template_big_media_narrow_custom = 2131493162;
  
  public static final int notification_template_custom_big = 2131493163;
  
  public static final int notification_template_icon_group = 2131493164;
  
  public static final int notification_template_lines_media = 2131493165;
  
  public static final int notification_template_media = 2131493166;
  
  public static final int notification_template_media_custom = 2131493167;
  
  public static final int notification_template_part_chronometer = 2131493168;
  
  public static final int notification_template_part_time = 2131493169;
  
  /**
   * ps_activity_container is 2131493171, two above the last notification_ value, and the ps_ group
   * then runs without a break to ps_window_folder at 2131493192, 22 ids in all.
   */
  public static final int ps_activity_container = 2131493171;
  
  public static final int ps_album_folder_item = 2131493172;
  
  public static final int ps_alert_dialog = 2131493173;
  
  public static final int ps_bottom_nav_bar = 2131493174;
  
  public static final int ps_common_dialog = 2131493175;
  
  public static final int ps_complete_selected_layout = 2131493176;
  
  public static final int ps_custom_preview_image = 2131493177;
  
  public static final int ps_dialog_camera_selected = 2131493178;
  
  public static final int ps_empty = 2131493179;
  
  public static final int ps_fragment_preview = 2131493180;
  
  public static final int ps_fragment_selector = 2131493181;
  
  public static final int ps_item_grid_audio = 2131493182;
  
  public static final int ps_item_grid_camera = 2131493183;
  
  public static final int ps_item_grid_image = 2131493184;
  
  public static final int ps_item_grid_video = 2131493185;
  
  public static final int ps_preview_audio = 2131493186;
  
  public static final int ps_preview_gallery_item = 2131493187;
  
  public static final int ps_preview_image = 2131493188;
  
  public static final int ps_preview_video = 2131493189;
  
  public static final int ps_remind_dialog = 2131493190;
  
  public static final int ps_title_bar = 2131493191;
  
  public static final int ps_window_folder = 2131493192;
  
  /**
   * A larger jump follows: ps_window_folder is entry 328 and select_dialog_item_material is entry
   * 353 (2131493217), so the values in between have no field in this class.
   */
  public static final int select_dialog_item_material = 2131493217;
  
  public static final int select_dialog_multichoice_material = 2131493218;
  
  public static final int select_dialog_singlechoice_material = 2131493219;
  
  public static final int srl_classics_footer = 2131493223;
  
  public static final int srl_classics_header = 2131493224;
  
  public static final int support_simple_spinner_dropdown_item = 2131493225;
  
  /**
   * test_action_chip through test_toolbar_surface take ten consecutive ids, 2131493227 to
   * 2131493236 (entries 363 to 372).
   */
  public static final int test_action_chip = 2131493227;
  
  public static final int test_chip_zero_corner_radius = 2131493228;
  
  public static final int test_design_checkbox = 2131493229;
  
  public static final int test_design_radiobutton = 2131493230;
  
  public static final int test_navigation_bar_item_layout = 2131493231;
  
  public static final int test_reflow_chipgroup = 2131493232;
  
  public static final int test_toolbar = 2131493233;
  
  public static final int test_toolbar_custom_background = 2131493234;
  
  public static final int test_toolbar_elevation = 2131493235;
  
  public static final int test_toolbar_surface = 2131493236;
  
  public static final int text_view_with_line_height_from_appearance = 2131493237;
  
  public static final int text_view_with_line_height_from_layout = 2131493238;
  
  public static final int text_view_with_line_height_from_style = 2131493239;
  
  public static final int text_view_with_theme_line_height = 2131493240;
  
  public static final int text_view_without_line_height = 2131493241;
  
  /**
   * The ucrop_ fields run from 2131493242 to 2131493251 without a gap, and utils_toast_view
   * (2131493252) and verify_code_layout (2131493253) continue the same sequence.
   */
  public static final int ucrop_activity_multiple = 2131493242;
  
  public static final int ucrop_activity_photobox = 2131493243;
  
  public static final int ucrop_activity_photobox_circle = 2131493244;
  
  public static final int ucrop_aspect_ratio = 2131493245;
  
  public static final int ucrop_controls = 2131493246;
  
  public static final int ucrop_fragment_photobox = 2131493247;
  
  public static final int ucrop_gallery_adapter_item = 2131493248;
  
  public static final int ucrop_layout_rotate_wheel = 2131493249;
  
  public static final int ucrop_layout_scale_wheel = 2131493250;
  
  public static final int ucrop_view = 2131493251;
  
  public static final int utils_toast_view = 2131493252;
  
  public static final int verify_code_layout = 2131493253;
  
  public static final int view_user_feed_default_layout = 2131493266;
  
  /**
   * wheel_picker_date holds the largest value here, 2131493267 or 0x7F0C0193 (entry 403); since
   * the package byte 0x7F stays below 0x80, every id in this class is a positive int.
   */
  public static final int wheel_picker_date = 2131493267;
  
  /**
   * The private constructor stops code outside this class from creating instances, so the class
   * serves only as a holder for its constants.
   */
  private R$layout() {}
}
