/*
 * Holds a flat table of 1892 named int constants, one per drawable name, which other code reads by
 * field name instead of by literal number. Nothing here runs: the class has no instance state and
 * no methods, and its only constructor is private, so the fields are its whole surface. The values
 * rise strictly from 2131165190 to 2131167445 in the same order as the names sort as text, in
 * dense runs broken by gaps, so no two fields share a value. Each field is a compile-time
 * constant, so any class that reads one has the number copied in when that class is compiled.
 */
package soft.dev.shengqu.share;

/**
 * Marked final so it cannot be subclassed, and every member below is static, so an instance would
 * have nothing to hold. A field declared public static final int with a literal initializer is a
 * constant variable. A reference such as R$drawable.gray_circle in another class is therefore
 * replaced by its number when that class is compiled, and it does not trigger initialization of
 * this class. Changing a value here does not reach callers compiled earlier until they are
 * compiled again.
 */
public final class R$drawable {
    /**
     * The private no-argument constructor replaces the implicit public one, so no code outside
     * this class can create an instance. Nothing inside calls it either, so the class is never
     * instantiated and only holds its constants.
     */
    private R$drawable() { }

    /**
     * First of 79 values that rise by exactly one per entry, from 2131165190 here to 2131165268 at
     * abc_vector_test. Within this run, position gives the value: the third entry,
     * abc_btn_borderless_material, is 2131165190 + 2 = 2131165192. The run follows plain character
     * order of the names. That is why abc_ab_share_pack_mtrl_alpha comes before
     * abc_action_bar_item_background_material: after the shared abc_a, 'b' sorts before 'c'.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    /**
     * abc_btn_check_material comes before abc_btn_check_material_anim because a name that is a
     * prefix of another sorts first. The pair sits at 2131165193 and 2131165194 with nothing
     * between them.
     */
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    /**
     * Digit groups in names such as 000 and 015 compare character by character, not as numbers.
     * Here the two readings agree, and the pair takes the adjacent values 2131165195 and
     * 2131165196.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    /**
     * The radio entries follow the same pattern as the check entries just above: base name, _anim
     * extension, then the two _to_on_ names. They take 2131165199 to 2131165202, directly after
     * the check entries' 2131165193 to 2131165198.
     */
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * The suffixes 00001 and 00012 also sort as text. This pair takes 2131165203 and 2131165204,
     * straight after the radio entries, so the check, radio and switch names form one unbroken
     * block of values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    /**
     * Among the abc_cab_ names, background_internal_bg comes before background_top_ because 'i'
     * sorts before 't'. background_top_material comes before background_top_mtrl_alpha because
     * after 'm' the letter 'a' sorts before 't'. The three take 2131165205 to 2131165207.
     */
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    /**
     * The thirteen abc_ic_ names, from here through abc_ic_voice_search_api_material, hold
     * 2131165211 to 2131165223. Only this assignment links a value to its name. Code that stores
     * one of these numbers instead of naming the field keeps the old number even if the assignment
     * here later changes.
     */
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    /**
     * dark sorts before light because 'd' precedes 'l'. The same order repeats through the list
     * and selector names that follow, and each dark/light pair takes two adjacent values, here
     * 2131165224 and 2131165225.
     */
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    /**
     * abc_list_focused_holo and abc_list_longpressed_holo come between the divider and pressed
     * names by their first differing letters ('d' < 'f' < 'l' < 'p'). They hold 2131165228 and
     * 2131165229.
     */
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    /**
     * The _background_transition_ names come before the _disabled_ names and the plain selector
     * names because 'b' < 'd' < 'h' at the first character where they differ. The six
     * abc_list_selector_ constants hold 2131165232 to 2131165237.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    /**
     * abc_menu_ and abc_popup_ each hold a single name, at 2131165238 and 2131165239, and the run
     * continues without a break into the rating bar names.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    /**
     * The rating bar names sort as indicator, plain material, then small ('i' < 'm' < 's' at the
     * first differing letter), giving 2131165240, 2131165241 and 2131165242.
     */
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    /**
     * The five abc_scrubber_ names hold 2131165243 to 2131165247. control_off comes before
     * control_to_pressed because 'o' sorts before 't', and the _000 and _005 extensions follow
     * their shared stem in text order.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    /**
     * abc_seekbar_thumb, tick_mark and track sort by the letter after 't' ('h' < 'i' < 'r'),
     * taking 2131165248, 2131165249 and 2131165250.
     */
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    public static final int abc_star_black_48dp = 2131165253;
    public static final int abc_star_half_black_48dp = 2131165254;
    /**
     * abc_switch_thumb_material and abc_switch_track_mtrl_alpha sit at 2131165255 and 2131165256,
     * sorted by 'h' before 'r'. The two abc_tab_indicator_ names follow at 2131165257 and
     * 2131165258.
     */
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material = 2131165259;
    /**
     * The left, middle and right handle names sort by 'l' < 'm' < 'r' and hold 2131165260,
     * 2131165261 and 2131165262, one after another.
     */
    public static final int abc_text_select_handle_left_mtrl = 2131165260;
    public static final int abc_text_select_handle_middle_mtrl = 2131165261;
    public static final int abc_text_select_handle_right_mtrl = 2131165262;
    /**
     * The five abc_textfield_ names take 2131165263 to 2131165267. The activated and default names
     * come before the search names ('a' < 'd' < 's'), and the same order holds inside the search
     * group.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    /**
     * Last value of the opening run. 2131165268 - 2131165190 = 78, which matches the 78 entries
     * after the first, so no value inside the run is skipped or repeated.
     */
    public static final int abc_vector_test = 2131165268;
    /**
     * The value jumps from 2131165268 to 2131165282, so the 13 numbers 2131165269 through
     * 2131165281 belong to no field here. Neighbouring fields are not always one apart, so one
     * field's value should never be worked out by adding an offset to another's. This pair holds
     * 2131165282 and 2131165283.
     */
    public static final int avd_hide_password = 2131165282;
    public static final int avd_show_password = 2131165283;
    /**
     * Jump of 18 from 2131165283. This single field stands between two gaps; the next value is
     * 2131165317.
     */
    public static final int bg_audio_view = 2131165301;
    /**
     * Starts eight adjacent values, 2131165317 through 2131165324. The bg_commom_ names come
     * before the bg_common_ names because 'm' sorts before 'n' at their first differing letter.
     * The two spellings are different identifiers, so each must be written exactly as declared.
     */
    public static final int bg_commom_333333_5 = 2131165317;
    public static final int bg_commom_black50_5 = 2131165318;
    public static final int bg_commom_black80_8 = 2131165319;
    public static final int bg_commom_black_top_12 = 2131165320;
    public static final int bg_commom_f5f5f5_8 = 2131165321;
    public static final int bg_commom_write10_5 = 2131165322;
    /**
     * bg_common_ names continue the same run at 2131165323 and 2131165324 with no break where the
     * prefix changes, so a prefix does not mark out its own range of values. bg_common_black20_16
     * comes before bg_common_black_radius15 because '2' (code 50) is below '_' (code 95).
     */
    public static final int bg_common_black20_16 = 2131165323;
    public static final int bg_common_black_radius15 = 2131165324;
    /**
     * After 2131165324 the next seven numbers are unused. From here through bg_common_white_top_16
     * the eight values run 2131165332 to 2131165339.
     */
    public static final int bg_common_dialog_shape = 2131165332;
    public static final int bg_common_edittext = 2131165333;
    /**
     * Digits sort before letters at the same position, so bg_common_f0f0f0_5 comes before
     * bg_common_ffe000_15 ('0' < 'f' at the second character after the prefix). The values are
     * 2131165334 and 2131165335.
     */
    public static final int bg_common_f0f0f0_5 = 2131165334;
    public static final int bg_common_ffe000_15 = 2131165335;
    public static final int bg_common_ffe000_22 = 2131165336;
    public static final int bg_common_ffffff_8 = 2131165337;
    /**
     * bg_common_white_16 comes before bg_common_white_top_16 because '1' (code 49) is below 't'
     * (code 116). The pair holds 2131165338 and 2131165339.
     */
    public static final int bg_common_white_16 = 2131165338;
    public static final int bg_common_white_top_16 = 2131165339;
    /**
     * Gap of 9 from 2131165339. bg_main_hold_speak and bg_main_record_finish take 2131165348 and
     * 2131165349.
     */
    public static final int bg_main_hold_speak = 2131165348;
    public static final int bg_main_record_finish = 2131165349;
    /**
     * Gap of 4 after 2131165349: 2131165350 to 2131165352 have no field, and this field is
     * 2131165353.
     */
    public static final int bg_progress_dialog = 2131165353;
    /**
     * accept comes before refuse ('a' < 'r'). The pair holds 2131165356 and 2131165357, after
     * 2131165354 and 2131165355 are skipped.
     */
    public static final int bg_reminder_dialog_accept = 2131165356;
    public static final int bg_reminder_dialog_refuse = 2131165357;
    /**
     * A lone value, 2131165374, which is 17 above the previous field and 2 below the next one at
     * 2131165376.
     */
    public static final int bg_user_feed_bottom_shape = 2131165374;
    /**
     * Opens a run of 16 adjacent values, 2131165376 to 2131165391, that crosses from btn_ names
     * into common_ names. Within btn_checkbox_, the checked names come before the unchecked names
     * because after checkbox_ the letter 'c' sorts before 'u'.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165376;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165377;
    public static final int btn_checkbox_unchecked_mtrl = 2131165378;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165379;
    /**
     * The radio names sort off before on because 'f' precedes 'n' after 'o'. Each state's plain
     * name comes before its _to_ animation name by the prefix-first rule, giving 2131165380 to
     * 2131165383.
     */
    public static final int btn_radio_off_mtrl = 2131165380;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165381;
    public static final int btn_radio_on_mtrl = 2131165382;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165383;
    /**
     * The prefix changes from btn_ to common_ with no gap: the field above holds 2131165383 and
     * this one 2131165384.
     */
    public static final int common_edit_cursor = 2131165384;
    public static final int common_emoji_bt_bg = 2131165385;
    public static final int common_emoji_bt_bg_selected = 2131165386;
    public static final int common_emoji_label_bg = 2131165387;
    /**
     * common_send_audio and common_send_text (2131165388, 2131165389) come before
     * common_sended_audio and common_sended_text (2131165390, 2131165391). After 'send', '_' (code
     * 95) sorts before 'e' (code 101).
     */
    public static final int common_send_audio = 2131165388;
    public static final int common_send_text = 2131165389;
    public static final int common_sended_audio = 2131165390;
    public static final int common_sended_text = 2131165391;
    /**
     * A jump of 29 from 2131165391 starts six adjacent values, 2131165420 to 2131165425.
     * switch_selector_ names come before switch_thumb_ names ('s' < 't'), and thumb_off comes
     * before thumb_on ('f' < 'n').
     */
    public static final int conversation_switch_selector_thumb = 2131165420;
    public static final int conversation_switch_selector_track = 2131165421;
    public static final int conversation_switch_thumb_off = 2131165422;
    public static final int conversation_switch_thumb_on = 2131165423;
    /**
     * The conversation_track_ names follow every conversation_switch_ name because 's' sorts
     * before 't' after conversation_. The pair holds 2131165424 and 2131165425.
     */
    public static final int conversation_track_off = 2131165424;
    public static final int conversation_track_on = 2131165425;
    /**
     * A jump of 30 from 2131165425 opens five adjacent values, 2131165455 through 2131165459.
     * design_ic_visibility comes before design_ic_visibility_off by the prefix-first rule.
     */
    public static final int design_fab_background = 2131165455;
    public static final int design_ic_visibility = 2131165456;
    public static final int design_ic_visibility_off = 2131165457;
    public static final int design_password_eye = 2131165458;
    public static final int design_snackbar_background = 2131165459;
    /**
     * One number, 2131165460, is skipped. This opens the longest dense run in the class: 1622
     * consecutive values from 2131165461 here to 2131167082 at emoji_871. Inside the run, each
     * value equals 2131165461 plus the number of emoji_ fields declared before it.
     */
    public static final int emoji_0023 = 2131165461;
    /**
     * Names in this run sort as character strings. emoji_002a_20e3 comes after emoji_0023 because
     * at the fourth character '3' (code 51) is below 'a' (code 97). It comes before emoji_0030
     * because at the third character '2' is below '3'.
     */
    public static final int emoji_002a_20e3 = 2131165462;
    public static final int emoji_0030 = 2131165463;
    public static final int emoji_0031 = 2131165464;
    public static final int emoji_0032 = 2131165465;
    public static final int emoji_0033 = 2131165466;
    public static final int emoji_0034 = 2131165467;
    public static final int emoji_0035 = 2131165468;
    public static final int emoji_0036 = 2131165469;
    public static final int emoji_0037 = 2131165470;
    public static final int emoji_0038 = 2131165471;
    public static final int emoji_0039 = 2131165472;
    /**
     * At the same position a letter sorts after a digit. emoji_00a9 follows emoji_0039 because at
     * the third character 'a' (97) is above '3' (51). The value continues the run: 2131165461 + 12
     * = 2131165473.
     */
    public static final int emoji_00a9 = 2131165473;
    public static final int emoji_00ae = 2131165474;
    /**
     * emoji_1655 lands between emoji_00ae and emoji_1f004 by text order alone. '0' < '1' at the
     * first character separates it from the names above, and '6' < 'f' at the second character
     * puts it before the names that follow.
     */
    public static final int emoji_1655 = 2131165475;
    public static final int emoji_1f004 = 2131165476;
    public static final int emoji_1f0cf = 2131165477;
    public static final int emoji_1f170 = 2131165478;
    public static final int emoji_1f171 = 2131165479;
    public static final int emoji_1f17e = 2131165480;
    public static final int emoji_1f17f = 2131165481;
    public static final int emoji_1f18e = 2131165482;
    public static final int emoji_1f191 = 2131165483;
    public static final int emoji_1f192 = 2131165484;
    public static final int emoji_1f193 = 2131165485;
    public static final int emoji_1f194 = 2131165486;
    public static final int emoji_1f195 = 2131165487;
    public static final int emoji_1f196 = 2131165488;
    public static final int emoji_1f197 = 2131165489;
    public static final int emoji_1f198 = 2131165490;
    public static final int emoji_1f199 = 2131165491;
    public static final int emoji_1f19a = 2131165492;
    /**
     * The first two-part names. Every underscore-joined part takes part in the character
     * comparison, so all names whose first part is 1f1e6 sort together, ordered by their second
     * part. _1f1e8 holds 2131165493, _1f1e9 holds 2131165494, and so on, one value per name with
     * no gap.
     */
    public static final int emoji_1f1e6_1f1e8 = 2131165493;
    public static final int emoji_1f1e6_1f1e9 = 2131165494;
    public static final int emoji_1f1e6_1f1ea = 2131165495;
    public static final int emoji_1f1e6_1f1eb = 2131165496;
    public static final int emoji_1f1e6_1f1ec = 2131165497;
    public static final int emoji_1f1e6_1f1ee = 2131165498;
    public static final int emoji_1f1e6_1f1f1 = 2131165499;
    public static final int emoji_1f1e6_1f1f2 = 2131165500;
    public static final int emoji_1f1e6_1f1f4 = 2131165501;
    public static final int emoji_1f1e6_1f1f6 = 2131165502;
    public static final int emoji_1f1e6_1f1f7 = 2131165503;
    public static final int emoji_1f1e6_1f1f8 = 2131165504;
    public static final int emoji_1f1e6_1f1f9 = 2131165505;
    public static final int emoji_1f1e6_1f1fa = 2131165506;
    public static final int emoji_1f1e6_1f1fc = 2131165507;
    public static final int emoji_1f1e6_1f1fd = 2131165508;
    public static final int emoji_1f1e6_1f1ff = 2131165509;
    /**
     * The first part changes to 1f1e7 directly after the last 1f1e6 name: 2131165509 above,
     * 2131165510 here. Values stay consecutive even though second parts found in one group are
     * missing from the next; _1f1e8 appears under 1f1e6 but not under 1f1e7.
     */
    public static final int emoji_1f1e7_1f1e6 = 2131165510;
    public static final int emoji_1f1e7_1f1e7 = 2131165511;
    public static final int emoji_1f1e7_1f1e9 = 2131165512;
    public static final int emoji_1f1e7_1f1ea = 2131165513;
    public static final int emoji_1f1e7_1f1eb = 2131165514;
    public static final int emoji_1f1e7_1f1ec = 2131165515;
    public static final int emoji_1f1e7_1f1ed = 2131165516;
    public static final int emoji_1f1e7_1f1ee = 2131165517;
    public static final int emoji_1f1e7_1f1ef = 2131165518;
    public static final int emoji_1f1e7_1f1f1 = 2131165519;
    public static final int emoji_1f1e7_1f1f2 = 2131165520;
    public static final int emoji_1f1e7_1f1f3 = 2131165521;
    public static final int emoji_1f1e7_1f1f4 = 2131165522;
    public static final int emoji_1f1e7_1f1f6 = 2131165523;
    public static final int emoji_1f1e7_1f1f7 = 2131165524;
    public static final int emoji_1f1e7_1f1f8 = 2131165525;
    public static final int emoji_1f1e7_1f1f9 = 2131165526;
    public static final int emoji_1f1e7_1f1fb = 2131165527;
    public static final int emoji_1f1e7_1f1fc = 2131165528;
    public static final int emoji_1f1e7_1f1fe = 2131165529;
    public static final int emoji_1f1e7_1f1ff = 2131165530;
    /**
     * The 1f1e8 group begins at 2131165531, one above the last 1f1e7 name. Its twenty names run to
     * 2131165550 and are followed at once by the 1f1e9 group.
     */
    public static final int emoji_1f1e8_1f1e6 = 2131165531;
    public static final int emoji_1f1e8_1f1e8 = 2131165532;
    public static final int emoji_1f1e8_1f1e9 = 2131165533;
    public static final int emoji_1f1e8_1f1eb = 2131165534;
    public static final int emoji_1f1e8_1f1ec = 2131165535;
    public static final int emoji_1f1e8_1f1ed = 2131165536;
    public static final int emoji_1f1e8_1f1ee = 2131165537;
    public static final int emoji_1f1e8_1f1f0 = 2131165538;
    public static final int emoji_1f1e8_1f1f1 = 2131165539;
    public static final int emoji_1f1e8_1f1f2 = 2131165540;
    public static final int emoji_1f1e8_1f1f3 = 2131165541;
    public static final int emoji_1f1e8_1f1f4 = 2131165542;
    public static final int emoji_1f1e8_1f1f5 = 2131165543;
    public static final int emoji_1f1e8_1f1f7 = 2131165544;
    public static final int emoji_1f1e8_1f1fa = 2131165545;
    public static final int emoji_1f1e8_1f1fb = 2131165546;
    public static final int emoji_1f1e8_1f1fc = 2131165547;
    public static final int emoji_1f1e8_1f1fd = 2131165548;
    public static final int emoji_1f1e8_1f1fe = 2131165549;
    public static final int emoji_1f1e8_1f1ff = 2131165550;
    public static final int emoji_1f1e9_1f1ea = 2131165551;
    public static final int emoji_1f1e9_1f1ec = 2131165552;
    public static final int emoji_1f1e9_1f1ef = 2131165553;
    public static final int emoji_1f1e9_1f1f0 = 2131165554;
    public static final int emoji_1f1e9_1f1f2 = 2131165555;
    public static final int emoji_1f1e9_1f1f4 = 2131165556;
    public static final int emoji_1f1e9_1f1ff = 2131165557;
    public static final int emoji_1f1ea_1f1e6 = 2131165558;
    public static final int emoji_1f1ea_1f1e8 = 2131165559;
    public static final int emoji_1f1ea_1f1ea = 2131165560;
    public static final int emoji_1f1ea_1f1ec = 2131165561;
    public static final int emoji_1f1ea_1f1ed = 2131165562;
    public static final int emoji_1f1ea_1f1f7 = 2131165563;
    public static final int emoji_1f1ea_1f1f8 = 2131165564;
    public static final int emoji_1f1ea_1f1f9 = 2131165565;
    public static final int emoji_1f1ea_1f1fa = 2131165566;
    public static final int emoji_1f1eb_1f1ee = 2131165567;
    public static final int emoji_1f1eb_1f1ef = 2131165568;
    public static final int emoji_1f1eb_1f1f0 = 2131165569;
    public static final int emoji_1f1eb_1f1f2 = 2131165570;
    public static final int emoji_1f1eb_1f1f4 = 2131165571;
    public static final int emoji_1f1eb_1f1f7 = 2131165572;
    public static final int emoji_1f1ec_1f1e6 = 2131165573;
    public static final int emoji_1f1ec_1f1e7 = 2131165574;
    public static final int emoji_1f1ec_1f1e9 = 2131165575;
    public static final int emoji_1f1ec_1f1ea = 2131165576;
    public static final int emoji_1f1ec_1f1eb = 2131165577;
    public static final int emoji_1f1ec_1f1ec = 2131165578;
    public static final int emoji_1f1ec_1f1ed = 2131165579;
    public static final int emoji_1f1ec_1f1ee = 2131165580;
    public static final int emoji_1f1ec_1f1f1 = 2131165581;
    public static final int emoji_1f1ec_1f1f2 = 2131165582;
    public static final int emoji_1f1ec_1f1f3 = 2131165583;
    public static final int emoji_1f1ec_1f1f5 = 2131165584;
    public static final int emoji_1f1ec_1f1f6 = 2131165585;
    public static final int emoji_1f1ec_1f1f7 = 2131165586;
    public static final int emoji_1f1ec_1f1f8 = 2131165587;
    public static final int emoji_1f1ec_1f1f9 = 2131165588;
    public static final int emoji_1f1ec_1f1fa = 2131165589;
    public static final int emoji_1f1ec_1f1fc = 2131165590;
    public static final int emoji_1f1ec_1f1fe = 2131165591;
    public static final int emoji_1f1ed_1f1f0 = 2131165592;
    public static final int emoji_1f1ed_1f1f2 = 2131165593;
    public static final int emoji_1f1ed_1f1f3 = 2131165594;
    public static final int emoji_1f1ed_1f1f7 = 2131165595;
    public static final int emoji_1f1ed_1f1f9 = 2131165596;
    public static final int emoji_1f1ed_1f1fa = 2131165597;
    public static final int emoji_1f1ee_1f1e8 = 2131165598;
    public static final int emoji_1f1ee_1f1e9 = 2131165599;
    public static final int emoji_1f1ee_1f1ea = 2131165600;
    public static final int emoji_1f1ee_1f1f1 = 2131165601;
    public static final int emoji_1f1ee_1f1f2 = 2131165602;
    public static final int emoji_1f1ee_1f1f3 = 2131165603;
    public static final int emoji_1f1ee_1f1f4 = 2131165604;
    public static final int emoji_1f1ee_1f1f6 = 2131165605;
    public static final int emoji_1f1ee_1f1f7 = 2131165606;
    public static final int emoji_1f1ee_1f1f8 = 2131165607;
    public static final int emoji_1f1ee_1f1f9 = 2131165608;
    public static final int emoji_1f1ef_1f1ea = 2131165609;
    public static final int emoji_1f1ef_1f1f2 = 2131165610;
    public static final int emoji_1f1ef_1f1f4 = 2131165611;
    public static final int emoji_1f1ef_1f1f5 = 2131165612;
    public static final int emoji_1f1f0_1f1ea = 2131165613;
    public static final int emoji_1f1f0_1f1ec = 2131165614;
    public static final int emoji_1f1f0_1f1ed = 2131165615;
    public static final int emoji_1f1f0_1f1ee = 2131165616;
    public static final int emoji_1f1f0_1f1f2 = 2131165617;
    public static final int emoji_1f1f0_1f1f3 = 2131165618;
    public static final int emoji_1f1f0_1f1f5 = 2131165619;
    public static final int emoji_1f1f0_1f1f7 = 2131165620;
    public static final int emoji_1f1f0_1f1fc = 2131165621;
    public static final int emoji_1f1f0_1f1fe = 2131165622;
    public static final int emoji_1f1f0_1f1ff = 2131165623;
    public static final int emoji_1f1f1_1f1e6 = 2131165624;
    public static final int emoji_1f1f1_1f1e7 = 2131165625;
    public static final int emoji_1f1f1_1f1e8 = 2131165626;
    public static final int emoji_1f1f1_1f1ee = 2131165627;
    public static final int emoji_1f1f1_1f1f0 = 2131165628;
    public static final int emoji_1f1f1_1f1f7 = 2131165629;
    public static final int emoji_1f1f1_1f1f8 = 2131165630;
    public static final int emoji_1f1f1_1f1f9 = 2131165631;
    public static final int emoji_1f1f1_1f1fa = 2131165632;
    public static final int emoji_1f1f1_1f1fb = 2131165633;
    public static final int emoji_1f1f1_1f1fe = 2131165634;
    public static final int emoji_1f1f2_1f1e6 = 2131165635;
    public static final int emoji_1f1f2_1f1e8 = 2131165636;
    public static final int emoji_1f1f2_1f1e9 = 2131165637;
    public static final int emoji_1f1f2_1f1ea = 2131165638;
    public static final int emoji_1f1f2_1f1eb = 2131165639;
    public static final int emoji_1f1f2_1f1ec = 2131165640;
    public static final int emoji_1f1f2_1f1ed = 2131165641;
    public static final int emoji_1f1f2_1f1f0 = 2131165642;
    public static final int emoji_1f1f2_1f1f1 = 2131165643;
    public static final int emoji_1f1f2_1f1f2 = 2131165644;
    public static final int emoji_1f1f2_1f1f3 = 2131165645;
    public static final int emoji_1f1f2_1f1f4 = 2131165646;
    public static final int emoji_1f1f2_1f1f5 = 2131165647;
    public static final int emoji_1f1f2_1f1f6 = 2131165648;
    public static final int emoji_1f1f2_1f1f7 = 2131165649;
    public static final int emoji_1f1f2_1f1f8 = 2131165650;
    public static final int emoji_1f1f2_1f1f9 = 2131165651;
    public static final int emoji_1f1f2_1f1fa = 2131165652;
    public static final int emoji_1f1f2_1f1fb = 2131165653;
    public static final int emoji_1f1f2_1f1fc = 2131165654;
    public static final int emoji_1f1f2_1f1fd = 2131165655;
    public static final int emoji_1f1f2_1f1fe = 2131165656;
    public static final int emoji_1f1f2_1f1ff = 2131165657;
    public static final int emoji_1f1f3_1f1e6 = 2131165658;
    public static final int emoji_1f1f3_1f1e8 = 2131165659;
    public static final int emoji_1f1f3_1f1ea = 2131165660;
    public static final int emoji_1f1f3_1f1eb = 2131165661;
    public static final int emoji_1f1f3_1f1ec = 2131165662;
    public static final int emoji_1f1f3_1f1ee = 2131165663;
    public static final int emoji_1f1f3_1f1f1 = 2131165664;
    public static final int emoji_1f1f3_1f1f4 = 2131165665;
    public static final int emoji_1f1f3_1f1f5 = 2131165666;
    public static final int emoji_1f1f3_1f1f7 = 2131165667;
    public static final int emoji_1f1f3_1f1fa = 2131165668;
    public static final int emoji_1f1f3_1f1ff = 2131165669;
    /**
     * Some first parts have only one name, as here. Its value 2131165670 is one above the last
     * 1f1f3 name and one below the first 1f1f5 name.
     */
    public static final int emoji_1f1f4_1f1f2 = 2131165670;
    public static final int emoji_1f1f5_1f1e6 = 2131165671;
    public static final int emoji_1f1f5_1f1ea = 2131165672;
    public static final int emoji_1f1f5_1f1eb = 2131165673;
    public static final int emoji_1f1f5_1f1ec = 2131165674;
    public static final int emoji_1f1f5_1f1ed = 2131165675;
    public static final int emoji_1f1f5_1f1f0 = 2131165676;
    public static final int emoji_1f1f5_1f1f1 = 2131165677;
    public static final int emoji_1f1f5_1f1f2 = 2131165678;
    public static final int emoji_1f1f5_1f1f3 = 2131165679;
    public static final int emoji_1f1f5_1f1f7 = 2131165680;
    public static final int emoji_1f1f5_1f1f8 = 2131165681;
    public static final int emoji_1f1f5_1f1f9 = 2131165682;
    public static final int emoji_1f1f5_1f1fc = 2131165683;
    public static final int emoji_1f1f5_1f1fe = 2131165684;
    /**
     * Another single-name group, at 2131165685, bordered by the last 1f1f5 name at 2131165684 and
     * the first 1f1f7 name at 2131165686.
     */
    public static final int emoji_1f1f6_1f1e6 = 2131165685;
    public static final int emoji_1f1f7_1f1ea = 2131165686;
    public static final int emoji_1f1f7_1f1f4 = 2131165687;
    public static final int emoji_1f1f7_1f1f8 = 2131165688;
    public static final int emoji_1f1f7_1f1fa = 2131165689;
    public static final int emoji_1f1f7_1f1fc = 2131165690;
    public static final int emoji_1f1f8_1f1e6 = 2131165691;
    public static final int emoji_1f1f8_1f1e7 = 2131165692;
    public static final int emoji_1f1f8_1f1e8 = 2131165693;
    public static final int emoji_1f1f8_1f1e9 = 2131165694;
    public static final int emoji_1f1f8_1f1ea = 2131165695;
    public static final int emoji_1f1f8_1f1ec = 2131165696;
    public static final int emoji_1f1f8_1f1ed = 2131165697;
    public static final int emoji_1f1f8_1f1ee = 2131165698;
    public static final int emoji_1f1f8_1f1ef = 2131165699;
    public static final int emoji_1f1f8_1f1f0 = 2131165700;
    public static final int emoji_1f1f8_1f1f1 = 2131165701;
    public static final int emoji_1f1f8_1f1f2 = 2131165702;
    public static final int emoji_1f1f8_1f1f3 = 2131165703;
    public static final int emoji_1f1f8_1f1f4 = 2131165704;
    public static final int emoji_1f1f8_1f1f7 = 2131165705;
    public static final int emoji_1f1f8_1f1f8 = 2131165706;
    public static final int emoji_1f1f8_1f1f9 = 2131165707;
    public static final int emoji_1f1f8_1f1fb = 2131165708;
    public static final int emoji_1f1f8_1f1fd = 2131165709;
    public static final int emoji_1f1f8_1f1fe = 2131165710;
    public static final int emoji_1f1f8_1f1ff = 2131165711;
    public static final int emoji_1f1f9_1f1e6 = 2131165712;
    public static final int emoji_1f1f9_1f1e8 = 2131165713;
    public static final int emoji_1f1f9_1f1e9 = 2131165714;
    public static final int emoji_1f1f9_1f1eb = 2131165715;
    public static final int emoji_1f1f9_1f1ec = 2131165716;
    public static final int emoji_1f1f9_1f1ed = 2131165717;
    public static final int emoji_1f1f9_1f1ef = 2131165718;
    public static final int emoji_1f1f9_1f1f0 = 2131165719;
    public static final int emoji_1f1f9_1f1f1 = 2131165720;
    public static final int emoji_1f1f9_1f1f2 = 2131165721;
    public static final int emoji_1f1f9_1f1f3 = 2131165722;
    public static final int emoji_1f1f9_1f1f4 = 2131165723;
    public static final int emoji_1f1f9_1f1f7 = 2131165724;
    public static final int emoji_1f1f9_1f1f9 = 2131165725;
    public static final int emoji_1f1f9_1f1fb = 2131165726;
    public static final int emoji_1f1f9_1f1fc = 2131165727;
    public static final int emoji_1f1f9_1f1ff = 2131165728;
    public static final int emoji_1f1fa_1f1e6 = 2131165729;
    public static final int emoji_1f1fa_1f1ec = 2131165730;
    public static final int emoji_1f1fa_1f1f2 = 2131165731;
    public static final int emoji_1f1fa_1f1f8 = 2131165732;
    public static final int emoji_1f1fa_1f1fe = 2131165733;
    public static final int emoji_1f1fa_1f1ff = 2131165734;
    public static final int emoji_1f1fb_1f1e6 = 2131165735;
    public static final int emoji_1f1fb_1f1e8 = 2131165736;
    public static final int emoji_1f1fb_1f1ea = 2131165737;
    public static final int emoji_1f1fb_1f1ec = 2131165738;
    public static final int emoji_1f1fb_1f1ee = 2131165739;
    public static final int emoji_1f1fb_1f1f3 = 2131165740;
    public static final int emoji_1f1fb_1f1fa = 2131165741;
    public static final int emoji_1f1fc_1f1eb = 2131165742;
    public static final int emoji_1f1fc_1f1f8 = 2131165743;
    public static final int emoji_1f1fd_1f1f0 = 2131165744;
    public static final int emoji_1f1fe_1f1ea = 2131165745;
    public static final int emoji_1f1fe_1f1f9 = 2131165746;
    /**
     * The last group of two-part names, 1f1ff, holds three names at 2131165747 to 2131165749. The
     * next field returns to a single part and simply takes the next number.
     */
    public static final int emoji_1f1ff_1f1e6 = 2131165747;
    public static final int emoji_1f1ff_1f1f2 = 2131165748;
    public static final int emoji_1f1ff_1f1fc = 2131165749;
    /**
     * The first name after the two-part block holds 2131165750, which is 2131165461 + 289,
     * matching the 289 emoji_ fields declared before it.
     */
    public static final int emoji_1f201 = 2131165750;
    public static final int emoji_1f202 = 2131165751;
    public static final int emoji_1f21a = 2131165752;
    public static final int emoji_1f22f = 2131165753;
    public static final int emoji_1f232 = 2131165754;
    public static final int emoji_1f233 = 2131165755;
    public static final int emoji_1f234 = 2131165756;
    public static final int emoji_1f235 = 2131165757;
    public static final int emoji_1f236 = 2131165758;
    public static final int emoji_1f237 = 2131165759;
    public static final int emoji_1f238 = 2131165760;
    public static final int emoji_1f239 = 2131165761;
    public static final int emoji_1f23a = 2131165762;
    public static final int emoji_1f250 = 2131165763;
    public static final int emoji_1f251 = 2131165764;
    /**
     * Single-part names resume in steady character order from 2131165765. Entries follow each
     * other without gaps in value whether or not the names in between are consecutive.
     */
    public static final int emoji_1f300 = 2131165765;
    public static final int emoji_1f301 = 2131165766;
    public static final int emoji_1f302 = 2131165767;
    public static final int emoji_1f303 = 2131165768;
    public static final int emoji_1f304 = 2131165769;
    public static final int emoji_1f305 = 2131165770;
    public static final int emoji_1f306 = 2131165771;
    public static final int emoji_1f307 = 2131165772;
    public static final int emoji_1f308 = 2131165773;
    public static final int emoji_1f309 = 2131165774;
    public static final int emoji_1f30a = 2131165775;
    public static final int emoji_1f30b = 2131165776;
    public static final int emoji_1f30c = 2131165777;
    public static final int emoji_1f30d = 2131165778;
    public static final int emoji_1f30e = 2131165779;
    public static final int emoji_1f30f = 2131165780;
    public static final int emoji_1f310 = 2131165781;
    public static final int emoji_1f311 = 2131165782;
    public static final int emoji_1f312 = 2131165783;
    public static final int emoji_1f313 = 2131165784;
    public static final int emoji_1f314 = 2131165785;
    public static final int emoji_1f315 = 2131165786;
    public static final int emoji_1f316 = 2131165787;
    public static final int emoji_1f317 = 2131165788;
    public static final int emoji_1f318 = 2131165789;
    public static final int emoji_1f319 = 2131165790;
    public static final int emoji_1f31a = 2131165791;
    public static final int emoji_1f31b = 2131165792;
    public static final int emoji_1f31c = 2131165793;
    public static final int emoji_1f31d = 2131165794;
    public static final int emoji_1f31e = 2131165795;
    public static final int emoji_1f31f = 2131165796;
    public static final int emoji_1f320 = 2131165797;
    /**
     * emoji_1f321 is followed directly by emoji_1f324, with values 2131165798 and 2131165799. The
     * list of names can skip, but within this run the numbers never do.
     */
    public static final int emoji_1f321 = 2131165798;
    public static final int emoji_1f324 = 2131165799;
    public static final int emoji_1f325 = 2131165800;
    public static final int emoji_1f326 = 2131165801;
    public static final int emoji_1f327 = 2131165802;
    public static final int emoji_1f328 = 2131165803;
    public static final int emoji_1f329 = 2131165804;
    public static final int emoji_1f32a = 2131165805;
    public static final int emoji_1f32b = 2131165806;
    public static final int emoji_1f32c = 2131165807;
    public static final int emoji_1f32d = 2131165808;
    public static final int emoji_1f32e = 2131165809;
    public static final int emoji_1f32f = 2131165810;
    public static final int emoji_1f330 = 2131165811;
    public static final int emoji_1f331 = 2131165812;
    public static final int emoji_1f332 = 2131165813;
    public static final int emoji_1f333 = 2131165814;
    public static final int emoji_1f334 = 2131165815;
    public static final int emoji_1f335 = 2131165816;
    public static final int emoji_1f336 = 2131165817;
    public static final int emoji_1f337 = 2131165818;
    public static final int emoji_1f338 = 2131165819;
    public static final int emoji_1f339 = 2131165820;
    public static final int emoji_1f33a = 2131165821;
    public static final int emoji_1f33b = 2131165822;
    public static final int emoji_1f33c = 2131165823;
    public static final int emoji_1f33d = 2131165824;
    public static final int emoji_1f33e = 2131165825;
    public static final int emoji_1f33f = 2131165826;
    public static final int emoji_1f340 = 2131165827;
    public static final int emoji_1f341 = 2131165828;
    public static final int emoji_1f342 = 2131165829;
    public static final int emoji_1f343 = 2131165830;
    public static final int emoji_1f344 = 2131165831;
    public static final int emoji_1f345 = 2131165832;
    public static final int emoji_1f346 = 2131165833;
    public static final int emoji_1f347 = 2131165834;
    public static final int emoji_1f348 = 2131165835;
    public static final int emoji_1f349 = 2131165836;
    public static final int emoji_1f34a = 2131165837;
    public static final int emoji_1f34b = 2131165838;
    public static final int emoji_1f34c = 2131165839;
    public static final int emoji_1f34d = 2131165840;
    public static final int emoji_1f34e = 2131165841;
    public static final int emoji_1f34f = 2131165842;
    public static final int emoji_1f350 = 2131165843;
    public static final int emoji_1f351 = 2131165844;
    public static final int emoji_1f352 = 2131165845;
    public static final int emoji_1f353 = 2131165846;
    public static final int emoji_1f354 = 2131165847;
    public static final int emoji_1f355 = 2131165848;
    public static final int emoji_1f356 = 2131165849;
    public static final int emoji_1f357 = 2131165850;
    public static final int emoji_1f358 = 2131165851;
    public static final int emoji_1f359 = 2131165852;
    public static final int emoji_1f35a = 2131165853;
    public static final int emoji_1f35b = 2131165854;
    public static final int emoji_1f35c = 2131165855;
    public static final int emoji_1f35d = 2131165856;
    public static final int emoji_1f35e = 2131165857;
    public static final int emoji_1f35f = 2131165858;
    public static final int emoji_1f360 = 2131165859;
    public static final int emoji_1f361 = 2131165860;
    public static final int emoji_1f362 = 2131165861;
    public static final int emoji_1f363 = 2131165862;
    public static final int emoji_1f364 = 2131165863;
    public static final int emoji_1f365 = 2131165864;
    public static final int emoji_1f366 = 2131165865;
    public static final int emoji_1f367 = 2131165866;
    public static final int emoji_1f368 = 2131165867;
    public static final int emoji_1f369 = 2131165868;
    public static final int emoji_1f36a = 2131165869;
    public static final int emoji_1f36b = 2131165870;
    public static final int emoji_1f36c = 2131165871;
    public static final int emoji_1f36d = 2131165872;
    public static final int emoji_1f36e = 2131165873;
    public static final int emoji_1f36f = 2131165874;
    public static final int emoji_1f370 = 2131165875;
    public static final int emoji_1f371 = 2131165876;
    public static final int emoji_1f372 = 2131165877;
    public static final int emoji_1f373 = 2131165878;
    public static final int emoji_1f374 = 2131165879;
    public static final int emoji_1f375 = 2131165880;
    public static final int emoji_1f376 = 2131165881;
    public static final int emoji_1f377 = 2131165882;
    public static final int emoji_1f378 = 2131165883;
    public static final int emoji_1f379 = 2131165884;
    public static final int emoji_1f37a = 2131165885;
    public static final int emoji_1f37b = 2131165886;
    public static final int emoji_1f37c = 2131165887;
    public static final int emoji_1f37d = 2131165888;
    public static final int emoji_1f37e = 2131165889;
    public static final int emoji_1f37f = 2131165890;
    public static final int emoji_1f380 = 2131165891;
    public static final int emoji_1f381 = 2131165892;
    public static final int emoji_1f382 = 2131165893;
    public static final int emoji_1f383 = 2131165894;
    public static final int emoji_1f384 = 2131165895;
    /**
     * A name followed by longer names that start with it. emoji_1f385 at 2131165896 comes first,
     * then its five _1f3fb to _1f3ff names at +1 through +5, then emoji_1f386 at 2131165896 + 6 =
     * 2131165902. The same one-plus-five shape recurs for many names further down.
     */
    public static final int emoji_1f385 = 2131165896;
    public static final int emoji_1f385_1f3fb = 2131165897;
    public static final int emoji_1f385_1f3fc = 2131165898;
    public static final int emoji_1f385_1f3fd = 2131165899;
    public static final int emoji_1f385_1f3fe = 2131165900;
    public static final int emoji_1f385_1f3ff = 2131165901;
    public static final int emoji_1f386 = 2131165902;
    public static final int emoji_1f387 = 2131165903;
    public static final int emoji_1f388 = 2131165904;
    public static final int emoji_1f389 = 2131165905;
    public static final int emoji_1f38a = 2131165906;
    public static final int emoji_1f38b = 2131165907;
    public static final int emoji_1f38c = 2131165908;
    public static final int emoji_1f38d = 2131165909;
    public static final int emoji_1f38e = 2131165910;
    public static final int emoji_1f38f = 2131165911;
    public static final int emoji_1f390 = 2131165912;
    public static final int emoji_1f391 = 2131165913;
    public static final int emoji_1f392 = 2131165914;
    public static final int emoji_1f393 = 2131165915;
    /**
     * Another skip in names, from emoji_1f393 to emoji_1f396, with no skip in values: 2131165915
     * then 2131165916.
     */
    public static final int emoji_1f396 = 2131165916;
    public static final int emoji_1f397 = 2131165917;
    public static final int emoji_1f399 = 2131165918;
    public static final int emoji_1f39a = 2131165919;
    public static final int emoji_1f39b = 2131165920;
    public static final int emoji_1f39e = 2131165921;
    public static final int emoji_1f39f = 2131165922;
    public static final int emoji_1f3a0 = 2131165923;
    public static final int emoji_1f3a1 = 2131165924;
    public static final int emoji_1f3a2 = 2131165925;
    public static final int emoji_1f3a3 = 2131165926;
    public static final int emoji_1f3a4 = 2131165927;
    public static final int emoji_1f3a5 = 2131165928;
    public static final int emoji_1f3a6 = 2131165929;
    public static final int emoji_1f3a7 = 2131165930;
    public static final int emoji_1f3a8 = 2131165931;
    public static final int emoji_1f3a9 = 2131165932;
    public static final int emoji_1f3aa = 2131165933;
    public static final int emoji_1f3ab = 2131165934;
    public static final int emoji_1f3ac = 2131165935;
    public static final int emoji_1f3ad = 2131165936;
    public static final int emoji_1f3ae = 2131165937;
    public static final int emoji_1f3af = 2131165938;
    public static final int emoji_1f3b0 = 2131165939;
    public static final int emoji_1f3b1 = 2131165940;
    public static final int emoji_1f3b2 = 2131165941;
    public static final int emoji_1f3b3 = 2131165942;
    public static final int emoji_1f3b4 = 2131165943;
    public static final int emoji_1f3b5 = 2131165944;
    public static final int emoji_1f3b6 = 2131165945;
    public static final int emoji_1f3b7 = 2131165946;
    public static final int emoji_1f3b8 = 2131165947;
    public static final int emoji_1f3b9 = 2131165948;
    public static final int emoji_1f3ba = 2131165949;
    public static final int emoji_1f3bb = 2131165950;
    public static final int emoji_1f3bc = 2131165951;
    public static final int emoji_1f3bd = 2131165952;
    public static final int emoji_1f3be = 2131165953;
    public static final int emoji_1f3bf = 2131165954;
    public static final int emoji_1f3c0 = 2131165955;
    public static final int emoji_1f3c1 = 2131165956;
    public static final int emoji_1f3c2 = 2131165957;
    /**
     * emoji_1f3c3 and its five extended names take six adjacent values, 2131165958 to 2131165963.
     * The family right after it, emoji_1f3c4, starts at 2131165964.
     */
    public static final int emoji_1f3c3 = 2131165958;
    public static final int emoji_1f3c3_1f3fb = 2131165959;
    public static final int emoji_1f3c3_1f3fc = 2131165960;
    public static final int emoji_1f3c3_1f3fd = 2131165961;
    public static final int emoji_1f3c3_1f3fe = 2131165962;
    public static final int emoji_1f3c3_1f3ff = 2131165963;
    public static final int emoji_1f3c4 = 2131165964;
    public static final int emoji_1f3c4_1f3fb = 2131165965;
    public static final int emoji_1f3c4_1f3fc = 2131165966;
    public static final int emoji_1f3c4_1f3fd = 2131165967;
    public static final int emoji_1f3c4_1f3fe = 2131165968;
    public static final int emoji_1f3c4_1f3ff = 2131165969;
    public static final int emoji_1f3c5 = 2131165970;
    public static final int emoji_1f3c6 = 2131165971;
    public static final int emoji_1f3c7 = 2131165972;
    public static final int emoji_1f3c7_1f3fb = 2131165973;
    public static final int emoji_1f3c7_1f3fc = 2131165974;
    public static final int emoji_1f3c7_1f3fd = 2131165975;
    public static final int emoji_1f3c7_1f3fe = 2131165976;
    public static final int emoji_1f3c7_1f3ff = 2131165977;
    public static final int emoji_1f3c8 = 2131165978;
    public static final int emoji_1f3c9 = 2131165979;
    public static final int emoji_1f3ca = 2131165980;
    public static final int emoji_1f3ca_1f3fb = 2131165981;
    public static final int emoji_1f3ca_1f3fc = 2131165982;
    public static final int emoji_1f3ca_1f3fd = 2131165983;
    public static final int emoji_1f3ca_1f3fe = 2131165984;
    public static final int emoji_1f3ca_1f3ff = 2131165985;
    public static final int emoji_1f3cb = 2131165986;
    public static final int emoji_1f3cb_1f3fb = 2131165987;
    public static final int emoji_1f3cb_1f3fc = 2131165988;
    public static final int emoji_1f3cb_1f3fd = 2131165989;
    public static final int emoji_1f3cb_1f3fe = 2131165990;
    public static final int emoji_1f3cb_1f3ff = 2131165991;
    public static final int emoji_1f3cc = 2131165992;
    public static final int emoji_1f3cd = 2131165993;
    public static final int emoji_1f3ce = 2131165994;
    public static final int emoji_1f3cf = 2131165995;
    public static final int emoji_1f3d0 = 2131165996;
    public static final int emoji_1f3d1 = 2131165997;
    public static final int emoji_1f3d2 = 2131165998;
    public static final int emoji_1f3d3 = 2131165999;
    public static final int emoji_1f3d4 = 2131166000;
    public static final int emoji_1f3d5 = 2131166001;
    public static final int emoji_1f3d6 = 2131166002;
    public static final int emoji_1f3d7 = 2131166003;
    public static final int emoji_1f3d8 = 2131166004;
    public static final int emoji_1f3d9 = 2131166005;
    public static final int emoji_1f3da = 2131166006;
    public static final int emoji_1f3db = 2131166007;
    public static final int emoji_1f3dc = 2131166008;
    public static final int emoji_1f3dd = 2131166009;
    public static final int emoji_1f3de = 2131166010;
    public static final int emoji_1f3df = 2131166011;
    public static final int emoji_1f3e0 = 2131166012;
    public static final int emoji_1f3e1 = 2131166013;
    public static final int emoji_1f3e2 = 2131166014;
    public static final int emoji_1f3e3 = 2131166015;
    public static final int emoji_1f3e4 = 2131166016;
    public static final int emoji_1f3e5 = 2131166017;
    public static final int emoji_1f3e6 = 2131166018;
    public static final int emoji_1f3e7 = 2131166019;
    public static final int emoji_1f3e8 = 2131166020;
    public static final int emoji_1f3e9 = 2131166021;
    public static final int emoji_1f3ea = 2131166022;
    public static final int emoji_1f3eb = 2131166023;
    public static final int emoji_1f3ec = 2131166024;
    public static final int emoji_1f3ed = 2131166025;
    public static final int emoji_1f3ee = 2131166026;
    public static final int emoji_1f3ef = 2131166027;
    public static final int emoji_1f3f0 = 2131166028;
    public static final int emoji_1f3f3 = 2131166029;
    public static final int emoji_1f3f4 = 2131166030;
    public static final int emoji_1f3f5 = 2131166031;
    public static final int emoji_1f3f7 = 2131166032;
    public static final int emoji_1f3f8 = 2131166033;
    public static final int emoji_1f3f9 = 2131166034;
    public static final int emoji_1f3fa = 2131166035;
    /**
     * emoji_1f3fb through emoji_1f3ff also exist as standalone names, at 2131166036 to 2131166040.
     * They are separate fields from the longer names above that end with the same parts.
     */
    public static final int emoji_1f3fb = 2131166036;
    public static final int emoji_1f3fc = 2131166037;
    public static final int emoji_1f3fd = 2131166038;
    public static final int emoji_1f3fe = 2131166039;
    public static final int emoji_1f3ff = 2131166040;
    /**
     * emoji_1f400 holds 2131166041, which is 2131165461 + 580 for the 580 emoji_ fields above it.
     */
    public static final int emoji_1f400 = 2131166041;
    public static final int emoji_1f401 = 2131166042;
    public static final int emoji_1f402 = 2131166043;
    public static final int emoji_1f403 = 2131166044;
    public static final int emoji_1f404 = 2131166045;
    public static final int emoji_1f405 = 2131166046;
    public static final int emoji_1f406 = 2131166047;
    public static final int emoji_1f407 = 2131166048;
    public static final int emoji_1f408 = 2131166049;
    public static final int emoji_1f409 = 2131166050;
    public static final int emoji_1f40a = 2131166051;
    public static final int emoji_1f40b = 2131166052;
    public static final int emoji_1f40c = 2131166053;
    public static final int emoji_1f40d = 2131166054;
    public static final int emoji_1f40e = 2131166055;
    public static final int emoji_1f40f = 2131166056;
    public static final int emoji_1f410 = 2131166057;
    public static final int emoji_1f411 = 2131166058;
    public static final int emoji_1f412 = 2131166059;
    public static final int emoji_1f413 = 2131166060;
    public static final int emoji_1f414 = 2131166061;
    public static final int emoji_1f415 = 2131166062;
    public static final int emoji_1f416 = 2131166063;
    public static final int emoji_1f417 = 2131166064;
    public static final int emoji_1f418 = 2131166065;
    public static final int emoji_1f419 = 2131166066;
    public static final int emoji_1f41a = 2131166067;
    public static final int emoji_1f41b = 2131166068;
    public static final int emoji_1f41c = 2131166069;
    public static final int emoji_1f41d = 2131166070;
    public static final int emoji_1f41e = 2131166071;
    public static final int emoji_1f41f = 2131166072;
    public static final int emoji_1f420 = 2131166073;
    public static final int emoji_1f421 = 2131166074;
    public static final int emoji_1f422 = 2131166075;
    public static final int emoji_1f423 = 2131166076;
    public static final int emoji_1f424 = 2131166077;
    public static final int emoji_1f425 = 2131166078;
    public static final int emoji_1f426 = 2131166079;
    public static final int emoji_1f427 = 2131166080;
    public static final int emoji_1f428 = 2131166081;
    public static final int emoji_1f429 = 2131166082;
    public static final int emoji_1f42a = 2131166083;
    public static final int emoji_1f42b = 2131166084;
    public static final int emoji_1f42c = 2131166085;
    public static final int emoji_1f42d = 2131166086;
    public static final int emoji_1f42e = 2131166087;
    public static final int emoji_1f42f = 2131166088;
    public static final int emoji_1f430 = 2131166089;
    public static final int emoji_1f431 = 2131166090;
    public static final int emoji_1f432 = 2131166091;
    public static final int emoji_1f433 = 2131166092;
    public static final int emoji_1f434 = 2131166093;
    public static final int emoji_1f435 = 2131166094;
    public static final int emoji_1f436 = 2131166095;
    public static final int emoji_1f437 = 2131166096;
    public static final int emoji_1f438 = 2131166097;
    public static final int emoji_1f439 = 2131166098;
    public static final int emoji_1f43a = 2131166099;
    public static final int emoji_1f43b = 2131166100;
    public static final int emoji_1f43c = 2131166101;
    public static final int emoji_1f43d = 2131166102;
    public static final int emoji_1f43e = 2131166103;
    public static final int emoji_1f43f = 2131166104;
    public static final int emoji_1f440 = 2131166105;
    public static final int emoji_1f441 = 2131166106;
    public static final int emoji_1f442 = 2131166107;
    public static final int emoji_1f442_1f3fb = 2131166108;
    public static final int emoji_1f442_1f3fc = 2131166109;
    public static final int emoji_1f442_1f3fd = 2131166110;
    public static final int emoji_1f442_1f3fe = 2131166111;
    public static final int emoji_1f442_1f3ff = 2131166112;
    public static final int emoji_1f443 = 2131166113;
    public static final int emoji_1f443_1f3fb = 2131166114;
    public static final int emoji_1f443_1f3fc = 2131166115;
    public static final int emoji_1f443_1f3fd = 2131166116;
    public static final int emoji_1f443_1f3fe = 2131166117;
    public static final int emoji_1f443_1f3ff = 2131166118;
    public static final int emoji_1f444 = 2131166119;
    public static final int emoji_1f445 = 2131166120;
    public static final int emoji_1f446 = 2131166121;
    public static final int emoji_1f446_1f3fb = 2131166122;
    public static final int emoji_1f446_1f3fc = 2131166123;
    public static final int emoji_1f446_1f3fd = 2131166124;
    public static final int emoji_1f446_1f3fe = 2131166125;
    public static final int emoji_1f446_1f3ff = 2131166126;
    public static final int emoji_1f447 = 2131166127;
    public static final int emoji_1f447_1f3fb = 2131166128;
    public static final int emoji_1f447_1f3fc = 2131166129;
    public static final int emoji_1f447_1f3fd = 2131166130;
    public static final int emoji_1f447_1f3fe = 2131166131;
    public static final int emoji_1f447_1f3ff = 2131166132;
    public static final int emoji_1f448 = 2131166133;
    public static final int emoji_1f448_1f3fb = 2131166134;
    public static final int emoji_1f448_1f3fc = 2131166135;
    public static final int emoji_1f448_1f3fd = 2131166136;
    public static final int emoji_1f448_1f3fe = 2131166137;
    public static final int emoji_1f448_1f3ff = 2131166138;
    public static final int emoji_1f449 = 2131166139;
    public static final int emoji_1f449_1f3fb = 2131166140;
    public static final int emoji_1f449_1f3fc = 2131166141;
    public static final int emoji_1f449_1f3fd = 2131166142;
    public static final int emoji_1f449_1f3fe = 2131166143;
    public static final int emoji_1f449_1f3ff = 2131166144;
    public static final int emoji_1f44a = 2131166145;
    public static final int emoji_1f44a_1f3fb = 2131166146;
    public static final int emoji_1f44a_1f3fc = 2131166147;
    public static final int emoji_1f44a_1f3fd = 2131166148;
    public static final int emoji_1f44a_1f3fe = 2131166149;
    public static final int emoji_1f44a_1f3ff = 2131166150;
    public static final int emoji_1f44b = 2131166151;
    public static final int emoji_1f44b_1f3fb = 2131166152;
    public static final int emoji_1f44b_1f3fc = 2131166153;
    public static final int emoji_1f44b_1f3fd = 2131166154;
    public static final int emoji_1f44b_1f3fe = 2131166155;
    public static final int emoji_1f44b_1f3ff = 2131166156;
    public static final int emoji_1f44c = 2131166157;
    public static final int emoji_1f44c_1f3fb = 2131166158;
    public static final int emoji_1f44c_1f3fc = 2131166159;
    public static final int emoji_1f44c_1f3fd = 2131166160;
    public static final int emoji_1f44c_1f3fe = 2131166161;
    public static final int emoji_1f44c_1f3ff = 2131166162;
    public static final int emoji_1f44d = 2131166163;
    public static final int emoji_1f44d_1f3fb = 2131166164;
    public static final int emoji_1f44d_1f3fc = 2131166165;
    public static final int emoji_1f44d_1f3fd = 2131166166;
    public static final int emoji_1f44d_1f3fe = 2131166167;
    public static final int emoji_1f44d_1f3ff = 2131166168;
    public static final int emoji_1f44e = 2131166169;
    public static final int emoji_1f44e_1f3fb = 2131166170;
    public static final int emoji_1f44e_1f3fc = 2131166171;
    public static final int emoji_1f44e_1f3fd = 2131166172;
    public static final int emoji_1f44e_1f3fe = 2131166173;
    public static final int emoji_1f44e_1f3ff = 2131166174;
    public static final int emoji_1f44f = 2131166175;
    public static final int emoji_1f44f_1f3fb = 2131166176;
    public static final int emoji_1f44f_1f3fc = 2131166177;
    public static final int emoji_1f44f_1f3fd = 2131166178;
    public static final int emoji_1f44f_1f3fe = 2131166179;
    public static final int emoji_1f44f_1f3ff = 2131166180;
    public static final int emoji_1f450 = 2131166181;
    public static final int emoji_1f450_1f3fb = 2131166182;
    public static final int emoji_1f450_1f3fc = 2131166183;
    public static final int emoji_1f450_1f3fd = 2131166184;
    public static final int emoji_1f450_1f3fe = 2131166185;
    public static final int emoji_1f450_1f3ff = 2131166186;
    public static final int emoji_1f451 = 2131166187;
    public static final int emoji_1f452 = 2131166188;
    public static final int emoji_1f453 = 2131166189;
    public static final int emoji_1f454 = 2131166190;
    public static final int emoji_1f455 = 2131166191;
    public static final int emoji_1f456 = 2131166192;
    public static final int emoji_1f457 = 2131166193;
    public static final int emoji_1f458 = 2131166194;
    public static final int emoji_1f459 = 2131166195;
    public static final int emoji_1f45a = 2131166196;
    public static final int emoji_1f45b = 2131166197;
    public static final int emoji_1f45c = 2131166198;
    public static final int emoji_1f45d = 2131166199;
    public static final int emoji_1f45e = 2131166200;
    public static final int emoji_1f45f = 2131166201;
    public static final int emoji_1f460 = 2131166202;
    public static final int emoji_1f461 = 2131166203;
    public static final int emoji_1f462 = 2131166204;
    public static final int emoji_1f463 = 2131166205;
    public static final int emoji_1f464 = 2131166206;
    public static final int emoji_1f465 = 2131166207;
    public static final int emoji_1f466 = 2131166208;
    public static final int emoji_1f466_1f3fb = 2131166209;
    public static final int emoji_1f466_1f3fc = 2131166210;
    public static final int emoji_1f466_1f3fd = 2131166211;
    public static final int emoji_1f466_1f3fe = 2131166212;
    public static final int emoji_1f466_1f3ff = 2131166213;
    public static final int emoji_1f467 = 2131166214;
    public static final int emoji_1f467_1f3fb = 2131166215;
    public static final int emoji_1f467_1f3fc = 2131166216;
    public static final int emoji_1f467_1f3fd = 2131166217;
    public static final int emoji_1f467_1f3fe = 2131166218;
    public static final int emoji_1f467_1f3ff = 2131166219;
    /**
     * emoji_1f468 starts a family with two kinds of longer names. First come five names whose next
     * part begins with '1' (2131166221 to 2131166225), then names whose next part begins with '2',
     * because '1' sorts before '2'.
     */
    public static final int emoji_1f468 = 2131166220;
    public static final int emoji_1f468_1f3fb = 2131166221;
    public static final int emoji_1f468_1f3fc = 2131166222;
    public static final int emoji_1f468_1f3fd = 2131166223;
    public static final int emoji_1f468_1f3fe = 2131166224;
    public static final int emoji_1f468_1f3ff = 2131166225;
    /**
     * These multi-part names follow emoji_1f468_1f3ff because after emoji_1f468_ this name has '2'
     * where that one has '1'. The value is 2131165461 + 765 = 2131166226.
     */
    public static final int emoji_1f468_200d_1f468_200d_1f466 = 2131166226;
    /**
     * This name extends the one above by one more part and comes right after it at +1, the same
     * prefix-first rule that orders the shorter variant names.
     */
    public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131166227;
    public static final int emoji_1f468_200d_1f468_200d_1f467 = 2131166228;
    public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131166229;
    public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131166230;
    public static final int emoji_1f468_200d_1f469_200d_1f466 = 2131166231;
    public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131166232;
    public static final int emoji_1f468_200d_1f469_200d_1f467 = 2131166233;
    public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131166234;
    public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131166235;
    /**
     * Names whose third part is 2764 sort after those whose third part is 1f46x because '2'
     * follows '1'. This shorter name also comes before the longer one below: the two split at
     * 1f468 versus 1f48b, where '6' sorts before '8'.
     */
    public static final int emoji_1f468_200d_2764_fe0f_200d_1f468 = 2131166236;
    public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131166237;
    /**
     * emoji_1f469 begins a new family right after the longest names of the previous one. Length
     * plays no part; only the first differing character counts, '8' in 1f468 against '9' here.
     */
    public static final int emoji_1f469 = 2131166238;
    public static final int emoji_1f469_1f3fb = 2131166239;
    public static final int emoji_1f469_1f3fc = 2131166240;
    public static final int emoji_1f469_1f3fd = 2131166241;
    public static final int emoji_1f469_1f3fe = 2131166242;
    public static final int emoji_1f469_1f3ff = 2131166243;
    /**
     * The 1f469 family repeats the shape of the 1f468 family: base, five short extended names,
     * then longer names. That shape gives it 2131166238 through 2131166250.
     */
    public static final int emoji_1f469_200d_1f469_200d_1f466 = 2131166244;
    public static final int emoji_1f469_200d_1f469_200d_1f466_200d_1f466 = 2131166245;
    public static final int emoji_1f469_200d_1f469_200d_1f467 = 2131166246;
    public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f466 = 2131166247;
    public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f467 = 2131166248;
    public static final int emoji_1f469_200d_2764_fe0f_200d_1f469 = 2131166249;
    public static final int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131166250;
    public static final int emoji_1f46a = 2131166251;
    public static final int emoji_1f46b = 2131166252;
    public static final int emoji_1f46c = 2131166253;
    public static final int emoji_1f46d = 2131166254;
    public static final int emoji_1f46e = 2131166255;
    public static final int emoji_1f46e_1f3fb = 2131166256;
    public static final int emoji_1f46e_1f3fc = 2131166257;
    public static final int emoji_1f46e_1f3fd = 2131166258;
    public static final int emoji_1f46e_1f3fe = 2131166259;
    public static final int emoji_1f46e_1f3ff = 2131166260;
    public static final int emoji_1f46f = 2131166261;
    public static final int emoji_1f470 = 2131166262;
    public static final int emoji_1f470_1f3fb = 2131166263;
    public static final int emoji_1f470_1f3fc = 2131166264;
    public static final int emoji_1f470_1f3fd = 2131166265;
    public static final int emoji_1f470_1f3fe = 2131166266;
    public static final int emoji_1f470_1f3ff = 2131166267;
    public static final int emoji_1f471 = 2131166268;
    public static final int emoji_1f471_1f3fb = 2131166269;
    public static final int emoji_1f471_1f3fc = 2131166270;
    public static final int emoji_1f471_1f3fd = 2131166271;
    public static final int emoji_1f471_1f3fe = 2131166272;
    public static final int emoji_1f471_1f3ff = 2131166273;
    public static final int emoji_1f472 = 2131166274;
    public static final int emoji_1f472_1f3fb = 2131166275;
    public static final int emoji_1f472_1f3fc = 2131166276;
    public static final int emoji_1f472_1f3fd = 2131166277;
    public static final int emoji_1f472_1f3fe = 2131166278;
    public static final int emoji_1f472_1f3ff = 2131166279;
    public static final int emoji_1f473 = 2131166280;
    public static final int emoji_1f473_1f3fb = 2131166281;
    public static final int emoji_1f473_1f3fc = 2131166282;
    public static final int emoji_1f473_1f3fd = 2131166283;
    public static final int emoji_1f473_1f3fe = 2131166284;
    public static final int emoji_1f473_1f3ff = 2131166285;
    public static final int emoji_1f474 = 2131166286;
    public static final int emoji_1f474_1f3fb = 2131166287;
    public static final int emoji_1f474_1f3fc = 2131166288;
    public static final int emoji_1f474_1f3fd = 2131166289;
    public static final int emoji_1f474_1f3fe = 2131166290;
    public static final int emoji_1f474_1f3ff = 2131166291;
    public static final int emoji_1f475 = 2131166292;
    public static final int emoji_1f475_1f3fb = 2131166293;
    public static final int emoji_1f475_1f3fc = 2131166294;
    public static final int emoji_1f475_1f3fd = 2131166295;
    public static final int emoji_1f475_1f3fe = 2131166296;
    public static final int emoji_1f475_1f3ff = 2131166297;
    public static final int emoji_1f476 = 2131166298;
    public static final int emoji_1f476_1f3fb = 2131166299;
    public static final int emoji_1f476_1f3fc = 2131166300;
    public static final int emoji_1f476_1f3fd = 2131166301;
    public static final int emoji_1f476_1f3fe = 2131166302;
    public static final int emoji_1f476_1f3ff = 2131166303;
    public static final int emoji_1f477 = 2131166304;
    public static final int emoji_1f477_1f3fb = 2131166305;
    public static final int emoji_1f477_1f3fc = 2131166306;
    public static final int emoji_1f477_1f3fd = 2131166307;
    public static final int emoji_1f477_1f3fe = 2131166308;
    public static final int emoji_1f477_1f3ff = 2131166309;
    public static final int emoji_1f478 = 2131166310;
    public static final int emoji_1f478_1f3fb = 2131166311;
    public static final int emoji_1f478_1f3fc = 2131166312;
    public static final int emoji_1f478_1f3fd = 2131166313;
    public static final int emoji_1f478_1f3fe = 2131166314;
    public static final int emoji_1f478_1f3ff = 2131166315;
    public static final int emoji_1f479 = 2131166316;
    public static final int emoji_1f47a = 2131166317;
    public static final int emoji_1f47b = 2131166318;
    public static final int emoji_1f47c = 2131166319;
    public static final int emoji_1f47c_1f3fb = 2131166320;
    public static final int emoji_1f47c_1f3fc = 2131166321;
    public static final int emoji_1f47c_1f3fd = 2131166322;
    public static final int emoji_1f47c_1f3fe = 2131166323;
    public static final int emoji_1f47c_1f3ff = 2131166324;
    public static final int emoji_1f47d = 2131166325;
    public static final int emoji_1f47e = 2131166326;
    public static final int emoji_1f47f = 2131166327;
    /**
     * emoji_1f480 at 2131166328 sits alone between the family ending at 2131166327 and the
     * emoji_1f481 family starting at 2131166329.
     */
    public static final int emoji_1f480 = 2131166328;
    public static final int emoji_1f481 = 2131166329;
    public static final int emoji_1f481_1f3fb = 2131166330;
    public static final int emoji_1f481_1f3fc = 2131166331;
    public static final int emoji_1f481_1f3fd = 2131166332;
    public static final int emoji_1f481_1f3fe = 2131166333;
    public static final int emoji_1f481_1f3ff = 2131166334;
    public static final int emoji_1f482 = 2131166335;
    public static final int emoji_1f482_1f3fb = 2131166336;
    public static final int emoji_1f482_1f3fc = 2131166337;
    public static final int emoji_1f482_1f3fd = 2131166338;
    public static final int emoji_1f482_1f3fe = 2131166339;
    public static final int emoji_1f482_1f3ff = 2131166340;
    public static final int emoji_1f483 = 2131166341;
    public static final int emoji_1f483_1f3fb = 2131166342;
    public static final int emoji_1f483_1f3fc = 2131166343;
    public static final int emoji_1f483_1f3fd = 2131166344;
    public static final int emoji_1f483_1f3fe = 2131166345;
    public static final int emoji_1f483_1f3ff = 2131166346;
    public static final int emoji_1f484 = 2131166347;
    public static final int emoji_1f485 = 2131166348;
    public static final int emoji_1f485_1f3fb = 2131166349;
    public static final int emoji_1f485_1f3fc = 2131166350;
    public static final int emoji_1f485_1f3fd = 2131166351;
    public static final int emoji_1f485_1f3fe = 2131166352;
    public static final int emoji_1f485_1f3ff = 2131166353;
    public static final int emoji_1f486 = 2131166354;
    public static final int emoji_1f486_1f3fb = 2131166355;
    public static final int emoji_1f486_1f3fc = 2131166356;
    public static final int emoji_1f486_1f3fd = 2131166357;
    public static final int emoji_1f486_1f3fe = 2131166358;
    public static final int emoji_1f486_1f3ff = 2131166359;
    public static final int emoji_1f487 = 2131166360;
    public static final int emoji_1f487_1f3fb = 2131166361;
    public static final int emoji_1f487_1f3fc = 2131166362;
    public static final int emoji_1f487_1f3fd = 2131166363;
    public static final int emoji_1f487_1f3fe = 2131166364;
    public static final int emoji_1f487_1f3ff = 2131166365;
    public static final int emoji_1f488 = 2131166366;
    public static final int emoji_1f489 = 2131166367;
    public static final int emoji_1f48a = 2131166368;
    public static final int emoji_1f48b = 2131166369;
    public static final int emoji_1f48c = 2131166370;
    public static final int emoji_1f48d = 2131166371;
    public static final int emoji_1f48e = 2131166372;
    public static final int emoji_1f48f = 2131166373;
    public static final int emoji_1f490 = 2131166374;
    public static final int emoji_1f491 = 2131166375;
    public static final int emoji_1f492 = 2131166376;
    public static final int emoji_1f493 = 2131166377;
    public static final int emoji_1f494 = 2131166378;
    public static final int emoji_1f495 = 2131166379;
    public static final int emoji_1f496 = 2131166380;
    public static final int emoji_1f497 = 2131166381;
    public static final int emoji_1f498 = 2131166382;
    public static final int emoji_1f499 = 2131166383;
    public static final int emoji_1f49a = 2131166384;
    public static final int emoji_1f49b = 2131166385;
    public static final int emoji_1f49c = 2131166386;
    public static final int emoji_1f49d = 2131166387;
    public static final int emoji_1f49e = 2131166388;
    public static final int emoji_1f49f = 2131166389;
    public static final int emoji_1f4a0 = 2131166390;
    public static final int emoji_1f4a1 = 2131166391;
    public static final int emoji_1f4a2 = 2131166392;
    public static final int emoji_1f4a3 = 2131166393;
    public static final int emoji_1f4a4 = 2131166394;
    public static final int emoji_1f4a5 = 2131166395;
    public static final int emoji_1f4a6 = 2131166396;
    public static final int emoji_1f4a7 = 2131166397;
    public static final int emoji_1f4a8 = 2131166398;
    public static final int emoji_1f4a9 = 2131166399;
    public static final int emoji_1f4aa = 2131166400;
    public static final int emoji_1f4aa_1f3fb = 2131166401;
    public static final int emoji_1f4aa_1f3fc = 2131166402;
    public static final int emoji_1f4aa_1f3fd = 2131166403;
    public static final int emoji_1f4aa_1f3fe = 2131166404;
    public static final int emoji_1f4aa_1f3ff = 2131166405;
    public static final int emoji_1f4ab = 2131166406;
    public static final int emoji_1f4ac = 2131166407;
    public static final int emoji_1f4ad = 2131166408;
    public static final int emoji_1f4ae = 2131166409;
    public static final int emoji_1f4af = 2131166410;
    public static final int emoji_1f4b0 = 2131166411;
    public static final int emoji_1f4b1 = 2131166412;
    public static final int emoji_1f4b2 = 2131166413;
    public static final int emoji_1f4b3 = 2131166414;
    public static final int emoji_1f4b4 = 2131166415;
    public static final int emoji_1f4b5 = 2131166416;
    public static final int emoji_1f4b6 = 2131166417;
    public static final int emoji_1f4b7 = 2131166418;
    public static final int emoji_1f4b8 = 2131166419;
    public static final int emoji_1f4b9 = 2131166420;
    public static final int emoji_1f4ba = 2131166421;
    public static final int emoji_1f4bb = 2131166422;
    public static final int emoji_1f4bc = 2131166423;
    public static final int emoji_1f4bd = 2131166424;
    public static final int emoji_1f4be = 2131166425;
    public static final int emoji_1f4bf = 2131166426;
    public static final int emoji_1f4c0 = 2131166427;
    public static final int emoji_1f4c1 = 2131166428;
    public static final int emoji_1f4c2 = 2131166429;
    public static final int emoji_1f4c3 = 2131166430;
    public static final int emoji_1f4c4 = 2131166431;
    public static final int emoji_1f4c5 = 2131166432;
    public static final int emoji_1f4c6 = 2131166433;
    public static final int emoji_1f4c7 = 2131166434;
    public static final int emoji_1f4c8 = 2131166435;
    public static final int emoji_1f4c9 = 2131166436;
    public static final int emoji_1f4ca = 2131166437;
    public static final int emoji_1f4cb = 2131166438;
    public static final int emoji_1f4cc = 2131166439;
    public static final int emoji_1f4cd = 2131166440;
    public static final int emoji_1f4ce = 2131166441;
    public static final int emoji_1f4cf = 2131166442;
    public static final int emoji_1f4d0 = 2131166443;
    public static final int emoji_1f4d1 = 2131166444;
    public static final int emoji_1f4d2 = 2131166445;
    public static final int emoji_1f4d3 = 2131166446;
    public static final int emoji_1f4d4 = 2131166447;
    public static final int emoji_1f4d5 = 2131166448;
    public static final int emoji_1f4d6 = 2131166449;
    public static final int emoji_1f4d7 = 2131166450;
    public static final int emoji_1f4d8 = 2131166451;
    public static final int emoji_1f4d9 = 2131166452;
    public static final int emoji_1f4da = 2131166453;
    public static final int emoji_1f4db = 2131166454;
    public static final int emoji_1f4dc = 2131166455;
    public static final int emoji_1f4dd = 2131166456;
    public static final int emoji_1f4de = 2131166457;
    public static final int emoji_1f4df = 2131166458;
    public static final int emoji_1f4e0 = 2131166459;
    public static final int emoji_1f4e1 = 2131166460;
    public static final int emoji_1f4e2 = 2131166461;
    public static final int emoji_1f4e3 = 2131166462;
    public static final int emoji_1f4e4 = 2131166463;
    public static final int emoji_1f4e5 = 2131166464;
    public static final int emoji_1f4e6 = 2131166465;
    public static final int emoji_1f4e7 = 2131166466;
    public static final int emoji_1f4e8 = 2131166467;
    public static final int emoji_1f4e9 = 2131166468;
    public static final int emoji_1f4ea = 2131166469;
    public static final int emoji_1f4eb = 2131166470;
    public static final int emoji_1f4ec = 2131166471;
    public static final int emoji_1f4ed = 2131166472;
    public static final int emoji_1f4ee = 2131166473;
    public static final int emoji_1f4ef = 2131166474;
    public static final int emoji_1f4f0 = 2131166475;
    public static final int emoji_1f4f1 = 2131166476;
    public static final int emoji_1f4f2 = 2131166477;
    public static final int emoji_1f4f3 = 2131166478;
    public static final int emoji_1f4f4 = 2131166479;
    public static final int emoji_1f4f5 = 2131166480;
    public static final int emoji_1f4f6 = 2131166481;
    public static final int emoji_1f4f7 = 2131166482;
    public static final int emoji_1f4f8 = 2131166483;
    public static final int emoji_1f4f9 = 2131166484;
    public static final int emoji_1f4fa = 2131166485;
    public static final int emoji_1f4fb = 2131166486;
    public static final int emoji_1f4fc = 2131166487;
    public static final int emoji_1f4fd = 2131166488;
    /**
     * emoji_1f4fd is followed by emoji_1f4ff with no name between them and no value skipped:
     * 2131166488 then 2131166489.
     */
    public static final int emoji_1f4ff = 2131166489;
    public static final int emoji_1f500 = 2131166490;
    public static final int emoji_1f501 = 2131166491;
    public static final int emoji_1f502 = 2131166492;
    public static final int emoji_1f503 = 2131166493;
    public static final int emoji_1f504 = 2131166494;
    public static final int emoji_1f505 = 2131166495;
    public static final int emoji_1f506 = 2131166496;
    public static final int emoji_1f507 = 2131166497;
    public static final int emoji_1f508 = 2131166498;
    public static final int emoji_1f509 = 2131166499;
    public static final int emoji_1f50a = 2131166500;
    public static final int emoji_1f50b = 2131166501;
    public static final int emoji_1f50c = 2131166502;
    public static final int emoji_1f50d = 2131166503;
    public static final int emoji_1f50e = 2131166504;
    public static final int emoji_1f50f = 2131166505;
    public static final int emoji_1f510 = 2131166506;
    public static final int emoji_1f511 = 2131166507;
    public static final int emoji_1f512 = 2131166508;
    public static final int emoji_1f513 = 2131166509;
    public static final int emoji_1f514 = 2131166510;
    public static final int emoji_1f515 = 2131166511;
    public static final int emoji_1f516 = 2131166512;
    public static final int emoji_1f517 = 2131166513;
    public static final int emoji_1f518 = 2131166514;
    public static final int emoji_1f519 = 2131166515;
    public static final int emoji_1f51a = 2131166516;
    public static final int emoji_1f51b = 2131166517;
    public static final int emoji_1f51c = 2131166518;
    public static final int emoji_1f51d = 2131166519;
    public static final int emoji_1f51e = 2131166520;
    public static final int emoji_1f51f = 2131166521;
    public static final int emoji_1f520 = 2131166522;
    public static final int emoji_1f521 = 2131166523;
    public static final int emoji_1f522 = 2131166524;
    public static final int emoji_1f523 = 2131166525;
    public static final int emoji_1f524 = 2131166526;
    public static final int emoji_1f525 = 2131166527;
    public static final int emoji_1f526 = 2131166528;
    public static final int emoji_1f527 = 2131166529;
    public static final int emoji_1f528 = 2131166530;
    public static final int emoji_1f529 = 2131166531;
    public static final int emoji_1f52a = 2131166532;
    public static final int emoji_1f52b = 2131166533;
    public static final int emoji_1f52c = 2131166534;
    public static final int emoji_1f52d = 2131166535;
    public static final int emoji_1f52e = 2131166536;
    public static final int emoji_1f52f = 2131166537;
    public static final int emoji_1f530 = 2131166538;
    public static final int emoji_1f531 = 2131166539;
    public static final int emoji_1f532 = 2131166540;
    public static final int emoji_1f533 = 2131166541;
    public static final int emoji_1f534 = 2131166542;
    public static final int emoji_1f535 = 2131166543;
    public static final int emoji_1f536 = 2131166544;
    public static final int emoji_1f537 = 2131166545;
    public static final int emoji_1f538 = 2131166546;
    public static final int emoji_1f539 = 2131166547;
    public static final int emoji_1f53a = 2131166548;
    public static final int emoji_1f53b = 2131166549;
    public static final int emoji_1f53c = 2131166550;
    public static final int emoji_1f53d = 2131166551;
    /**
     * emoji_1f53d at 2131166551 is followed by emoji_1f549 at 2131166552. A jump in the names does
     * not open a gap in the numbers.
     */
    public static final int emoji_1f549 = 2131166552;
    public static final int emoji_1f54a = 2131166553;
    public static final int emoji_1f54b = 2131166554;
    public static final int emoji_1f54c = 2131166555;
    public static final int emoji_1f54d = 2131166556;
    public static final int emoji_1f54e = 2131166557;
    public static final int emoji_1f550 = 2131166558;
    public static final int emoji_1f551 = 2131166559;
    public static final int emoji_1f552 = 2131166560;
    public static final int emoji_1f553 = 2131166561;
    public static final int emoji_1f554 = 2131166562;
    public static final int emoji_1f555 = 2131166563;
    public static final int emoji_1f556 = 2131166564;
    public static final int emoji_1f557 = 2131166565;
    public static final int emoji_1f558 = 2131166566;
    public static final int emoji_1f559 = 2131166567;
    public static final int emoji_1f55a = 2131166568;
    public static final int emoji_1f55b = 2131166569;
    public static final int emoji_1f55c = 2131166570;
    public static final int emoji_1f55d = 2131166571;
    public static final int emoji_1f55e = 2131166572;
    public static final int emoji_1f55f = 2131166573;
    public static final int emoji_1f560 = 2131166574;
    public static final int emoji_1f561 = 2131166575;
    public static final int emoji_1f562 = 2131166576;
    public static final int emoji_1f563 = 2131166577;
    public static final int emoji_1f564 = 2131166578;
    public static final int emoji_1f565 = 2131166579;
    public static final int emoji_1f566 = 2131166580;
    public static final int emoji_1f567 = 2131166581;
    public static final int emoji_1f56f = 2131166582;
    public static final int emoji_1f570 = 2131166583;
    public static final int emoji_1f573 = 2131166584;
    public static final int emoji_1f574 = 2131166585;
    public static final int emoji_1f575 = 2131166586;
    public static final int emoji_1f576 = 2131166587;
    public static final int emoji_1f577 = 2131166588;
    public static final int emoji_1f578 = 2131166589;
    public static final int emoji_1f579 = 2131166590;
    public static final int emoji_1f587 = 2131166591;
    public static final int emoji_1f58a = 2131166592;
    public static final int emoji_1f58b = 2131166593;
    public static final int emoji_1f58c = 2131166594;
    public static final int emoji_1f58d = 2131166595;
    public static final int emoji_1f590 = 2131166596;
    public static final int emoji_1f590_1f3fb = 2131166597;
    public static final int emoji_1f590_1f3fc = 2131166598;
    public static final int emoji_1f590_1f3fd = 2131166599;
    public static final int emoji_1f590_1f3fe = 2131166600;
    public static final int emoji_1f590_1f3ff = 2131166601;
    public static final int emoji_1f595 = 2131166602;
    public static final int emoji_1f595_1f3fb = 2131166603;
    public static final int emoji_1f595_1f3fc = 2131166604;
    public static final int emoji_1f595_1f3fd = 2131166605;
    public static final int emoji_1f595_1f3fe = 2131166606;
    public static final int emoji_1f595_1f3ff = 2131166607;
    public static final int emoji_1f596 = 2131166608;
    public static final int emoji_1f596_1f3fb = 2131166609;
    public static final int emoji_1f596_1f3fc = 2131166610;
    public static final int emoji_1f596_1f3fd = 2131166611;
    public static final int emoji_1f596_1f3fe = 2131166612;
    public static final int emoji_1f596_1f3ff = 2131166613;
    public static final int emoji_1f5a5 = 2131166614;
    public static final int emoji_1f5a8 = 2131166615;
    public static final int emoji_1f5b1 = 2131166616;
    public static final int emoji_1f5b2 = 2131166617;
    public static final int emoji_1f5bc = 2131166618;
    public static final int emoji_1f5c2 = 2131166619;
    public static final int emoji_1f5c3 = 2131166620;
    public static final int emoji_1f5c4 = 2131166621;
    public static final int emoji_1f5d1 = 2131166622;
    public static final int emoji_1f5d2 = 2131166623;
    public static final int emoji_1f5d3 = 2131166624;
    public static final int emoji_1f5dc = 2131166625;
    public static final int emoji_1f5dd = 2131166626;
    public static final int emoji_1f5de = 2131166627;
    public static final int emoji_1f5e1 = 2131166628;
    public static final int emoji_1f5e3 = 2131166629;
    public static final int emoji_1f5e8 = 2131166630;
    public static final int emoji_1f5ef = 2131166631;
    public static final int emoji_1f5f3 = 2131166632;
    public static final int emoji_1f5fa = 2131166633;
    public static final int emoji_1f5fb = 2131166634;
    public static final int emoji_1f5fc = 2131166635;
    public static final int emoji_1f5fd = 2131166636;
    public static final int emoji_1f5fe = 2131166637;
    public static final int emoji_1f5ff = 2131166638;
    /**
     * emoji_1f600 through emoji_1f644 are 69 single-part names holding 2131166639 to 2131166707,
     * with no extended names between them.
     */
    public static final int emoji_1f600 = 2131166639;
    public static final int emoji_1f601 = 2131166640;
    public static final int emoji_1f602 = 2131166641;
    public static final int emoji_1f603 = 2131166642;
    public static final int emoji_1f604 = 2131166643;
    public static final int emoji_1f605 = 2131166644;
    public static final int emoji_1f606 = 2131166645;
    public static final int emoji_1f607 = 2131166646;
    public static final int emoji_1f608 = 2131166647;
    public static final int emoji_1f609 = 2131166648;
    public static final int emoji_1f60a = 2131166649;
    public static final int emoji_1f60b = 2131166650;
    public static final int emoji_1f60c = 2131166651;
    public static final int emoji_1f60d = 2131166652;
    public static final int emoji_1f60e = 2131166653;
    public static final int emoji_1f60f = 2131166654;
    public static final int emoji_1f610 = 2131166655;
    public static final int emoji_1f611 = 2131166656;
    public static final int emoji_1f612 = 2131166657;
    public static final int emoji_1f613 = 2131166658;
    public static final int emoji_1f614 = 2131166659;
    public static final int emoji_1f615 = 2131166660;
    public static final int emoji_1f616 = 2131166661;
    public static final int emoji_1f617 = 2131166662;
    public static final int emoji_1f618 = 2131166663;
    public static final int emoji_1f619 = 2131166664;
    public static final int emoji_1f61a = 2131166665;
    public static final int emoji_1f61b = 2131166666;
    public static final int emoji_1f61c = 2131166667;
    public static final int emoji_1f61d = 2131166668;
    public static final int emoji_1f61e = 2131166669;
    public static final int emoji_1f61f = 2131166670;
    public static final int emoji_1f620 = 2131166671;
    public static final int emoji_1f621 = 2131166672;
    public static final int emoji_1f622 = 2131166673;
    public static final int emoji_1f623 = 2131166674;
    public static final int emoji_1f624 = 2131166675;
    public static final int emoji_1f625 = 2131166676;
    public static final int emoji_1f626 = 2131166677;
    public static final int emoji_1f627 = 2131166678;
    public static final int emoji_1f628 = 2131166679;
    public static final int emoji_1f629 = 2131166680;
    public static final int emoji_1f62a = 2131166681;
    public static final int emoji_1f62b = 2131166682;
    public static final int emoji_1f62c = 2131166683;
    public static final int emoji_1f62d = 2131166684;
    public static final int emoji_1f62e = 2131166685;
    public static final int emoji_1f62f = 2131166686;
    public static final int emoji_1f630 = 2131166687;
    public static final int emoji_1f631 = 2131166688;
    public static final int emoji_1f632 = 2131166689;
    public static final int emoji_1f633 = 2131166690;
    public static final int emoji_1f634 = 2131166691;
    public static final int emoji_1f635 = 2131166692;
    public static final int emoji_1f636 = 2131166693;
    public static final int emoji_1f637 = 2131166694;
    public static final int emoji_1f638 = 2131166695;
    public static final int emoji_1f639 = 2131166696;
    public static final int emoji_1f63a = 2131166697;
    public static final int emoji_1f63b = 2131166698;
    public static final int emoji_1f63c = 2131166699;
    public static final int emoji_1f63d = 2131166700;
    public static final int emoji_1f63e = 2131166701;
    public static final int emoji_1f63f = 2131166702;
    public static final int emoji_1f640 = 2131166703;
    public static final int emoji_1f641 = 2131166704;
    public static final int emoji_1f642 = 2131166705;
    public static final int emoji_1f643 = 2131166706;
    public static final int emoji_1f644 = 2131166707;
    public static final int emoji_1f645 = 2131166708;
    public static final int emoji_1f645_1f3fb = 2131166709;
    public static final int emoji_1f645_1f3fc = 2131166710;
    public static final int emoji_1f645_1f3fd = 2131166711;
    public static final int emoji_1f645_1f3fe = 2131166712;
    public static final int emoji_1f645_1f3ff = 2131166713;
    public static final int emoji_1f646 = 2131166714;
    public static final int emoji_1f646_1f3fb = 2131166715;
    public static final int emoji_1f646_1f3fc = 2131166716;
    public static final int emoji_1f646_1f3fd = 2131166717;
    public static final int emoji_1f646_1f3fe = 2131166718;
    public static final int emoji_1f646_1f3ff = 2131166719;
    public static final int emoji_1f647 = 2131166720;
    public static final int emoji_1f647_1f3fb = 2131166721;
    public static final int emoji_1f647_1f3fc = 2131166722;
    public static final int emoji_1f647_1f3fd = 2131166723;
    public static final int emoji_1f647_1f3fe = 2131166724;
    public static final int emoji_1f647_1f3ff = 2131166725;
    public static final int emoji_1f648 = 2131166726;
    public static final int emoji_1f649 = 2131166727;
    public static final int emoji_1f64a = 2131166728;
    public static final int emoji_1f64b = 2131166729;
    public static final int emoji_1f64b_1f3fb = 2131166730;
    public static final int emoji_1f64b_1f3fc = 2131166731;
    public static final int emoji_1f64b_1f3fd = 2131166732;
    public static final int emoji_1f64b_1f3fe = 2131166733;
    public static final int emoji_1f64b_1f3ff = 2131166734;
    public static final int emoji_1f64c = 2131166735;
    public static final int emoji_1f64c_1f3fb = 2131166736;
    public static final int emoji_1f64c_1f3fc = 2131166737;
    public static final int emoji_1f64c_1f3fd = 2131166738;
    public static final int emoji_1f64c_1f3fe = 2131166739;
    public static final int emoji_1f64c_1f3ff = 2131166740;
    public static final int emoji_1f64d = 2131166741;
    public static final int emoji_1f64d_1f3fb = 2131166742;
    public static final int emoji_1f64d_1f3fc = 2131166743;
    public static final int emoji_1f64d_1f3fd = 2131166744;
    public static final int emoji_1f64d_1f3fe = 2131166745;
    public static final int emoji_1f64d_1f3ff = 2131166746;
    public static final int emoji_1f64e = 2131166747;
    public static final int emoji_1f64e_1f3fb = 2131166748;
    public static final int emoji_1f64e_1f3fc = 2131166749;
    public static final int emoji_1f64e_1f3fd = 2131166750;
    public static final int emoji_1f64e_1f3fe = 2131166751;
    public static final int emoji_1f64e_1f3ff = 2131166752;
    public static final int emoji_1f64f = 2131166753;
    public static final int emoji_1f64f_1f3fb = 2131166754;
    public static final int emoji_1f64f_1f3fc = 2131166755;
    public static final int emoji_1f64f_1f3fd = 2131166756;
    public static final int emoji_1f64f_1f3fe = 2131166757;
    public static final int emoji_1f64f_1f3ff = 2131166758;
    /**
     * Thirty-five names without extensions, emoji_1f680 to emoji_1f6a2, hold 2131166759 to
     * 2131166793. The first of them is 2131165461 + 1298.
     */
    public static final int emoji_1f680 = 2131166759;
    public static final int emoji_1f681 = 2131166760;
    public static final int emoji_1f682 = 2131166761;
    public static final int emoji_1f683 = 2131166762;
    public static final int emoji_1f684 = 2131166763;
    public static final int emoji_1f685 = 2131166764;
    public static final int emoji_1f686 = 2131166765;
    public static final int emoji_1f687 = 2131166766;
    public static final int emoji_1f688 = 2131166767;
    public static final int emoji_1f689 = 2131166768;
    public static final int emoji_1f68a = 2131166769;
    public static final int emoji_1f68b = 2131166770;
    public static final int emoji_1f68c = 2131166771;
    public static final int emoji_1f68d = 2131166772;
    public static final int emoji_1f68e = 2131166773;
    public static final int emoji_1f68f = 2131166774;
    public static final int emoji_1f690 = 2131166775;
    public static final int emoji_1f691 = 2131166776;
    public static final int emoji_1f692 = 2131166777;
    public static final int emoji_1f693 = 2131166778;
    public static final int emoji_1f694 = 2131166779;
    public static final int emoji_1f695 = 2131166780;
    public static final int emoji_1f696 = 2131166781;
    public static final int emoji_1f697 = 2131166782;
    public static final int emoji_1f698 = 2131166783;
    public static final int emoji_1f699 = 2131166784;
    public static final int emoji_1f69a = 2131166785;
    public static final int emoji_1f69b = 2131166786;
    public static final int emoji_1f69c = 2131166787;
    public static final int emoji_1f69d = 2131166788;
    public static final int emoji_1f69e = 2131166789;
    public static final int emoji_1f69f = 2131166790;
    public static final int emoji_1f6a0 = 2131166791;
    public static final int emoji_1f6a1 = 2131166792;
    public static final int emoji_1f6a2 = 2131166793;
    public static final int emoji_1f6a3 = 2131166794;
    public static final int emoji_1f6a3_1f3fb = 2131166795;
    public static final int emoji_1f6a3_1f3fc = 2131166796;
    public static final int emoji_1f6a3_1f3fd = 2131166797;
    public static final int emoji_1f6a3_1f3fe = 2131166798;
    public static final int emoji_1f6a3_1f3ff = 2131166799;
    public static final int emoji_1f6a4 = 2131166800;
    public static final int emoji_1f6a5 = 2131166801;
    public static final int emoji_1f6a6 = 2131166802;
    public static final int emoji_1f6a7 = 2131166803;
    public static final int emoji_1f6a8 = 2131166804;
    public static final int emoji_1f6a9 = 2131166805;
    public static final int emoji_1f6aa = 2131166806;
    public static final int emoji_1f6ab = 2131166807;
    public static final int emoji_1f6ac = 2131166808;
    public static final int emoji_1f6ad = 2131166809;
    public static final int emoji_1f6ae = 2131166810;
    public static final int emoji_1f6af = 2131166811;
    public static final int emoji_1f6b0 = 2131166812;
    public static final int emoji_1f6b1 = 2131166813;
    public static final int emoji_1f6b2 = 2131166814;
    public static final int emoji_1f6b3 = 2131166815;
    public static final int emoji_1f6b4 = 2131166816;
    public static final int emoji_1f6b4_1f3fb = 2131166817;
    public static final int emoji_1f6b4_1f3fc = 2131166818;
    public static final int emoji_1f6b4_1f3fd = 2131166819;
    public static final int emoji_1f6b4_1f3fe = 2131166820;
    public static final int emoji_1f6b4_1f3ff = 2131166821;
    public static final int emoji_1f6b5 = 2131166822;
    public static final int emoji_1f6b5_1f3fb = 2131166823;
    public static final int emoji_1f6b5_1f3fc = 2131166824;
    public static final int emoji_1f6b5_1f3fd = 2131166825;
    public static final int emoji_1f6b5_1f3fe = 2131166826;
    public static final int emoji_1f6b5_1f3ff = 2131166827;
    public static final int emoji_1f6b6 = 2131166828;
    public static final int emoji_1f6b6_1f3fb = 2131166829;
    public static final int emoji_1f6b6_1f3fc = 2131166830;
    public static final int emoji_1f6b6_1f3fd = 2131166831;
    public static final int emoji_1f6b6_1f3fe = 2131166832;
    public static final int emoji_1f6b6_1f3ff = 2131166833;
    public static final int emoji_1f6b7 = 2131166834;
    public static final int emoji_1f6b8 = 2131166835;
    public static final int emoji_1f6b9 = 2131166836;
    public static final int emoji_1f6ba = 2131166837;
    public static final int emoji_1f6bb = 2131166838;
    public static final int emoji_1f6bc = 2131166839;
    public static final int emoji_1f6bd = 2131166840;
    public static final int emoji_1f6be = 2131166841;
    public static final int emoji_1f6bf = 2131166842;
    public static final int emoji_1f6c0 = 2131166843;
    public static final int emoji_1f6c0_1f3fb = 2131166844;
    public static final int emoji_1f6c0_1f3fc = 2131166845;
    public static final int emoji_1f6c0_1f3fd = 2131166846;
    public static final int emoji_1f6c0_1f3fe = 2131166847;
    public static final int emoji_1f6c0_1f3ff = 2131166848;
    public static final int emoji_1f6c1 = 2131166849;
    public static final int emoji_1f6c2 = 2131166850;
    public static final int emoji_1f6c3 = 2131166851;
    public static final int emoji_1f6c4 = 2131166852;
    public static final int emoji_1f6c5 = 2131166853;
    public static final int emoji_1f6cb = 2131166854;
    public static final int emoji_1f6cc = 2131166855;
    public static final int emoji_1f6cd = 2131166856;
    public static final int emoji_1f6ce = 2131166857;
    public static final int emoji_1f6cf = 2131166858;
    public static final int emoji_1f6d0 = 2131166859;
    public static final int emoji_1f6e0 = 2131166860;
    public static final int emoji_1f6e1 = 2131166861;
    public static final int emoji_1f6e2 = 2131166862;
    public static final int emoji_1f6e3 = 2131166863;
    public static final int emoji_1f6e4 = 2131166864;
    public static final int emoji_1f6e5 = 2131166865;
    public static final int emoji_1f6e9 = 2131166866;
    public static final int emoji_1f6eb = 2131166867;
    public static final int emoji_1f6ec = 2131166868;
    public static final int emoji_1f6f0 = 2131166869;
    public static final int emoji_1f6f3 = 2131166870;
    /**
     * emoji_1f6f3 at 2131166870 and emoji_1f910 at 2131166871 are neighbours in value although the
     * names differ at the fourth character after the prefix.
     */
    public static final int emoji_1f910 = 2131166871;
    public static final int emoji_1f911 = 2131166872;
    public static final int emoji_1f912 = 2131166873;
    public static final int emoji_1f913 = 2131166874;
    public static final int emoji_1f914 = 2131166875;
    public static final int emoji_1f915 = 2131166876;
    public static final int emoji_1f916 = 2131166877;
    public static final int emoji_1f917 = 2131166878;
    public static final int emoji_1f918 = 2131166879;
    public static final int emoji_1f918_1f3fb = 2131166880;
    public static final int emoji_1f918_1f3fc = 2131166881;
    public static final int emoji_1f918_1f3fd = 2131166882;
    public static final int emoji_1f918_1f3fe = 2131166883;
    public static final int emoji_1f918_1f3ff = 2131166884;
    /**
     * The 1f918 family ends at 2131166884, and emoji_1f980 takes the next number, 2131166885.
     */
    public static final int emoji_1f980 = 2131166885;
    public static final int emoji_1f981 = 2131166886;
    public static final int emoji_1f982 = 2131166887;
    public static final int emoji_1f983 = 2131166888;
    public static final int emoji_1f984 = 2131166889;
    /**
     * emoji_1f9c0 closes the names that start emoji_1. The names that start emoji_2 begin right
     * after it.
     */
    public static final int emoji_1f9c0 = 2131166890;
    /**
     * The first name starting with emoji_2 holds 2131166891, which is 2131165461 + 1430.
     */
    public static final int emoji_203c = 2131166891;
    public static final int emoji_2049 = 2131166892;
    public static final int emoji_2122 = 2131166893;
    public static final int emoji_2139 = 2131166894;
    public static final int emoji_2194 = 2131166895;
    public static final int emoji_2195 = 2131166896;
    public static final int emoji_2196 = 2131166897;
    public static final int emoji_2197 = 2131166898;
    public static final int emoji_2198 = 2131166899;
    public static final int emoji_2199 = 2131166900;
    public static final int emoji_21a9 = 2131166901;
    public static final int emoji_21aa = 2131166902;
    public static final int emoji_231a = 2131166903;
    public static final int emoji_231b = 2131166904;
    public static final int emoji_2328 = 2131166905;
    public static final int emoji_23e9 = 2131166906;
    public static final int emoji_23ea = 2131166907;
    public static final int emoji_23eb = 2131166908;
    public static final int emoji_23ec = 2131166909;
    public static final int emoji_23ed = 2131166910;
    public static final int emoji_23ee = 2131166911;
    public static final int emoji_23ef = 2131166912;
    public static final int emoji_23f0 = 2131166913;
    public static final int emoji_23f1 = 2131166914;
    public static final int emoji_23f2 = 2131166915;
    public static final int emoji_23f3 = 2131166916;
    public static final int emoji_23f8 = 2131166917;
    public static final int emoji_23f9 = 2131166918;
    public static final int emoji_23fa = 2131166919;
    public static final int emoji_24c2 = 2131166920;
    public static final int emoji_25aa = 2131166921;
    public static final int emoji_25ab = 2131166922;
    public static final int emoji_25b6 = 2131166923;
    public static final int emoji_25c0 = 2131166924;
    public static final int emoji_25fb = 2131166925;
    public static final int emoji_25fc = 2131166926;
    public static final int emoji_25fd = 2131166927;
    public static final int emoji_25fe = 2131166928;
    public static final int emoji_2600 = 2131166929;
    public static final int emoji_2601 = 2131166930;
    public static final int emoji_2602 = 2131166931;
    public static final int emoji_2603 = 2131166932;
    public static final int emoji_2604 = 2131166933;
    public static final int emoji_260e = 2131166934;
    public static final int emoji_2611 = 2131166935;
    public static final int emoji_2614 = 2131166936;
    public static final int emoji_2615 = 2131166937;
    public static final int emoji_2618 = 2131166938;
    /**
     * emoji_261d and its five extended names take the six values 2131166939 to 2131166944. The
     * next plain name follows at 2131166945.
     */
    public static final int emoji_261d = 2131166939;
    public static final int emoji_261d_1f3fb = 2131166940;
    public static final int emoji_261d_1f3fc = 2131166941;
    public static final int emoji_261d_1f3fd = 2131166942;
    public static final int emoji_261d_1f3fe = 2131166943;
    public static final int emoji_261d_1f3ff = 2131166944;
    public static final int emoji_2620 = 2131166945;
    public static final int emoji_2622 = 2131166946;
    public static final int emoji_2623 = 2131166947;
    public static final int emoji_2626 = 2131166948;
    public static final int emoji_262a = 2131166949;
    public static final int emoji_262e = 2131166950;
    public static final int emoji_262f = 2131166951;
    public static final int emoji_2638 = 2131166952;
    public static final int emoji_2639 = 2131166953;
    public static final int emoji_263a = 2131166954;
    public static final int emoji_2648 = 2131166955;
    public static final int emoji_2649 = 2131166956;
    public static final int emoji_264a = 2131166957;
    public static final int emoji_264b = 2131166958;
    public static final int emoji_264c = 2131166959;
    public static final int emoji_264d = 2131166960;
    public static final int emoji_264e = 2131166961;
    public static final int emoji_264f = 2131166962;
    public static final int emoji_2650 = 2131166963;
    public static final int emoji_2651 = 2131166964;
    public static final int emoji_2652 = 2131166965;
    public static final int emoji_2653 = 2131166966;
    public static final int emoji_2660 = 2131166967;
    public static final int emoji_2663 = 2131166968;
    public static final int emoji_2665 = 2131166969;
    public static final int emoji_2666 = 2131166970;
    public static final int emoji_2668 = 2131166971;
    public static final int emoji_267b = 2131166972;
    public static final int emoji_267f = 2131166973;
    public static final int emoji_2692 = 2131166974;
    public static final int emoji_2693 = 2131166975;
    public static final int emoji_2694 = 2131166976;
    public static final int emoji_2696 = 2131166977;
    public static final int emoji_2697 = 2131166978;
    public static final int emoji_2699 = 2131166979;
    public static final int emoji_269b = 2131166980;
    public static final int emoji_269c = 2131166981;
    public static final int emoji_26a0 = 2131166982;
    public static final int emoji_26a1 = 2131166983;
    public static final int emoji_26aa = 2131166984;
    public static final int emoji_26ab = 2131166985;
    public static final int emoji_26b0 = 2131166986;
    public static final int emoji_26b1 = 2131166987;
    public static final int emoji_26bd = 2131166988;
    public static final int emoji_26be = 2131166989;
    public static final int emoji_26c4 = 2131166990;
    public static final int emoji_26c5 = 2131166991;
    public static final int emoji_26c8 = 2131166992;
    public static final int emoji_26ce = 2131166993;
    public static final int emoji_26cf = 2131166994;
    public static final int emoji_26d1 = 2131166995;
    public static final int emoji_26d3 = 2131166996;
    public static final int emoji_26d4 = 2131166997;
    public static final int emoji_26e9 = 2131166998;
    public static final int emoji_26ea = 2131166999;
    public static final int emoji_26f0 = 2131167000;
    public static final int emoji_26f1 = 2131167001;
    public static final int emoji_26f2 = 2131167002;
    public static final int emoji_26f3 = 2131167003;
    public static final int emoji_26f4 = 2131167004;
    public static final int emoji_26f5 = 2131167005;
    public static final int emoji_26f7 = 2131167006;
    public static final int emoji_26f8 = 2131167007;
    /**
     * The 26f9 family, the 270a to 270d families below and 261d above are the extended families
     * among the emoji_2 names. Each takes six adjacent values; this one runs 2131167008 to
     * 2131167013.
     */
    public static final int emoji_26f9 = 2131167008;
    public static final int emoji_26f9_1f3fb = 2131167009;
    public static final int emoji_26f9_1f3fc = 2131167010;
    public static final int emoji_26f9_1f3fd = 2131167011;
    public static final int emoji_26f9_1f3fe = 2131167012;
    public static final int emoji_26f9_1f3ff = 2131167013;
    public static final int emoji_26fa = 2131167014;
    public static final int emoji_26fd = 2131167015;
    public static final int emoji_2702 = 2131167016;
    public static final int emoji_2705 = 2131167017;
    public static final int emoji_2708 = 2131167018;
    public static final int emoji_2709 = 2131167019;
    public static final int emoji_270a = 2131167020;
    public static final int emoji_270a_1f3fb = 2131167021;
    public static final int emoji_270a_1f3fc = 2131167022;
    public static final int emoji_270a_1f3fd = 2131167023;
    public static final int emoji_270a_1f3fe = 2131167024;
    public static final int emoji_270a_1f3ff = 2131167025;
    public static final int emoji_270b = 2131167026;
    public static final int emoji_270b_1f3fb = 2131167027;
    public static final int emoji_270b_1f3fc = 2131167028;
    public static final int emoji_270b_1f3fd = 2131167029;
    public static final int emoji_270b_1f3fe = 2131167030;
    public static final int emoji_270b_1f3ff = 2131167031;
    public static final int emoji_270c = 2131167032;
    public static final int emoji_270c_1f3fb = 2131167033;
    public static final int emoji_270c_1f3fc = 2131167034;
    public static final int emoji_270c_1f3fd = 2131167035;
    public static final int emoji_270c_1f3fe = 2131167036;
    public static final int emoji_270c_1f3ff = 2131167037;
    public static final int emoji_270d = 2131167038;
    public static final int emoji_270d_1f3fb = 2131167039;
    public static final int emoji_270d_1f3fc = 2131167040;
    public static final int emoji_270d_1f3fd = 2131167041;
    public static final int emoji_270d_1f3fe = 2131167042;
    public static final int emoji_270d_1f3ff = 2131167043;
    public static final int emoji_270f = 2131167044;
    public static final int emoji_2712 = 2131167045;
    public static final int emoji_2714 = 2131167046;
    public static final int emoji_2716 = 2131167047;
    public static final int emoji_271d = 2131167048;
    public static final int emoji_2721 = 2131167049;
    public static final int emoji_2728 = 2131167050;
    public static final int emoji_2733 = 2131167051;
    public static final int emoji_2734 = 2131167052;
    public static final int emoji_2744 = 2131167053;
    public static final int emoji_2747 = 2131167054;
    public static final int emoji_274c = 2131167055;
    public static final int emoji_274e = 2131167056;
    public static final int emoji_2753 = 2131167057;
    public static final int emoji_2754 = 2131167058;
    public static final int emoji_2755 = 2131167059;
    public static final int emoji_2757 = 2131167060;
    public static final int emoji_2763 = 2131167061;
    public static final int emoji_2764 = 2131167062;
    public static final int emoji_2795 = 2131167063;
    public static final int emoji_2796 = 2131167064;
    public static final int emoji_2797 = 2131167065;
    public static final int emoji_27a1 = 2131167066;
    public static final int emoji_27b0 = 2131167067;
    public static final int emoji_27bf = 2131167068;
    public static final int emoji_2934 = 2131167069;
    public static final int emoji_2935 = 2131167070;
    public static final int emoji_2b05 = 2131167071;
    public static final int emoji_2b06 = 2131167072;
    public static final int emoji_2b07 = 2131167073;
    public static final int emoji_2b1b = 2131167074;
    public static final int emoji_2b1c = 2131167075;
    public static final int emoji_2b50 = 2131167076;
    public static final int emoji_2b55 = 2131167077;
    /**
     * emoji_3030 at 2131167078 begins the names that start with emoji_3. There are four of them,
     * ending at 2131167081.
     */
    public static final int emoji_3030 = 2131167078;
    public static final int emoji_303d = 2131167079;
    public static final int emoji_3297 = 2131167080;
    public static final int emoji_3299 = 2131167081;
    /**
     * Last entry of the dense run. 2131167082 - 2131165461 = 1621, matching the 1621 fields after
     * emoji_0023, so the run has no hole and no repeat. It sorts last because its first character
     * after emoji_ is '8', which follows '3', even though the name is shorter than its neighbours.
     */
    public static final int emoji_871 = 2131167082;
    /**
     * The value skips 2131167083: gray_circle is 2131167084, two above emoji_871.
     */
    public static final int gray_circle = 2131167084;
    /**
     * Jump of 6 from 2131167084. This pair holds 2131167090 and 2131167091.
     */
    public static final int ic_clock_black_24dp = 2131167090;
    public static final int ic_common_default_avatar = 2131167091;
    /**
     * After 2131167091, two numbers are skipped (2131167092, 2131167093), then 18 adjacent values
     * run through ic_emoji_symbols_light_normal at 2131167111. Each of the six groups has a bare
     * name followed by _activated and _normal. The bare name comes first because it is a prefix of
     * the others, and 'a' sorts before 'n'.
     */
    public static final int ic_emoji_nature_light = 2131167094;
    public static final int ic_emoji_nature_light_activated = 2131167095;
    public static final int ic_emoji_nature_light_normal = 2131167096;
    public static final int ic_emoji_objects_light = 2131167097;
    public static final int ic_emoji_objects_light_activated = 2131167098;
    public static final int ic_emoji_objects_light_normal = 2131167099;
    public static final int ic_emoji_people_light = 2131167100;
    public static final int ic_emoji_people_light_activated = 2131167101;
    public static final int ic_emoji_people_light_normal = 2131167102;
    public static final int ic_emoji_places_light = 2131167103;
    public static final int ic_emoji_places_light_activated = 2131167104;
    public static final int ic_emoji_places_light_normal = 2131167105;
    public static final int ic_emoji_recent_light = 2131167106;
    public static final int ic_emoji_recent_light_activated = 2131167107;
    public static final int ic_emoji_recent_light_normal = 2131167108;
    public static final int ic_emoji_symbols_light = 2131167109;
    public static final int ic_emoji_symbols_light_activated = 2131167110;
    public static final int ic_emoji_symbols_light_normal = 2131167111;
    /**
     * Jump of 9 from 2131167111. ic_keyboard_black_24dp holds 2131167120 and ic_loading holds
     * 2131167122, with 2131167121 unused.
     */
    public static final int ic_keyboard_black_24dp = 2131167120;
    public static final int ic_loading = 2131167122;
    /**
     * ic_m3_ names come before ic_mtrl_ names because '3' sorts before 't'. They hold 2131167124
     * to 2131167126, and the ic_mtrl_ names take 2131167129 to 2131167132 after a gap of 3.
     */
    public static final int ic_m3_chip_check = 2131167124;
    public static final int ic_m3_chip_checked_circle = 2131167125;
    public static final int ic_m3_chip_close = 2131167126;
    public static final int ic_mtrl_checked_circle = 2131167129;
    public static final int ic_mtrl_chip_checked_black = 2131167130;
    public static final int ic_mtrl_chip_checked_circle = 2131167131;
    public static final int ic_mtrl_chip_close_circle = 2131167132;
    /**
     * Jump of 20 from 2131167132. The icon_ names are not all adjacent: 2131167152 to 2131167154,
     * then 2131167161, then 2131167164 and 2131167165.
     */
    public static final int icon_comment_close = 2131167152;
    public static final int icon_comment_play = 2131167153;
    public static final int icon_feed_follow_empty = 2131167154;
    public static final int icon_publish_comment = 2131167161;
    public static final int icon_small_play = 2131167164;
    public static final int icon_user_feed_default = 2131167165;
    /**
     * input_cursor and keyboard_background_holo hold 2131167168 and 2131167169, three above
     * icon_user_feed_default.
     */
    public static final int input_cursor = 2131167168;
    public static final int keyboard_background_holo = 2131167169;
    /**
     * A jump of 15 opens eight adjacent m3_ values, 2131167184 to 2131167191. m3_tabs_ names sort
     * background, line, rounded, transparent by first letter.
     */
    public static final int m3_appbar_background = 2131167184;
    public static final int m3_popupmenu_background_overlay = 2131167185;
    public static final int m3_radiobutton_ripple = 2131167186;
    public static final int m3_selection_control_ripple = 2131167187;
    public static final int m3_tabs_background = 2131167188;
    public static final int m3_tabs_line_indicator = 2131167189;
    public static final int m3_tabs_rounded_line_indicator = 2131167190;
    public static final int m3_tabs_transparent_background = 2131167191;
    /**
     * After a gap of 8, 23 adjacent values run from 2131167199 through md_transparent at
     * 2131167221, spanning the material_ and md_ names.
     */
    public static final int material_cursor_drawable = 2131167199;
    public static final int material_ic_calendar_black_24dp = 2131167200;
    public static final int material_ic_clear_black_24dp = 2131167201;
    public static final int material_ic_edit_black_24dp = 2131167202;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131167203;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131167204;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131167205;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131167206;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131167207;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131167208;
    /**
     * md_btn_selected and md_btn_selected_dark come before the md_btn_selector names because 'e'
     * sorts before 'o' after select. Within each pair the bare name comes before its _dark
     * extension.
     */
    public static final int md_btn_selected = 2131167209;
    public static final int md_btn_selected_dark = 2131167210;
    public static final int md_btn_selector = 2131167211;
    public static final int md_btn_selector_dark = 2131167212;
    public static final int md_btn_selector_ripple = 2131167213;
    public static final int md_btn_selector_ripple_dark = 2131167214;
    public static final int md_btn_shape = 2131167215;
    public static final int md_item_selected = 2131167216;
    public static final int md_item_selected_dark = 2131167217;
    public static final int md_nav_back = 2131167218;
    public static final int md_selector = 2131167219;
    public static final int md_selector_dark = 2131167220;
    public static final int md_transparent = 2131167221;
    /**
     * A jump of 24 from 2131167221 begins 53 adjacent values ending at 2131167297, crossing the
     * mtrl_, navigation_, notification_, notify_ and later prefixes.
     */
    public static final int mtrl_dialog_background = 2131167245;
    public static final int mtrl_dropdown_arrow = 2131167246;
    public static final int mtrl_ic_arrow_drop_down = 2131167247;
    public static final int mtrl_ic_arrow_drop_up = 2131167248;
    public static final int mtrl_ic_cancel = 2131167249;
    public static final int mtrl_ic_error = 2131167250;
    public static final int mtrl_navigation_bar_item_background = 2131167251;
    public static final int mtrl_popupmenu_background = 2131167252;
    public static final int mtrl_popupmenu_background_overlay = 2131167253;
    public static final int mtrl_tabs_default_indicator = 2131167254;
    public static final int navigation_empty_icon = 2131167255;
    /**
     * The notification_ names come before notify_panel_notification_icon_bg because at the sixth
     * character 'i' sorts before 'y'. The eleven notification_ names hold 2131167256 to
     * 2131167266.
     */
    public static final int notification_action_background = 2131167256;
    /**
     * The notification_bg names order as bare, _low, _low_normal, _low_pressed, _normal,
     * _normal_pressed. Prefixes sort before their extensions, 'l' before 'n', and 'n' before 'p'.
     * The six take 2131167257 to 2131167262.
     */
    public static final int notification_bg = 2131167257;
    public static final int notification_bg_low = 2131167258;
    public static final int notification_bg_low_normal = 2131167259;
    public static final int notification_bg_low_pressed = 2131167260;
    public static final int notification_bg_normal = 2131167261;
    public static final int notification_bg_normal_pressed = 2131167262;
    public static final int notification_icon_background = 2131167263;
    public static final int notification_template_icon_bg = 2131167264;
    public static final int notification_template_icon_low_bg = 2131167265;
    public static final int notification_tile_bg = 2131167266;
    public static final int notify_panel_notification_icon_bg = 2131167267;
    /**
     * The _normal/_pressed pairs here sort normal first ('n' < 'p'), and each pair takes adjacent
     * values, starting with 2131167268 and 2131167269.
     */
    public static final int orca_attach_camera_normal = 2131167268;
    public static final int orca_attach_camera_pressed = 2131167269;
    public static final int orca_attach_location_normal = 2131167270;
    public static final int orca_attach_location_pressed = 2131167271;
    public static final int orca_attach_photo_normal = 2131167272;
    public static final int orca_attach_photo_pressed = 2131167273;
    public static final int orca_attachments_arrow = 2131167274;
    public static final int orca_attachments_arrow_reversed = 2131167275;
    public static final int orca_composer_divider_horizontal = 2131167276;
    public static final int orca_composer_divider_vertical = 2131167277;
    /**
     * The composer_popup_active_ pairs come before the plain composer_popup_ pairs because after
     * popup_ 'a' sorts before 'n'. The four names hold 2131167278 to 2131167281.
     */
    public static final int orca_composer_popup_active_normal = 2131167278;
    public static final int orca_composer_popup_active_pressed = 2131167279;
    public static final int orca_composer_popup_normal = 2131167280;
    public static final int orca_composer_popup_pressed = 2131167281;
    /**
     * The composer_tab names (2131167282 to 2131167285) come before composer_top_divider
     * (2131167286) because 'a' sorts before 'o' after the shared 't'.
     */
    public static final int orca_composer_tab = 2131167282;
    public static final int orca_composer_tab_active = 2131167283;
    public static final int orca_composer_tab_dark = 2131167284;
    public static final int orca_composer_tab_pressed = 2131167285;
    public static final int orca_composer_top_divider = 2131167286;
    /**
     * The backspace names order back before front ('b' < 'f'). The same order repeats for the more
     * names that close this run at 2131167297.
     */
    public static final int orca_emoji_backspace_back_normal = 2131167287;
    public static final int orca_emoji_backspace_front_normal = 2131167288;
    public static final int orca_emoji_backspace_front_pressed = 2131167289;
    public static final int orca_emoji_category_cars = 2131167290;
    public static final int orca_emoji_category_nature = 2131167291;
    public static final int orca_emoji_category_objects = 2131167292;
    public static final int orca_emoji_category_people = 2131167293;
    public static final int orca_emoji_category_punctuation = 2131167294;
    public static final int orca_emoji_more_back_normal = 2131167295;
    public static final int orca_emoji_more_front_normal = 2131167296;
    public static final int orca_emoji_more_front_pressed = 2131167297;
    /**
     * progressbar holds 2131167300 after two unused numbers, 2131167298 and 2131167299.
     */
    public static final int progressbar = 2131167300;
    /**
     * Jump of 17 to 2131167317, for a pair that ends at 2131167318.
     */
    public static final int ps_demo_preview_grey_oval_normal = 2131167317;
    public static final int ps_demo_white_preview_selector = 2131167318;
    /**
     * The widest gap in the class: from 2131167318 to 2131167405, leaving 86 numbers with no
     * field.
     */
    public static final int rotate_dialog_progress = 2131167405;
    /**
     * selector_tab_bg holds 2131167407, one number above a skip, and the four shape_drawable_
     * names follow at 2131167408 to 2131167411.
     */
    public static final int selector_tab_bg = 2131167407;
    public static final int shape_drawable_bottom_conversation_top = 2131167408;
    public static final int shape_drawable_bottom_dialog = 2131167409;
    public static final int shape_drawable_progress = 2131167410;
    public static final int shape_drawable_seekbar_point = 2131167411;
    /**
     * 2131167412 is skipped. The two shape_radius names and the keyboard delete name take
     * 2131167413 to 2131167415. They sort after the shape_drawable_ names because 'r' follows 'd'
     * after shape_.
     */
    public static final int shape_radius10_drawable_bottom_dialog = 2131167413;
    public static final int shape_radius16_drawable_bottom_dialog = 2131167414;
    public static final int sym_keyboard_delete_holo_dark = 2131167415;
    /**
     * 2131167416 is skipped, then four adjacent values run 2131167417 to 2131167420.
     * tooltip_frame_dark comes before tooltip_frame_light ('d' < 'l').
     */
    public static final int test_custom_background = 2131167417;
    public static final int test_level_drawable = 2131167418;
    public static final int tooltip_frame_dark = 2131167419;
    public static final int tooltip_frame_light = 2131167420;
    /**
     * Last and highest field, 25 above tooltip_frame_light. Values run from 2131165190
     * (0x7F070006) to 2131167445 (0x7F0708D5), so all share the upper sixteen bits 0x7F07. Of that
     * 2256-number span, 1892 numbers are used and 364 are not. Every step between neighbouring
     * fields is positive, so no two fields hold the same value.
     */
    public static final int utils_toast_bg = 2131167445;
}
