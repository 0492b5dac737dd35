/*
 * Holds one int constant per layout name, so code can refer to a layout by a fixed number instead
 * of a string; the class has no state and no behavior. Names fall into groups by prefix (abc_,
 * design_, md_, mtrl_, ps_, publish_, ucrop_, video_ and others) and appear in name order. Values
 * rise strictly from top to bottom, so no two names share a number. Each field is a constant
 * variable, so Java copies its value into any code that reads it, and a changed number here only
 * reaches callers that are rebuilt.
 */
package soft.dev.shengqu.publish;

/**
 * Final and holding only static fields: the names and numbers below are its whole content, and it
 * cannot be subclassed to add or override entries.
 */
public final class R$layout {
    /**
     * The abc_ entries run without a gap from 2131492881 to 2131492908, one step per name, so
     * these 28 names fill 28 consecutive values.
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
     * Values are not contiguous across the class: abc_tooltip is 2131492908 but activity_container
     * is 2131492915. Adding one to a field therefore does not give the next name's value, so code
     * must name the exact constant rather than compute it from a neighbour.
     */
    public static final int activity_container = 2131492915;
    /**
     * activity_pub (2131492931) and layout_activity_pub (2131493044) are separate constants with
     * different values despite the similar names, so using one in place of the other selects a
     * different layout.
     */
    public static final int activity_pub = 2131492931;
    public static final int activity_simple_play = 2131492933;
    public static final int activity_webview = 2131492940;
    public static final int base_common_default_layout = 2131492954;
    public static final int base_top_navigation_layout = 2131492955;
    public static final int common_dialog_edit_layout = 2131492960;
    public static final int common_item_emoji = 2131492961;
    public static final int common_player_detail = 2131492962;
    public static final int custom_dialog = 2131492985;
    /**
     * The design_ run is contiguous from 2131492987 to 2131493001, fifteen names with no gaps.
     * custom_dialog just above sits at 2131492985, which leaves 2131492986 with no name in this
     * class.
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
     * dialog_loading (2131493004), dialog_view_common (2131493011) and loading_alert (2131493067)
     * are three distinct values. The numbers between the first two belong to no field here.
     */
    public static final int dialog_loading = 2131493004;
    public static final int dialog_view_common = 2131493011;
    /**
     * The emojicon_ and emojicons names form one unbroken run from 2131493014 to 2131493018, five
     * names for five values.
     */
    public static final int emojicon_grid = 2131493014;
    public static final int emojicon_item = 2131493015;
    public static final int emojicons = 2131493016;
    public static final int emojicons_view = 2131493017;
    public static final int emojicons_view_tab_item = 2131493018;
    public static final int fragment_emoji_layout = 2131493020;
    /**
     * fragment_record (2131493028) and publish_fragment_record (2131493203) are different
     * constants. The same holds for fragment_publish against publish_fragment_publish_edit and for
     * fragment_filter against publish_fragment_adjust, so the prefix must match exactly.
     */
    public static final int fragment_filter = 2131493025;
    public static final int fragment_publish = 2131493027;
    public static final int fragment_record = 2131493028;
    public static final int id_generators = 2131493037;
    /**
     * Values still skip inside the layout_ group: layout_common_toast is 2131493047 and the next
     * entry, layout_filter_item, is 2131493051.
     */
    public static final int layout_activity_pub = 2131493044;
    public static final int layout_activity_wav_form = 2131493045;
    public static final int layout_audio_view = 2131493046;
    public static final int layout_common_toast = 2131493047;
    public static final int layout_filter_item = 2131493051;
    public static final int layout_filter_panel = 2131493052;
    public static final int layout_progress_dialog = 2131493056;
    /**
     * layout_record_view (2131493061) and publish_view_record_view (2131493215) name different
     * values, as do layout_recording_view and publish_view_record_recording_view.
     */
    public static final int layout_record_re_record_view = 2131493058;
    public static final int layout_record_record_finish_view = 2131493059;
    public static final int layout_record_tips_layout = 2131493060;
    public static final int layout_record_view = 2131493061;
    public static final int layout_recording_view = 2131493062;
    public static final int layout_sound_filter_dialog = 2131493063;
    public static final int loading_alert = 2131493067;
    /**
     * Alert-dialog names exist under three prefixes: m3_alert_dialog (2131493068),
     * mtrl_alert_dialog (2131493126) and abc_alert_dialog_material (2131492890). Each is its own
     * value, so swapping the prefix changes which layout a caller receives.
     */
    public static final int m3_alert_dialog = 2131493068;
    public static final int m3_alert_dialog_actions = 2131493069;
    public static final int m3_alert_dialog_title = 2131493070;
    /**
     * material_ starts at 2131493073, two values past m3_alert_dialog_title at 2131493070. It then
     * runs gap-free through 2131493086, fourteen names.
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
     * md_ continues straight on from material_timepicker_textinput_display, filling 2131493087 to
     * 2131493111 with 25 names. The md_dialog_, md_listitem and md_stub_ names all share that one
     * run.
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
     * After md_stub_titleframe_lesspadding at 2131493111 the next value is 2131493126, so
     * 2131493112 through 2131493125 have no name here. From this entry mtrl_ runs without gaps to
     * 2131493154 and passes straight into notification_ at 2131493155.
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
     * ps_ names start at 2131493171 after one unused value, 2131493170. They continue gap-free to
     * ps_window_folder at 2131493192, which is followed directly by publish_activity_publish at
     * 2131493193.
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
     * The publish_ group spans 2131493193 to 2131493215 with 22 names, one fewer than the span,
     * because a single value inside it is skipped.
     */
    public static final int publish_activity_publish = 2131493193;
    public static final int publish_activity_publish_edit = 2131493194;
    public static final int publish_dialog_bgm_fragment = 2131493195;
    public static final int publish_dialog_more_filter = 2131493196;
    public static final int publish_dialog_record_permission = 2131493197;
    /**
     * The skipped publish_ value is 2131493198, between publish_dialog_record_permission
     * (2131493197) and this entry (2131493199).
     */
    public static final int publish_fragment_adjust = 2131493199;
    public static final int publish_fragment_choose_bgm = 2131493200;
    public static final int publish_fragment_generate_video = 2131493201;
    public static final int publish_fragment_publish_edit = 2131493202;
    public static final int publish_fragment_record = 2131493203;
    public static final int publish_include_item_filter = 2131493204;
    public static final int publish_item_add_pic = 2131493205;
    public static final int publish_item_bgm = 2131493206;
    public static final int publish_item_choose_background = 2131493207;
    public static final int publish_item_choose_imagebg = 2131493208;
    public static final int publish_item_filter = 2131493209;
    public static final int publish_more_item_filter = 2131493210;
    /**
     * publish_player_detail (2131493211) and common_player_detail (2131492962) are distinct
     * constants even though the names differ only in prefix.
     */
    public static final int publish_player_detail = 2131493211;
    public static final int publish_topic_item_layout = 2131493212;
    public static final int publish_view_publish_back_menu = 2131493213;
    public static final int publish_view_record_recording_view = 2131493214;
    public static final int publish_view_record_view = 2131493215;
    /**
     * select_dialog_ fills 2131493217 to 2131493219. The values 2131493216 before it and
     * 2131493220 to 2131493222 after it have no name, and srl_classics_ follows at 2131493223.
     */
    public static final int select_dialog_item_material = 2131493217;
    public static final int select_dialog_multichoice_material = 2131493218;
    public static final int select_dialog_singlechoice_material = 2131493219;
    public static final int srl_classics_footer = 2131493223;
    public static final int srl_classics_header = 2131493224;
    public static final int support_simple_spinner_dropdown_item = 2131493225;
    /**
     * test_ names occupy ten consecutive values, 2131493227 to 2131493236, one past 2131493226,
     * which follows support_simple_spinner_dropdown_item and has no name.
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
    /**
     * The text_view_ names continue the run from the test_ group at 2131493237 and end at
     * 2131493241, five names with no gap.
     */
    public static final int text_view_with_line_height_from_appearance = 2131493237;
    public static final int text_view_with_line_height_from_layout = 2131493238;
    public static final int text_view_with_line_height_from_style = 2131493239;
    public static final int text_view_with_theme_line_height = 2131493240;
    public static final int text_view_without_line_height = 2131493241;
    /**
     * ucrop_ follows on at 2131493242 and runs gap-free for ten names to 2131493251.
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
    /**
     * utils_toast_view (2131493252) and layout_common_toast (2131493047) are two separate layout
     * constants.
     */
    public static final int utils_toast_view = 2131493252;
    /**
     * video_ begins at 2131493254, leaving 2131493253 unused, and runs to video_volume_dialog at
     * 2131493261.
     */
    public static final int video_brightness = 2131493254;
    public static final int video_layout_ad = 2131493255;
    public static final int video_layout_custom = 2131493256;
    public static final int video_layout_normal = 2131493257;
    public static final int video_layout_sample_ad = 2131493258;
    public static final int video_layout_standard = 2131493259;
    public static final int video_progress_dialog = 2131493260;
    public static final int video_volume_dialog = 2131493261;
    /**
     * wheel_picker_date holds the largest value in the class, 2131493267, six above
     * video_volume_dialog.
     */
    public static final int wheel_picker_date = 2131493267;

    /**
     * Private and empty, so the class cannot be instantiated and serves only to group the
     * constants, which are read through the class name.
     */
    private R$layout() {
    }
}
