/*
 * Holds int constants named after layouts, gathered in one class for lookup by name. The class has
 * no instance state and no methods, only static final fields. Most fields get their value in the
 * declaration. The rest are declared without a value and filled in by the static block, so their
 * values are set when the class is first initialised rather than written into other classes.
 * Across both kinds, every value is distinct and the values rise in the same order as the names.
 * Keeping that order lets a new entry be placed beside its neighbours by name.
 */
package soft.dev.shengqu.conversation;

/**
 * Being final, the class cannot be subclassed, and the private constructor below stops callers
 * from creating instances. Together these keep it a plain namespace of static ints, reached as
 * R$layout.name.
 */
public final class R$layout {
    /**
     * A static final int with a literal initializer is a compile-time constant. Java copies its
     * value into every class that reads it, so changing 2131492881 here has no effect on those
     * classes until they are recompiled. Such fields can also serve as switch case labels.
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
     * The values are not contiguous: the previous field holds 2131492908 and this one holds
     * 2131492915, seven apart. Code must not find a neighbour by adding one to a value; it has to
     * use the field by name.
     */
    public static final int activity_container = 2131492915;
    /**
     * No initializer here, so this is a blank final assigned once in the static block
     * (2131492916). It is not a constant expression. A read is resolved at run time and triggers
     * class initialisation on first use, and the field cannot be a switch case label, unlike the
     * literal-valued fields around it.
     */
    public static final int activity_conversation_login;
    public static final int activity_link = 2131492920;
    public static final int activity_main = 2131492923;
    public static final int activity_webview = 2131492940;
    public static final int base_common_default_layout = 2131492954;
    public static final int base_top_navigation_layout = 2131492955;
    /**
     * A blank final placed among literal-valued fields. Its value from the static block,
     * 2131492956, still falls between base_top_navigation_layout (2131492955) and chat_item_face
     * (2131492957), so the name order holds across both kinds of field.
     */
    public static final int chat_item_emoji;
    public static final int chat_item_face = 2131492957;
    public static final int chat_item_menu;
    public static final int common_dialog_edit_layout = 2131492960;
    public static final int common_item_emoji = 2131492961;
    public static final int common_player_detail = 2131492962;
    /**
     * This run of blank finals, through conversation_sheet_list_item_layout, gets consecutive
     * values in the static block: 2131492963 up to 2131492984. That is 2131492984 - 2131492963 + 1
     * = 22 values for the 22 names.
     */
    public static final int conversation_activity_chat;
    public static final int conversation_activity_conversation_list;
    public static final int conversation_activity_follow_list;
    public static final int conversation_activity_interactive_msg;
    public static final int conversation_activity_message_set;
    public static final int conversation_activity_report;
    public static final int conversation_activity_report_edit;
    public static final int conversation_activity_search;
    public static final int conversation_bottom_sheet_dialog_layout;
    public static final int conversation_frag_face;
    public static final int conversation_fragment;
    public static final int conversation_fragment_bottom_item;
    public static final int conversation_fragment_follow_item;
    public static final int conversation_fragment_follow_list;
    public static final int conversation_header_wrapper_layout;
    public static final int conversation_item_header_notification;
    public static final int conversation_item_interactive;
    public static final int conversation_item_report_layout;
    public static final int conversation_list_empty_layout;
    public static final int conversation_list_item_layout;
    public static final int conversation_pop_msg_menu_layout;
    public static final int conversation_sheet_list_item_layout;
    /**
     * Continues directly after the conversation run: the last blank final there holds 2131492984,
     * and this constant is 2131492985.
     */
    public static final int custom_dialog = 2131492985;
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
    public static final int dialog_loading = 2131493004;
    public static final int dialog_view_common = 2131493011;
    public static final int emojicon_grid = 2131493014;
    public static final int emojicon_item = 2131493015;
    public static final int emojicons = 2131493016;
    public static final int emojicons_view = 2131493017;
    public static final int emojicons_view_tab_item = 2131493018;
    public static final int fragment_emoji_layout = 2131493020;
    public static final int id_generators = 2131493037;
    public static final int intl_messages_block_hint = 2131493038;
    public static final int layout_activity_wav_form = 2131493045;
    public static final int layout_audio_view = 2131493046;
    public static final int layout_common_toast = 2131493047;
    public static final int layout_progress_dialog = 2131493056;
    public static final int listview_footer = 2131493065;
    public static final int listview_header = 2131493066;
    public static final int loading_alert = 2131493067;
    public static final int m3_alert_dialog = 2131493068;
    public static final int m3_alert_dialog_actions = 2131493069;
    public static final int m3_alert_dialog_title = 2131493070;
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
     * A blank final assigned 2131493112, one above md_stub_titleframe_lesspadding (2131493111) and
     * one below message_card_left (2131493113).
     */
    public static final int message_bottom_bar;
    public static final int message_card_left = 2131493113;
    public static final int message_card_right = 2131493114;
    public static final int message_moment_left = 2131493115;
    public static final int message_moment_right = 2131493116;
    /**
     * The messages_ fields mix kinds. The audio, images, item and text left/right pairs are blank
     * finals set in the static block, while messages_item_date_header keeps a literal, yet their
     * values still run 2131493117 to 2131493125 without a break.
     */
    public static final int messages_audio_left;
    public static final int messages_audio_right;
    public static final int messages_images_left;
    public static final int messages_images_right;
    /**
     * A literal constant, 2131493121, sitting between two blank finals: messages_images_right gets
     * 2131493120 and messages_item_left gets 2131493122. So whether a field is a compile-time
     * constant cannot be told from its value or position, only from whether it has an initializer.
     */
    public static final int messages_item_date_header = 2131493121;
    public static final int messages_item_left;
    public static final int messages_item_right;
    public static final int messages_text_left;
    public static final int messages_text_right;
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
     * Another gap: notification_template_part_time ends at 2131493169 and this field is
     * 2131493216, so 46 values in between belong to no field here.
     */
    public static final int pull_to_refresh_head = 2131493216;
    public static final int select_dialog_item_material = 2131493217;
    public static final int select_dialog_multichoice_material = 2131493218;
    public static final int select_dialog_singlechoice_material = 2131493219;
    public static final int srl_classics_footer = 2131493223;
    public static final int srl_classics_header = 2131493224;
    public static final int support_simple_spinner_dropdown_item = 2131493225;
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
     * After the test_ and text_view_ fields the values start skipping again: 2131493241 is
     * followed by 2131493252 here, then 2131493254, 2131493263 and 2131493267.
     */
    public static final int utils_toast_view = 2131493252;
    public static final int video_brightness = 2131493254;
    public static final int video_layout_ad = 2131493255;
    public static final int video_layout_custom = 2131493256;
    public static final int video_layout_normal = 2131493257;
    public static final int video_layout_sample_ad = 2131493258;
    public static final int video_layout_standard = 2131493259;
    public static final int video_progress_dialog = 2131493260;
    public static final int video_volume_dialog = 2131493261;
    public static final int view_follow_empty = 2131493263;
    public static final int wheel_picker_date = 2131493267;

    static {
        activity_conversation_login = 2131492916;
        chat_item_emoji = 2131492956;
        chat_item_menu = 2131492958;
        conversation_activity_chat = 2131492963;
        conversation_activity_conversation_list = 2131492964;
        conversation_activity_follow_list = 2131492965;
        conversation_activity_interactive_msg = 2131492966;
        conversation_activity_message_set = 2131492967;
        conversation_activity_report = 2131492968;
        conversation_activity_report_edit = 2131492969;
        conversation_activity_search = 2131492970;
        conversation_bottom_sheet_dialog_layout = 2131492971;
        conversation_frag_face = 2131492972;
        conversation_fragment = 2131492973;
        conversation_fragment_bottom_item = 2131492974;
        conversation_fragment_follow_item = 2131492975;
        conversation_fragment_follow_list = 2131492976;
        conversation_header_wrapper_layout = 2131492977;
        conversation_item_header_notification = 2131492978;
        conversation_item_interactive = 2131492979;
        conversation_item_report_layout = 2131492980;
        conversation_list_empty_layout = 2131492981;
        conversation_list_item_layout = 2131492982;
        conversation_pop_msg_menu_layout = 2131492983;
        conversation_sheet_list_item_layout = 2131492984;
        message_bottom_bar = 2131493112;
        messages_audio_left = 2131493117;
        messages_audio_right = 2131493118;
        messages_images_left = 2131493119;
        messages_images_right = 2131493120;
        messages_item_left = 2131493122;
        messages_item_right = 2131493123;
        messages_text_left = 2131493124;
        messages_text_right = 2131493125;
    }

    /**
     * Private and empty so no instances exist; every member is static and needs no object.
     */
    private R$layout() {
    }
}
