/*
 * Holds a flat table of named int constants, one per string identifier, so other code can use a
 * name instead of writing the number. The class has no state and no logic. Every member is a
 * public static final int set from a literal, and a private constructor stops any instance from
 * being made. The names are in alphabetical order, the values rise in that same order, and no two
 * names share a value, so each name maps to exactly one number and each number to one name.
 */
package com.velsavik.audiovisualize;

/**
 * Declared final, and its only constructor is private, so the class can be neither subclassed nor
 * instantiated; it serves only as a namespace for the constants below.
 */
public final class R$string {

    /**
     * Empty and private, and nothing in this class calls it, so no instance of R$string can ever
     * exist.
     */
    private R$string() {
    }

    /**
     * Each constant is a compile-time constant because it is static, final, of primitive type and
     * set from a literal. The Java compiler copies such values straight into every class that
     * reads them. A changed number here therefore reaches a reader only after that reader is
     * compiled again.
     */
    public static final int abc_action_bar_home_description = 2131820553;

    /**
     * Consecutive abc_ names step by exactly one. abc_action_bar_home_description is 2131820553
     * and this one is 2131820554, and the run continues without a break to
     * abc_toolbar_collapse_description at 2131820579: twenty-seven values in all.
     */
    public static final int abc_action_bar_up_description = 2131820554;

    public static final int abc_action_menu_overflow_description = 2131820555;

    /**
     * Because these are compile-time constants they may serve as case labels in a switch. That
     * compiles only while the labels in one switch are distinct, which holds for any mix of
     * constants from this class, since no value repeats.
     */
    public static final int abc_action_mode_done = 2131820556;

    public static final int abc_activity_chooser_view_see_all = 2131820557;

    public static final int abc_activitychooserview_choose_application = 2131820558;

    public static final int abc_capital_off = 2131820559;

    public static final int abc_capital_on = 2131820560;

    public static final int abc_menu_alt_shortcut_label = 2131820561;

    public static final int abc_menu_ctrl_shortcut_label = 2131820562;

    public static final int abc_menu_delete_shortcut_label = 2131820563;

    public static final int abc_menu_enter_shortcut_label = 2131820564;

    public static final int abc_menu_function_shortcut_label = 2131820565;

    public static final int abc_menu_meta_shortcut_label = 2131820566;

    public static final int abc_menu_shift_shortcut_label = 2131820567;

    public static final int abc_menu_space_shortcut_label = 2131820568;

    public static final int abc_menu_sym_shortcut_label = 2131820569;

    public static final int abc_prepend_shortcut_label = 2131820570;

    public static final int abc_search_hint = 2131820571;

    public static final int abc_searchview_description_clear = 2131820572;

    public static final int abc_searchview_description_query = 2131820573;

    public static final int abc_searchview_description_search = 2131820574;

    public static final int abc_searchview_description_submit = 2131820575;

    public static final int abc_searchview_description_voice = 2131820576;

    public static final int abc_shareactionprovider_share_with = 2131820577;

    public static final int abc_shareactionprovider_share_with_application = 2131820578;

    public static final int abc_toolbar_collapse_description = 2131820579;

    /**
     * The numbering jumps here. androidx_startup is 2131820654, 75 above
     * abc_toolbar_collapse_description at 2131820579. Neighbouring names therefore do not imply
     * neighbouring values, and no constant can be computed from the one declared before it.
     */
    public static final int androidx_startup = 2131820654;

    /**
     * app_name is 2131820675, 21 above androidx_startup, and appbar_scrolling_view_behavior
     * follows at 2131820683. The values only ascend; the step size is not fixed.
     */
    public static final int app_name = 2131820675;

    public static final int appbar_scrolling_view_behavior = 2131820683;

    /**
     * From bottom_sheet_behavior at 2131820685 through common_yesterday at 2131820701 the values
     * step by one: seventeen constants, covering all 17 numbers in that span.
     */
    public static final int bottom_sheet_behavior = 2131820685;

    public static final int bottomsheet_action_expand_halfway = 2131820686;

    public static final int character_counter_content_description = 2131820687;

    public static final int character_counter_overflowed_content_description = 2131820688;

    public static final int character_counter_pattern = 2131820689;

    public static final int chip_text = 2131820690;

    public static final int clear_text_end_icon_content_description = 2131820691;

    /**
     * comment_has_deleted sorts before common_comment_edit_dialog_hint, since "comme" precedes
     * "commo". Its value, 2131820692, is lower to match, which keeps name order and value order in
     * step.
     */
    public static final int comment_has_deleted = 2131820692;

    public static final int comment_publish_success = 2131820693;

    public static final int common_comment_edit_dialog_hint = 2131820694;

    public static final int common_edit_back_tips = 2131820695;

    public static final int common_edit_dialog_hint = 2131820696;

    public static final int common_retry = 2131820697;

    public static final int common_searched_nothing = 2131820698;

    public static final int common_send = 2131820699;

    public static final int common_system_nothing = 2131820700;

    public static final int common_yesterday = 2131820701;

    /**
     * conversation_emoji_send is 2131820714, 13 above common_yesterday, so it opens a new stretch
     * of values rather than continuing the previous one.
     */
    public static final int conversation_emoji_send = 2131820714;

    /**
     * From error_icon_content_description at 2131820744 through flush at 2131820751, eight
     * constants take eight consecutive values. follow_fail_block then skips to 2131820753.
     */
    public static final int error_icon_content_description = 2131820744;

    public static final int exposed_dropdown_menu_content_description = 2131820745;

    public static final int fab_transformation_scrim_behavior = 2131820746;

    public static final int fab_transformation_sheet_behavior = 2131820747;

    public static final int feed_has_deleted_tips = 2131820748;

    public static final int feed_title_follow = 2131820749;

    public static final int feed_title_recommend = 2131820750;

    public static final int flush = 2131820751;

    public static final int follow_fail_block = 2131820753;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820755;

    public static final int hold_down_to_speak = 2131820756;

    public static final int icon_content_description = 2131820757;

    public static final int item_view_role_description = 2131820762;

    public static final int like_fail_block = 2131820764;

    /**
     * The m3_ constants form one unbroken run of 25 values, from 2131820771 here to
     * m3_sys_typescale_title_small_font at 2131820795.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2131820771;

    public static final int m3_ref_typeface_brand_medium = 2131820772;

    public static final int m3_ref_typeface_brand_regular = 2131820773;

    public static final int m3_ref_typeface_plain_medium = 2131820774;

    public static final int m3_ref_typeface_plain_regular = 2131820775;

    public static final int m3_sys_motion_easing_accelerated = 2131820776;

    public static final int m3_sys_motion_easing_decelerated = 2131820777;

    public static final int m3_sys_motion_easing_emphasized = 2131820778;

    public static final int m3_sys_motion_easing_linear = 2131820779;

    public static final int m3_sys_motion_easing_standard = 2131820780;

    public static final int m3_sys_typescale_body_large_font = 2131820781;

    public static final int m3_sys_typescale_body_medium_font = 2131820782;

    public static final int m3_sys_typescale_body_small_font = 2131820783;

    public static final int m3_sys_typescale_display_large_font = 2131820784;

    public static final int m3_sys_typescale_display_medium_font = 2131820785;

    public static final int m3_sys_typescale_display_small_font = 2131820786;

    public static final int m3_sys_typescale_headline_large_font = 2131820787;

    public static final int m3_sys_typescale_headline_medium_font = 2131820788;

    public static final int m3_sys_typescale_headline_small_font = 2131820789;

    public static final int m3_sys_typescale_label_large_font = 2131820790;

    public static final int m3_sys_typescale_label_medium_font = 2131820791;

    public static final int m3_sys_typescale_label_small_font = 2131820792;

    public static final int m3_sys_typescale_title_large_font = 2131820793;

    public static final int m3_sys_typescale_title_medium_font = 2131820794;

    public static final int m3_sys_typescale_title_small_font = 2131820795;

    /**
     * The mark_ constants fill 2131820802 through 2131820879 with no gap: 78 values shared across
     * the mark_btn_, mark_from_, mark_location_btn_, mark_page_, mark_pop_ and mark_report_type_
     * names, in name order.
     */
    public static final int mark_btn_back = 2131820802;

    public static final int mark_btn_bgm_volume = 2131820803;

    public static final int mark_btn_can_not_receive_code = 2131820804;

    public static final int mark_btn_choose_bg = 2131820805;

    public static final int mark_btn_choose_music = 2131820806;

    public static final int mark_btn_choose_owner_bg = 2131820807;

    public static final int mark_btn_choose_report_type = 2131820808;

    public static final int mark_btn_choose_topic = 2131820809;

    public static final int mark_btn_close = 2131820810;

    public static final int mark_btn_close_music = 2131820811;

    public static final int mark_btn_close_volume = 2131820812;

    public static final int mark_btn_delete = 2131820813;

    public static final int mark_btn_edit_back = 2131820814;

    public static final int mark_btn_generate_video = 2131820815;

    public static final int mark_btn_mine = 2131820816;

    public static final int mark_btn_name_comment_cancel = 2131820817;

    public static final int mark_btn_name_comment_enter = 2131820818;

    public static final int mark_btn_next_step = 2131820819;

    public static final int mark_btn_pause = 2131820820;

    public static final int mark_btn_person_volume = 2131820821;

    public static final int mark_btn_play = 2131820822;

    /**
     * mark_btn_play_publish_now2 sorts after mark_btn_play and before mark_btn_play_same. Its
     * value, 2131820823, falls between their 2131820822 and 2131820824, so a digit suffix still
     * follows plain character order.
     */
    public static final int mark_btn_play_publish_now2 = 2131820823;

    public static final int mark_btn_play_same = 2131820824;

    public static final int mark_btn_play_video = 2131820825;

    public static final int mark_btn_player_pause_record = 2131820826;

    public static final int mark_btn_player_play_record = 2131820827;

    public static final int mark_btn_player_seek = 2131820828;

    public static final int mark_btn_publish_back = 2131820829;

    public static final int mark_btn_publish_now = 2131820830;

    public static final int mark_btn_re_record = 2131820831;

    public static final int mark_btn_re_send = 2131820832;

    public static final int mark_btn_record = 2131820833;

    public static final int mark_btn_refresh = 2131820834;

    public static final int mark_btn_report = 2131820835;

    public static final int mark_btn_scroll_bg = 2131820836;

    public static final int mark_btn_seek = 2131820837;

    public static final int mark_btn_unlike = 2131820838;

    public static final int mark_btn_use = 2131820839;

    /**
     * mark_from_child_comment, at 2131820840, directly follows mark_btn_use at 2131820839. The
     * change of sub-prefix does not open a gap in the numbering.
     */
    public static final int mark_from_child_comment = 2131820840;

    public static final int mark_from_comment = 2131820841;

    public static final int mark_from_message = 2131820842;

    public static final int mark_from_userinfo = 2131820843;

    public static final int mark_location_btn_bottom = 2131820844;

    public static final int mark_location_btn_bottom_to_refresh = 2131820845;

    public static final int mark_location_btn_close_choose_filter = 2131820846;

    public static final int mark_location_btn_close_music = 2131820847;

    public static final int mark_location_btn_continue_record = 2131820848;

    public static final int mark_location_btn_pause_record = 2131820849;

    public static final int mark_location_btn_post_comment = 2131820850;

    public static final int mark_location_btn_post_comment_reply = 2131820851;

    public static final int mark_location_btn_publish_edit_close = 2131820852;

    public static final int mark_location_btn_publish_edit_pause = 2131820853;

    public static final int mark_location_btn_publish_edit_play = 2131820854;

    public static final int mark_location_btn_publish_edit_seek = 2131820855;

    public static final int mark_location_btn_pull_to_refresh = 2131820856;

    public static final int mark_location_btn_re_record = 2131820857;

    public static final int mark_location_btn_record = 2131820858;

    public static final int mark_location_btn_record_close = 2131820859;

    public static final int mark_location_btn_record_next_step = 2131820860;

    public static final int mark_location_btn_right_top = 2131820861;

    public static final int mark_location_btn_use_filter = 2131820862;

    /**
     * The mark_page_ names run from 2131820863 to 2131820873, eleven consecutive values, and
     * mark_pop_name_comment_delete continues at 2131820874.
     */
    public static final int mark_page_feed = 2131820863;

    public static final int mark_page_feed_share = 2131820864;

    public static final int mark_page_home = 2131820865;

    public static final int mark_page_name_choose_filter = 2131820866;

    public static final int mark_page_name_comment_reply = 2131820867;

    public static final int mark_page_name_publish = 2131820868;

    public static final int mark_page_name_publish_edit = 2131820869;

    public static final int mark_page_name_publish_publish_edit = 2131820870;

    public static final int mark_page_name_record = 2131820871;

    public static final int mark_page_name_report = 2131820872;

    public static final int mark_page_verify_code = 2131820873;

    public static final int mark_pop_name_comment_delete = 2131820874;

    public static final int mark_pop_type_function = 2131820875;

    public static final int mark_report_type_child_comment = 2131820876;

    public static final int mark_report_type_comment = 2131820877;

    public static final int mark_report_type_post = 2131820878;

    public static final int mark_report_type_user = 2131820879;

    /**
     * material_clock_display_divider, at 2131820880, is one above mark_report_type_user. The mark_
     * block and the material_ block therefore join into a single unbroken stretch.
     */
    public static final int material_clock_display_divider = 2131820880;

    public static final int material_clock_toggle_content_description = 2131820881;

    public static final int material_hour_selection = 2131820882;

    public static final int material_hour_suffix = 2131820883;

    public static final int material_minute_selection = 2131820884;

    public static final int material_minute_suffix = 2131820885;

    public static final int material_motion_easing_accelerated = 2131820886;

    public static final int material_motion_easing_decelerated = 2131820887;

    public static final int material_motion_easing_emphasized = 2131820888;

    public static final int material_motion_easing_linear = 2131820889;

    public static final int material_motion_easing_standard = 2131820890;

    public static final int material_slider_range_end = 2131820891;

    public static final int material_slider_range_start = 2131820892;

    public static final int material_timepicker_am = 2131820893;

    public static final int material_timepicker_clock_mode_description = 2131820894;

    public static final int material_timepicker_hour = 2131820895;

    public static final int material_timepicker_minute = 2131820896;

    public static final int material_timepicker_pm = 2131820897;

    public static final int material_timepicker_select_time = 2131820898;

    public static final int material_timepicker_text_input_mode_description = 2131820899;

    /**
     * The md_ constants take the eight values 2131820900 through 2131820907, directly after
     * material_timepicker_text_input_mode_description at 2131820899.
     */
    public static final int md_back_label = 2131820900;

    public static final int md_cancel_label = 2131820901;

    public static final int md_choose_label = 2131820902;

    public static final int md_custom_label = 2131820903;

    public static final int md_done_label = 2131820904;

    public static final int md_error_label = 2131820905;

    public static final int md_presets_label = 2131820906;

    public static final int md_storage_perm_error = 2131820907;

    /**
     * The mtrl_ constants take 36 consecutive values, 2131820908 through 2131820943, continuing
     * straight on from md_storage_perm_error.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820908;

    public static final int mtrl_chip_close_icon_content_description = 2131820909;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131820910;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131820911;

    public static final int mtrl_picker_a11y_next_month = 2131820912;

    public static final int mtrl_picker_a11y_prev_month = 2131820913;

    public static final int mtrl_picker_announce_current_selection = 2131820914;

    public static final int mtrl_picker_cancel = 2131820915;

    public static final int mtrl_picker_confirm = 2131820916;

    public static final int mtrl_picker_date_header_selected = 2131820917;

    public static final int mtrl_picker_date_header_title = 2131820918;

    public static final int mtrl_picker_date_header_unselected = 2131820919;

    public static final int mtrl_picker_day_of_week_column_header = 2131820920;

    public static final int mtrl_picker_invalid_format = 2131820921;

    public static final int mtrl_picker_invalid_format_example = 2131820922;

    public static final int mtrl_picker_invalid_format_use = 2131820923;

    public static final int mtrl_picker_invalid_range = 2131820924;

    public static final int mtrl_picker_navigate_to_year_description = 2131820925;

    public static final int mtrl_picker_out_of_range = 2131820926;

    public static final int mtrl_picker_range_header_only_end_selected = 2131820927;

    public static final int mtrl_picker_range_header_only_start_selected = 2131820928;

    public static final int mtrl_picker_range_header_selected = 2131820929;

    public static final int mtrl_picker_range_header_title = 2131820930;

    public static final int mtrl_picker_range_header_unselected = 2131820931;

    public static final int mtrl_picker_save = 2131820932;

    public static final int mtrl_picker_text_input_date_hint = 2131820933;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820934;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820935;

    public static final int mtrl_picker_text_input_day_abbr = 2131820936;

    public static final int mtrl_picker_text_input_month_abbr = 2131820937;

    public static final int mtrl_picker_text_input_year_abbr = 2131820938;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820939;

    public static final int mtrl_picker_toggle_to_day_selection = 2131820940;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820941;

    public static final int mtrl_picker_toggle_to_year_selection = 2131820942;

    public static final int mtrl_timepicker_confirm = 2131820943;

    /**
     * new_folder, at 2131820944, closes an unbroken stretch that starts at mark_btn_back
     * (2131820802). That covers 143 constants with 143 consecutive values. no_more_data then skips
     * to 2131820947.
     */
    public static final int new_folder = 2131820944;

    public static final int no_more_data = 2131820947;

    public static final int no_results_data = 2131820949;

    public static final int no_results_found = 2131820950;

    public static final int no_works = 2131820953;

    public static final int not_network = 2131820955;

    /**
     * From password_toggle_content_description at 2131820956 through path_password_strike_through
     * at 2131820960, five constants are consecutive. post_has_deleted follows at 2131820964.
     */
    public static final int password_toggle_content_description = 2131820956;

    public static final int path_password_eye = 2131820957;

    public static final int path_password_eye_mask_strike_through = 2131820958;

    public static final int path_password_eye_mask_visible = 2131820959;

    public static final int path_password_strike_through = 2131820960;

    public static final int post_has_deleted = 2131820964;

    /**
     * publish_pub_edit_clear is 2131821059, 95 above post_has_deleted. This is the largest jump
     * between neighbours in the class.
     */
    public static final int publish_pub_edit_clear = 2131821059;

    public static final int publish_pub_edit_edit = 2131821060;

    /**
     * The two publish_share_text_ constants are 2131821088 and 2131821089, 28 above
     * publish_pub_edit_edit.
     */
    public static final int publish_share_text_feed = 2131821088;

    public static final int publish_share_text_go_to_see = 2131821089;

    /**
     * The record_ and recording_ names take the six consecutive values 2131821103 through
     * 2131821108, and reload follows at 2131821111.
     */
    public static final int record_finish = 2131821103;

    public static final int record_processing = 2131821104;

    public static final int record_short_time = 2131821105;

    public static final int record_time = 2131821106;

    public static final int recording_cancel_hint = 2131821107;

    public static final int recording_hint = 2131821108;

    public static final int reload = 2131821111;

    /**
     * From report_audio at 2131821115 through server_error at 2131821119, five constants step by
     * one.
     */
    public static final int report_audio = 2131821115;

    public static final int report_pic = 2131821116;

    public static final int report_video = 2131821117;

    public static final int search_menu_title = 2131821118;

    public static final int server_error = 2131821119;

    /**
     * From some_thousand at 2131821129 through text_sound_filtering at 2131821148, twenty
     * constants take twenty consecutive values, including all seventeen srl_ names.
     */
    public static final int some_thousand = 2131821129;

    public static final int srl_component_falsify = 2131821130;

    public static final int srl_content_empty = 2131821131;

    public static final int srl_footer_failed = 2131821132;

    public static final int srl_footer_finish = 2131821133;

    public static final int srl_footer_loading = 2131821134;

    public static final int srl_footer_nothing = 2131821135;

    public static final int srl_footer_pulling = 2131821136;

    public static final int srl_footer_refreshing = 2131821137;

    public static final int srl_footer_release = 2131821138;

    /**
     * The srl_header_ names continue directly after srl_footer_release at 2131821138, starting at
     * 2131821139, so footer and header entries share one run.
     */
    public static final int srl_header_failed = 2131821139;

    public static final int srl_header_finish = 2131821140;

    public static final int srl_header_loading = 2131821141;

    public static final int srl_header_pulling = 2131821142;

    public static final int srl_header_refreshing = 2131821143;

    public static final int srl_header_release = 2131821144;

    public static final int srl_header_secondary = 2131821145;

    public static final int srl_header_update = 2131821146;

    public static final int status_bar_notification_info_overflow = 2131821147;

    public static final int text_sound_filtering = 2131821148;

    /**
     * try_again has the largest value, 2131821153. That is 600 above the smallest,
     * abc_action_bar_home_description at 2131820553, so the 278 constants occupy 278 of the 601
     * numbers in that span, and all stay well below Integer.MAX_VALUE.
     */
    public static final int try_again = 2131821153;
}
