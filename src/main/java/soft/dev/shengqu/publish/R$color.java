/*
 * Holds 768 named int constants, one for each color entry, in a final class that cannot be
 * instantiated, so every use is a static field read such as R$color.white. The values rise
 * strictly from 2131034119 for the first field to 2131034914 for the last, in the same order as
 * the field names sorted by character code, so no two names share a number. Some numbers in that
 * span belong to no field, so a neighboring entry cannot be found by adding one to an id. Each
 * field is a compile-time constant, so code that reads one gets the number copied into its own
 * compiled form rather than looking it up here at run time.
 */
package soft.dev.shengqu.publish;

/**
 * Being final with no instance fields and no methods, the class holds no mutable state and cannot
 * be extended to add any. Each field is a constant variable under Java rules: it can serve as a
 * switch case label or an annotation element, and reading it does not trigger initialization of
 * this class. Every value is positive, so a caller that uses 0 or -1 to mean no color never
 * collides with a field here.
 */
public final class R$color {
    /**
     * The abc_ entries take 25 consecutive values, 2131034119 through 2131034143, with no skipped
     * number. Where a stem has both endings, _dark sorts before _light because 'd' precedes 'l'.
     * For example, abc_background_cache_hint_selector_material_dark is 2131034119 and its _light
     * partner is 2131034120, one apart only because no other name falls between them.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034119;
    public static final int abc_background_cache_hint_selector_material_light = 2131034120;
    public static final int abc_btn_colored_borderless_text_material = 2131034121;
    public static final int abc_btn_colored_text_material = 2131034122;
    public static final int abc_color_highlight_material = 2131034123;
    public static final int abc_decor_view_status_guard = 2131034124;
    public static final int abc_decor_view_status_guard_light = 2131034125;
    public static final int abc_hint_foreground_material_dark = 2131034126;
    public static final int abc_hint_foreground_material_light = 2131034127;
    /**
     * The disable_only pair (2131034128 and 2131034129) sorts ahead of the plain
     * abc_primary_text_material pair (2131034130 and 2131034131). After "abc_primary_text_" the
     * letter 'd' of "disable" precedes the 'm' of "material", even though the plain name is
     * shorter.
     */
    public static final int abc_primary_text_disable_only_material_dark = 2131034128;
    public static final int abc_primary_text_disable_only_material_light = 2131034129;
    public static final int abc_primary_text_material_dark = 2131034130;
    public static final int abc_primary_text_material_light = 2131034131;
    /**
     * A name that is a prefix of another sorts first. So abc_search_url_text (2131034132) comes
     * just before abc_search_url_text_normal (2131034133), and _pressed (2131034134) and _selected
     * (2131034135) follow in the letter order n, p, s.
     */
    public static final int abc_search_url_text = 2131034132;
    public static final int abc_search_url_text_normal = 2131034133;
    public static final int abc_search_url_text_pressed = 2131034134;
    public static final int abc_search_url_text_selected = 2131034135;
    public static final int abc_secondary_text_material_dark = 2131034136;
    public static final int abc_secondary_text_material_light = 2131034137;
    /**
     * The six abc_tint_ fields run from 2131034138 to 2131034143 in letter order of their
     * suffixes. abc_tint_btn_checkable comes first because 'b' precedes 'd' of abc_tint_default.
     */
    public static final int abc_tint_btn_checkable = 2131034138;
    public static final int abc_tint_default = 2131034139;
    public static final int abc_tint_edittext = 2131034140;
    public static final int abc_tint_seek_thumb = 2131034141;
    public static final int abc_tint_spinner = 2131034142;
    public static final int abc_tint_switch_track = 2131034143;
    /**
     * accent_material_dark at 2131034144 is exactly one past abc_tint_switch_track, so the
     * numbering carries on across prefixes. A change of name prefix is not marked by any jump in
     * value here.
     */
    public static final int accent_material_dark = 2131034144;
    public static final int accent_material_light = 2131034145;
    public static final int androidx_core_ripple_material_light = 2131034146;
    public static final int androidx_core_secondary_text_default_material_light = 2131034147;
    /**
     * b3_black (2131034148) sits between the androidx_ entries and
     * background_floating_material_dark (2131034149). The second character '3' (0x33) sorts before
     * 'a' (0x61) of "background", so the digit puts it first.
     */
    public static final int b3_black = 2131034148;
    public static final int background_floating_material_dark = 2131034149;
    public static final int background_floating_material_light = 2131034150;
    public static final int background_material_dark = 2131034151;
    public static final int background_material_light = 2131034152;
    /**
     * background_tab_pressed (2131034153) follows the four background_*material* fields because
     * 't' of "tab" comes after 'm' of "material". It is the last entry before the black group
     * begins at 2131034154.
     */
    public static final int background_tab_pressed = 2131034153;
    /**
     * The eleven black fields take 2131034154 through 2131034164. Their suffixes sort as text, not
     * as numbers, so black_100 (2131034156) lies between black_10 (2131034155) and black_20
     * (2131034157), and black_4d (2131034160) lies between black_40 and black_50. Code must not
     * read any ordering of shades from the order of these ids.
     */
    public static final int black = 2131034154;
    public static final int black_10 = 2131034155;
    public static final int black_100 = 2131034156;
    public static final int black_20 = 2131034157;
    public static final int black_30 = 2131034158;
    public static final int black_40 = 2131034159;
    public static final int black_4d = 2131034160;
    public static final int black_50 = 2131034161;
    public static final int black_60 = 2131034162;
    public static final int black_70 = 2131034163;
    public static final int black_80 = 2131034164;
    public static final int blue = 2131034165;
    public static final int bottom_container_bg = 2131034166;
    /**
     * The three bright_foreground pairs each hold a dark id and then a light id: disabled at
     * 2131034167/2131034168, inverse at 2131034169/2131034170 and plain at 2131034171/2131034172.
     * In each pair the light value is the dark value plus one.
     */
    public static final int bright_foreground_disabled_material_dark = 2131034167;
    public static final int bright_foreground_disabled_material_light = 2131034168;
    public static final int bright_foreground_inverse_material_dark = 2131034169;
    public static final int bright_foreground_inverse_material_light = 2131034170;
    public static final int bright_foreground_material_dark = 2131034171;
    public static final int bright_foreground_material_light = 2131034172;
    public static final int button_material_dark = 2131034173;
    public static final int button_material_light = 2131034174;
    /**
     * The four cardview_ fields take 2131034175 to 2131034178. cardview_shadow_end_color
     * (2131034177) precedes cardview_shadow_start_color (2131034178) only because 'e' sorts before
     * 's', not by any meaning of the words.
     */
    public static final int cardview_dark_background = 2131034175;
    public static final int cardview_light_background = 2131034176;
    public static final int cardview_shadow_end_color = 2131034177;
    public static final int cardview_shadow_start_color = 2131034178;
    public static final int checkbox_themeable_attribute_color = 2131034179;
    /**
     * colorOverlay (2131034180) precedes color_000000 (2131034181) because 'O' (0x4F) sorts before
     * '_' (0x5F). Uppercase letters inside a name therefore place it ahead of underscore-joined
     * names with the same start.
     */
    public static final int colorOverlay = 2131034180;
    /**
     * The color_ fields whose suffixes look like hex codes are ordinary ids like the rest.
     * color_000000 is 2131034181, not zero, so its value carries nothing of its name. These fields
     * take 21 consecutive values up to color_FFFFE000 at 2131034201.
     */
    public static final int color_000000 = 2131034181;
    public static final int color_0f0f0f = 2131034182;
    public static final int color_1A000000 = 2131034183;
    public static final int color_1A1A1A = 2131034184;
    public static final int color_242424 = 2131034185;
    public static final int color_4D4D4D = 2131034186;
    public static final int color_979797 = 2131034187;
    public static final int color_99000000 = 2131034188;
    public static final int color_B3B3B3 = 2131034189;
    public static final int color_CCCCCC = 2131034190;
    public static final int color_E6E6E6 = 2131034191;
    public static final int color_F5F5F5 = 2131034192;
    public static final int color_FF1945 = 2131034193;
    public static final int color_FF666666 = 2131034194;
    public static final int color_FF808080 = 2131034195;
    public static final int color_FF999999 = 2131034196;
    /**
     * Names that differ only in letter case or length are separate fields with separate values.
     * color_FFE000 is 2131034197, color_FFFFE000 is 2131034201 and color_ffe000 is 2131034205, so
     * swapping one for another selects a different entry.
     */
    public static final int color_FFE000 = 2131034197;
    public static final int color_FFF4F4F4 = 2131034198;
    public static final int color_FFF5F5F5 = 2131034199;
    public static final int color_FFFF6D38 = 2131034200;
    public static final int color_FFFFE000 = 2131034201;
    /**
     * Lowercase suffixes sort after uppercase ones because 'F' is 0x46 and 'f' is 0x66. That
     * places color_f0f0f0 after color_FFFFE000. It holds 2131034203 and color_ffe000 holds
     * 2131034205, and no field here has 2131034202 or 2131034204.
     */
    public static final int color_f0f0f0 = 2131034203;
    public static final int color_ffe000 = 2131034205;
    /**
     * common_status_bar_color is 2131034218, thirteen above color_ffe000, so 2131034206 through
     * 2131034217 belong to no field in this class. Any loop that walks ids by adding one would hit
     * those unused numbers.
     */
    public static final int common_status_bar_color = 2131034218;
    /**
     * conversation_list_time (2131034221) and dark_gray (2131034227) also sit after skipped
     * numbers: 2131034219 and 2131034220 come before the first, and 2131034222 through 2131034226
     * come before the second.
     */
    public static final int conversation_list_time = 2131034221;
    public static final int dark_gray = 2131034227;
    /**
     * The nine default_ indicator fields run from 2131034228 to 2131034236 without a gap. Their
     * middle words follow letter order, circle then line then title then underline, and within
     * each word the suffixes follow letter order too.
     */
    public static final int default_circle_indicator_fill_color = 2131034228;
    public static final int default_circle_indicator_page_color = 2131034229;
    public static final int default_circle_indicator_stroke_color = 2131034230;
    public static final int default_line_indicator_selected_color = 2131034231;
    public static final int default_line_indicator_unselected_color = 2131034232;
    public static final int default_title_indicator_footer_color = 2131034233;
    public static final int default_title_indicator_selected_color = 2131034234;
    public static final int default_title_indicator_text_color = 2131034235;
    public static final int default_underline_indicator_selected_color = 2131034236;
    /**
     * The design_ fields take 38 consecutive values, 2131034237 through 2131034274.
     * design_bottom_navigation_shadow_color and design_box_stroke_color come first because "bo"
     * precedes "da" and "de".
     */
    public static final int design_bottom_navigation_shadow_color = 2131034237;
    public static final int design_box_stroke_color = 2131034238;
    /**
     * design_dark_default_color_ and design_default_color_ each hold the same 13 suffixes in the
     * same order, in 2131034239..2131034251 and 2131034252..2131034264. As listed, each non-dark
     * id is therefore exactly 13 above its dark partner: _error is 2131034240 against 2131034253,
     * and _primary is 2131034246 against 2131034259.
     */
    public static final int design_dark_default_color_background = 2131034239;
    public static final int design_dark_default_color_error = 2131034240;
    public static final int design_dark_default_color_on_background = 2131034241;
    public static final int design_dark_default_color_on_error = 2131034242;
    public static final int design_dark_default_color_on_primary = 2131034243;
    public static final int design_dark_default_color_on_secondary = 2131034244;
    public static final int design_dark_default_color_on_surface = 2131034245;
    public static final int design_dark_default_color_primary = 2131034246;
    public static final int design_dark_default_color_primary_dark = 2131034247;
    public static final int design_dark_default_color_primary_variant = 2131034248;
    public static final int design_dark_default_color_secondary = 2131034249;
    public static final int design_dark_default_color_secondary_variant = 2131034250;
    public static final int design_dark_default_color_surface = 2131034251;
    /**
     * design_default_color_background (2131034252) follows the whole dark set because, after
     * "design_d", 'a' of "dark" precedes 'e' of "default". Adding a suffix to only one of the two
     * sets would break the 13-apart pairing described above.
     */
    public static final int design_default_color_background = 2131034252;
    public static final int design_default_color_error = 2131034253;
    public static final int design_default_color_on_background = 2131034254;
    public static final int design_default_color_on_error = 2131034255;
    public static final int design_default_color_on_primary = 2131034256;
    public static final int design_default_color_on_secondary = 2131034257;
    public static final int design_default_color_on_surface = 2131034258;
    public static final int design_default_color_primary = 2131034259;
    public static final int design_default_color_primary_dark = 2131034260;
    public static final int design_default_color_primary_variant = 2131034261;
    public static final int design_default_color_secondary = 2131034262;
    public static final int design_default_color_secondary_variant = 2131034263;
    public static final int design_default_color_surface = 2131034264;
    /**
     * design_error (2131034265) follows design_default_color_surface (2131034264) and comes before
     * the design_fab_ fields. The fab shadow names run end, mid, start (2131034266 to 2131034268),
     * and the stroke names run end_inner, end_outer, top_inner, top_outer (2131034269 to
     * 2131034272).
     */
    public static final int design_error = 2131034265;
    public static final int design_fab_shadow_end_color = 2131034266;
    public static final int design_fab_shadow_mid_color = 2131034267;
    public static final int design_fab_shadow_start_color = 2131034268;
    public static final int design_fab_stroke_end_inner_color = 2131034269;
    public static final int design_fab_stroke_end_outer_color = 2131034270;
    public static final int design_fab_stroke_top_inner_color = 2131034271;
    public static final int design_fab_stroke_top_outer_color = 2131034272;
    public static final int design_icon_tint = 2131034273;
    public static final int design_snackbar_background_color = 2131034274;
    /**
     * The dim_foreground fields (2131034275 to 2131034278) and the error_color and foreground
     * pairs use the same dark-then-light pairing. For example, error_color_material_dark is
     * 2131034280 and error_color_material_light is 2131034281.
     */
    public static final int dim_foreground_disabled_material_dark = 2131034275;
    public static final int dim_foreground_disabled_material_light = 2131034276;
    public static final int dim_foreground_material_dark = 2131034277;
    public static final int dim_foreground_material_light = 2131034278;
    public static final int emoji_keyboard_bg_light = 2131034279;
    public static final int error_color_material_dark = 2131034280;
    public static final int error_color_material_light = 2131034281;
    public static final int foreground_material_dark = 2131034282;
    public static final int foreground_material_light = 2131034283;
    /**
     * gray (2131034284) precedes gray_text_color (2131034285) by the prefix rule, and grid_line
     * (2131034286) comes next because 'i' follows 'a'. The highlighted_text pair takes 2131034287
     * and 2131034288.
     */
    public static final int gray = 2131034284;
    public static final int gray_text_color = 2131034285;
    public static final int grid_line = 2131034286;
    public static final int highlighted_text_material_dark = 2131034287;
    public static final int highlighted_text_material_light = 2131034288;
    /**
     * horizontal_divider and horizontal_vertical hold 2131034289 and 2131034290. light_gray then
     * jumps to 2131034292, so 2131034291 belongs to no field here.
     */
    public static final int horizontal_divider = 2131034289;
    public static final int horizontal_vertical = 2131034290;
    public static final int light_gray = 2131034292;
    /**
     * The m3_ fields take 315 consecutive values, 2131034293 through 2131034607, with no gap
     * anywhere. Within the block the dark, dynamic and plain variants of a name are spread out
     * rather than kept side by side.
     */
    public static final int m3_appbar_overlay_color = 2131034293;
    public static final int m3_assist_chip_icon_tint_color = 2131034294;
    public static final int m3_assist_chip_stroke_color = 2131034295;
    public static final int m3_button_background_color_selector = 2131034296;
    public static final int m3_button_foreground_color_selector = 2131034297;
    public static final int m3_button_outline_color_selector = 2131034298;
    public static final int m3_button_ripple_color = 2131034299;
    public static final int m3_button_ripple_color_selector = 2131034300;
    public static final int m3_calendar_item_disabled_text = 2131034301;
    public static final int m3_calendar_item_stroke_color = 2131034302;
    public static final int m3_card_foreground_color = 2131034303;
    public static final int m3_card_ripple_color = 2131034304;
    public static final int m3_card_stroke_color = 2131034305;
    public static final int m3_chip_assist_text_color = 2131034306;
    public static final int m3_chip_background_color = 2131034307;
    public static final int m3_chip_ripple_color = 2131034308;
    public static final int m3_chip_stroke_color = 2131034309;
    public static final int m3_chip_text_color = 2131034310;
    /**
     * No fixed offset links the dark, dynamic and plain variants in this stretch.
     * m3_dark_hint_foreground is 2131034314, m3_dynamic_hint_foreground is 2131034326 and
     * m3_hint_foreground is 2131034330. Differences of 12 and 4 arise only from how many names
     * sort between them.
     */
    public static final int m3_dark_default_color_primary_text = 2131034311;
    public static final int m3_dark_default_color_secondary_text = 2131034312;
    public static final int m3_dark_highlighted_text = 2131034313;
    public static final int m3_dark_hint_foreground = 2131034314;
    public static final int m3_dark_primary_text_disable_only = 2131034315;
    public static final int m3_default_color_primary_text = 2131034316;
    public static final int m3_default_color_secondary_text = 2131034317;
    /**
     * The m3_dynamic_dark_ set (2131034318 to 2131034322) has the same five suffixes as the
     * m3_dark_ set (2131034311 to 2131034315). The matching ids are 7 apart here, for example
     * 2131034314 and 2131034321 for the hint_foreground pair.
     */
    public static final int m3_dynamic_dark_default_color_primary_text = 2131034318;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131034319;
    public static final int m3_dynamic_dark_highlighted_text = 2131034320;
    public static final int m3_dynamic_dark_hint_foreground = 2131034321;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131034322;
    public static final int m3_dynamic_default_color_primary_text = 2131034323;
    public static final int m3_dynamic_default_color_secondary_text = 2131034324;
    public static final int m3_dynamic_highlighted_text = 2131034325;
    public static final int m3_dynamic_hint_foreground = 2131034326;
    public static final int m3_dynamic_primary_text_disable_only = 2131034327;
    public static final int m3_elevated_chip_background_color = 2131034328;
    public static final int m3_highlighted_text = 2131034329;
    public static final int m3_hint_foreground = 2131034330;
    /**
     * The m3_navigation_ fields take 2131034331 through 2131034336. "bar" sorts before "item", so
     * the three navigation_bar entries come first and the three navigation_item entries follow.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131034331;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131034332;
    public static final int m3_navigation_bar_ripple_color_selector = 2131034333;
    public static final int m3_navigation_item_background_color = 2131034334;
    public static final int m3_navigation_item_icon_tint = 2131034335;
    public static final int m3_navigation_item_text_color = 2131034336;
    public static final int m3_popupmenu_overlay_color = 2131034337;
    public static final int m3_primary_text_disable_only = 2131034338;
    public static final int m3_radiobutton_ripple_tint = 2131034339;
    /**
     * Each m3_ref_palette_ family has 13 fields with suffixes ordered as text: 0, 10, 100, 20, 30,
     * 40, 50, 60, 70, 80, 90, 95, 99. The suffix-100 entry is therefore third, as in
     * m3_ref_palette_dynamic_neutral100 = 2131034342 right after neutral10 = 2131034341.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131034340;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131034341;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131034342;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131034343;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131034344;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131034345;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131034346;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131034347;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131034348;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131034349;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131034350;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131034351;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131034352;
    /**
     * All neutralN names end before any neutral_variant name begins, because each digit ('0' to
     * '9', 0x30 to 0x39) sorts before '_' (0x5F). Thus m3_ref_palette_dynamic_neutral99
     * (2131034352) is directly followed by neutral_variant0 (2131034353).
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131034353;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131034354;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131034355;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131034356;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131034357;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131034358;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131034359;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131034360;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131034361;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131034362;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131034363;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131034364;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131034365;
    /**
     * The five dynamic families run neutral, neutral_variant, primary, secondary and tertiary, 13
     * ids each, and family k starts at 2131034340 + 13k. For example, k = 2 gives primary0 =
     * 2131034366 and k = 4 gives tertiary0 = 2131034392.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131034366;
    public static final int m3_ref_palette_dynamic_primary10 = 2131034367;
    public static final int m3_ref_palette_dynamic_primary100 = 2131034368;
    public static final int m3_ref_palette_dynamic_primary20 = 2131034369;
    public static final int m3_ref_palette_dynamic_primary30 = 2131034370;
    public static final int m3_ref_palette_dynamic_primary40 = 2131034371;
    public static final int m3_ref_palette_dynamic_primary50 = 2131034372;
    public static final int m3_ref_palette_dynamic_primary60 = 2131034373;
    public static final int m3_ref_palette_dynamic_primary70 = 2131034374;
    public static final int m3_ref_palette_dynamic_primary80 = 2131034375;
    public static final int m3_ref_palette_dynamic_primary90 = 2131034376;
    public static final int m3_ref_palette_dynamic_primary95 = 2131034377;
    public static final int m3_ref_palette_dynamic_primary99 = 2131034378;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131034379;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131034380;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131034381;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131034382;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131034383;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131034384;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131034385;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131034386;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131034387;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131034388;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131034389;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131034390;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131034391;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131034392;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131034393;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131034394;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131034395;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131034396;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131034397;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131034398;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131034399;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131034400;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131034401;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131034402;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131034403;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131034404;
    /**
     * The non-dynamic palette starts at m3_ref_palette_error0 = 2131034405, one past
     * dynamic_tertiary99. "dynamic" sorts before "error" because 'd' precedes 'e'. These six
     * families hold 78 fields, and there is no dynamic counterpart to the error family.
     */
    public static final int m3_ref_palette_error0 = 2131034405;
    public static final int m3_ref_palette_error10 = 2131034406;
    public static final int m3_ref_palette_error100 = 2131034407;
    public static final int m3_ref_palette_error20 = 2131034408;
    public static final int m3_ref_palette_error30 = 2131034409;
    public static final int m3_ref_palette_error40 = 2131034410;
    public static final int m3_ref_palette_error50 = 2131034411;
    public static final int m3_ref_palette_error60 = 2131034412;
    public static final int m3_ref_palette_error70 = 2131034413;
    public static final int m3_ref_palette_error80 = 2131034414;
    public static final int m3_ref_palette_error90 = 2131034415;
    public static final int m3_ref_palette_error95 = 2131034416;
    public static final int m3_ref_palette_error99 = 2131034417;
    /**
     * With the same 13-suffix layout, family k of error, neutral, neutral_variant, primary,
     * secondary and tertiary starts at 2131034405 + 13k. For example, k = 3 gives primary0 =
     * 2131034444 and k = 5 gives tertiary0 = 2131034470.
     */
    public static final int m3_ref_palette_neutral0 = 2131034418;
    public static final int m3_ref_palette_neutral10 = 2131034419;
    public static final int m3_ref_palette_neutral100 = 2131034420;
    public static final int m3_ref_palette_neutral20 = 2131034421;
    public static final int m3_ref_palette_neutral30 = 2131034422;
    public static final int m3_ref_palette_neutral40 = 2131034423;
    public static final int m3_ref_palette_neutral50 = 2131034424;
    public static final int m3_ref_palette_neutral60 = 2131034425;
    public static final int m3_ref_palette_neutral70 = 2131034426;
    public static final int m3_ref_palette_neutral80 = 2131034427;
    public static final int m3_ref_palette_neutral90 = 2131034428;
    public static final int m3_ref_palette_neutral95 = 2131034429;
    public static final int m3_ref_palette_neutral99 = 2131034430;
    public static final int m3_ref_palette_neutral_variant0 = 2131034431;
    public static final int m3_ref_palette_neutral_variant10 = 2131034432;
    public static final int m3_ref_palette_neutral_variant100 = 2131034433;
    public static final int m3_ref_palette_neutral_variant20 = 2131034434;
    public static final int m3_ref_palette_neutral_variant30 = 2131034435;
    public static final int m3_ref_palette_neutral_variant40 = 2131034436;
    public static final int m3_ref_palette_neutral_variant50 = 2131034437;
    public static final int m3_ref_palette_neutral_variant60 = 2131034438;
    public static final int m3_ref_palette_neutral_variant70 = 2131034439;
    public static final int m3_ref_palette_neutral_variant80 = 2131034440;
    public static final int m3_ref_palette_neutral_variant90 = 2131034441;
    public static final int m3_ref_palette_neutral_variant95 = 2131034442;
    public static final int m3_ref_palette_neutral_variant99 = 2131034443;
    public static final int m3_ref_palette_primary0 = 2131034444;
    public static final int m3_ref_palette_primary10 = 2131034445;
    public static final int m3_ref_palette_primary100 = 2131034446;
    public static final int m3_ref_palette_primary20 = 2131034447;
    public static final int m3_ref_palette_primary30 = 2131034448;
    public static final int m3_ref_palette_primary40 = 2131034449;
    public static final int m3_ref_palette_primary50 = 2131034450;
    public static final int m3_ref_palette_primary60 = 2131034451;
    public static final int m3_ref_palette_primary70 = 2131034452;
    public static final int m3_ref_palette_primary80 = 2131034453;
    public static final int m3_ref_palette_primary90 = 2131034454;
    public static final int m3_ref_palette_primary95 = 2131034455;
    public static final int m3_ref_palette_primary99 = 2131034456;
    public static final int m3_ref_palette_secondary0 = 2131034457;
    public static final int m3_ref_palette_secondary10 = 2131034458;
    public static final int m3_ref_palette_secondary100 = 2131034459;
    public static final int m3_ref_palette_secondary20 = 2131034460;
    public static final int m3_ref_palette_secondary30 = 2131034461;
    public static final int m3_ref_palette_secondary40 = 2131034462;
    public static final int m3_ref_palette_secondary50 = 2131034463;
    public static final int m3_ref_palette_secondary60 = 2131034464;
    public static final int m3_ref_palette_secondary70 = 2131034465;
    public static final int m3_ref_palette_secondary80 = 2131034466;
    public static final int m3_ref_palette_secondary90 = 2131034467;
    public static final int m3_ref_palette_secondary95 = 2131034468;
    public static final int m3_ref_palette_secondary99 = 2131034469;
    public static final int m3_ref_palette_tertiary0 = 2131034470;
    public static final int m3_ref_palette_tertiary10 = 2131034471;
    public static final int m3_ref_palette_tertiary100 = 2131034472;
    public static final int m3_ref_palette_tertiary20 = 2131034473;
    public static final int m3_ref_palette_tertiary30 = 2131034474;
    public static final int m3_ref_palette_tertiary40 = 2131034475;
    public static final int m3_ref_palette_tertiary50 = 2131034476;
    public static final int m3_ref_palette_tertiary60 = 2131034477;
    public static final int m3_ref_palette_tertiary70 = 2131034478;
    public static final int m3_ref_palette_tertiary80 = 2131034479;
    public static final int m3_ref_palette_tertiary90 = 2131034480;
    public static final int m3_ref_palette_tertiary95 = 2131034481;
    public static final int m3_ref_palette_tertiary99 = 2131034482;
    /**
     * The selection_control, slider and switch fields take 2131034483 through 2131034490. Inside
     * m3_slider_, the active_track, halo, inactive_track and thumb entries follow letter order, so
     * the active and inactive track ids are two apart.
     */
    public static final int m3_selection_control_button_tint = 2131034483;
    public static final int m3_selection_control_ripple_color_selector = 2131034484;
    public static final int m3_slider_active_track_color = 2131034485;
    public static final int m3_slider_halo_color = 2131034486;
    public static final int m3_slider_inactive_track_color = 2131034487;
    public static final int m3_slider_thumb_color = 2131034488;
    public static final int m3_switch_thumb_tint = 2131034489;
    public static final int m3_switch_track_tint = 2131034490;
    /**
     * m3_sys_color_dark_ holds 26 fields (2131034491 to 2131034516) and m3_sys_color_light_ holds
     * the same 26 suffixes (2131034561 to 2131034586). The two dynamic sets of 22 each lie between
     * them, so each light id is 26 + 22 + 22 = 70 above its dark partner: background is 2131034491
     * against 2131034561.
     */
    public static final int m3_sys_color_dark_background = 2131034491;
    public static final int m3_sys_color_dark_error = 2131034492;
    public static final int m3_sys_color_dark_error_container = 2131034493;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131034494;
    public static final int m3_sys_color_dark_inverse_primary = 2131034495;
    public static final int m3_sys_color_dark_inverse_surface = 2131034496;
    public static final int m3_sys_color_dark_on_background = 2131034497;
    public static final int m3_sys_color_dark_on_error = 2131034498;
    public static final int m3_sys_color_dark_on_error_container = 2131034499;
    public static final int m3_sys_color_dark_on_primary = 2131034500;
    public static final int m3_sys_color_dark_on_primary_container = 2131034501;
    public static final int m3_sys_color_dark_on_secondary = 2131034502;
    public static final int m3_sys_color_dark_on_secondary_container = 2131034503;
    public static final int m3_sys_color_dark_on_surface = 2131034504;
    public static final int m3_sys_color_dark_on_surface_variant = 2131034505;
    public static final int m3_sys_color_dark_on_tertiary = 2131034506;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131034507;
    public static final int m3_sys_color_dark_outline = 2131034508;
    public static final int m3_sys_color_dark_primary = 2131034509;
    public static final int m3_sys_color_dark_primary_container = 2131034510;
    public static final int m3_sys_color_dark_secondary = 2131034511;
    public static final int m3_sys_color_dark_secondary_container = 2131034512;
    public static final int m3_sys_color_dark_surface = 2131034513;
    public static final int m3_sys_color_dark_surface_variant = 2131034514;
    public static final int m3_sys_color_dark_tertiary = 2131034515;
    public static final int m3_sys_color_dark_tertiary_container = 2131034516;
    /**
     * The dynamic_dark set has 22 fields, 2131034517 through 2131034538, with no error,
     * error_container, on_error or on_error_container names. The offset to m3_sys_color_dark_
     * therefore changes along the list: background differs by 26 (2131034491 against 2131034517)
     * but primary differs by 22 (2131034509 against 2131034531).
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131034517;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131034518;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131034519;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131034520;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131034521;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131034522;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131034523;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131034524;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131034525;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131034526;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131034527;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131034528;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131034529;
    public static final int m3_sys_color_dynamic_dark_outline = 2131034530;
    public static final int m3_sys_color_dynamic_dark_primary = 2131034531;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131034532;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131034533;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131034534;
    public static final int m3_sys_color_dynamic_dark_surface = 2131034535;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131034536;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131034537;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131034538;
    /**
     * dynamic_light repeats the 22 suffixes of dynamic_dark in the same order, starting at
     * 2131034539. Each dynamic_light id is exactly 22 above its dynamic_dark partner, as with
     * on_surface at 2131034526 against 2131034548.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131034539;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131034540;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131034541;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131034542;
    public static final int m3_sys_color_dynamic_light_on_background = 2131034543;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131034544;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131034545;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131034546;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131034547;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131034548;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131034549;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131034550;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131034551;
    public static final int m3_sys_color_dynamic_light_outline = 2131034552;
    public static final int m3_sys_color_dynamic_light_primary = 2131034553;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131034554;
    public static final int m3_sys_color_dynamic_light_secondary = 2131034555;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131034556;
    public static final int m3_sys_color_dynamic_light_surface = 2131034557;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131034558;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131034559;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131034560;
    /**
     * The light set begins at 2131034561 and keeps the four error-related names that the dynamic
     * sets lack. That is why it spans 26 values up to m3_sys_color_light_tertiary_container at
     * 2131034586.
     */
    public static final int m3_sys_color_light_background = 2131034561;
    public static final int m3_sys_color_light_error = 2131034562;
    public static final int m3_sys_color_light_error_container = 2131034563;
    public static final int m3_sys_color_light_inverse_on_surface = 2131034564;
    public static final int m3_sys_color_light_inverse_primary = 2131034565;
    public static final int m3_sys_color_light_inverse_surface = 2131034566;
    public static final int m3_sys_color_light_on_background = 2131034567;
    public static final int m3_sys_color_light_on_error = 2131034568;
    public static final int m3_sys_color_light_on_error_container = 2131034569;
    public static final int m3_sys_color_light_on_primary = 2131034570;
    public static final int m3_sys_color_light_on_primary_container = 2131034571;
    public static final int m3_sys_color_light_on_secondary = 2131034572;
    public static final int m3_sys_color_light_on_secondary_container = 2131034573;
    public static final int m3_sys_color_light_on_surface = 2131034574;
    public static final int m3_sys_color_light_on_surface_variant = 2131034575;
    public static final int m3_sys_color_light_on_tertiary = 2131034576;
    public static final int m3_sys_color_light_on_tertiary_container = 2131034577;
    public static final int m3_sys_color_light_outline = 2131034578;
    public static final int m3_sys_color_light_primary = 2131034579;
    public static final int m3_sys_color_light_primary_container = 2131034580;
    public static final int m3_sys_color_light_secondary = 2131034581;
    public static final int m3_sys_color_light_secondary_container = 2131034582;
    public static final int m3_sys_color_light_surface = 2131034583;
    public static final int m3_sys_color_light_surface_variant = 2131034584;
    public static final int m3_sys_color_light_tertiary = 2131034585;
    public static final int m3_sys_color_light_tertiary_container = 2131034586;
    /**
     * The remaining m3_ fields run from m3_tabs_icon_color (2131034587) to
     * m3_tonal_button_ripple_color_selector (2131034607). They include ten m3_timepicker_ entries
     * at 2131034597 through 2131034606.
     */
    public static final int m3_tabs_icon_color = 2131034587;
    public static final int m3_tabs_ripple_color = 2131034588;
    public static final int m3_text_button_background_color_selector = 2131034589;
    public static final int m3_text_button_foreground_color_selector = 2131034590;
    public static final int m3_text_button_ripple_color_selector = 2131034591;
    public static final int m3_textfield_filled_background_color = 2131034592;
    public static final int m3_textfield_indicator_text_color = 2131034593;
    public static final int m3_textfield_input_text_color = 2131034594;
    public static final int m3_textfield_label_color = 2131034595;
    public static final int m3_textfield_stroke_color = 2131034596;
    public static final int m3_timepicker_button_background_color = 2131034597;
    public static final int m3_timepicker_button_ripple_color = 2131034598;
    public static final int m3_timepicker_button_text_color = 2131034599;
    public static final int m3_timepicker_clock_text_color = 2131034600;
    public static final int m3_timepicker_display_background_color = 2131034601;
    public static final int m3_timepicker_display_ripple_color = 2131034602;
    public static final int m3_timepicker_display_stroke_color = 2131034603;
    public static final int m3_timepicker_display_text_color = 2131034604;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131034605;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131034606;
    public static final int m3_tonal_button_ripple_color_selector = 2131034607;
    /**
     * The material_ fields hold 100 consecutive values, 2131034609 through 2131034708. The number
     * 2131034608, between the end of m3_ and material_blue_grey_800, belongs to no field here.
     */
    public static final int material_blue_grey_800 = 2131034609;
    public static final int material_blue_grey_900 = 2131034610;
    public static final int material_blue_grey_950 = 2131034611;
    public static final int material_cursor_color = 2131034612;
    public static final int material_deep_teal_200 = 2131034613;
    public static final int material_deep_teal_500 = 2131034614;
    public static final int material_divider_color = 2131034615;
    /**
     * material_dynamic_ repeats the five families and 13-suffix layout of m3_ref_palette_dynamic_
     * in 65 fields from 2131034616 to 2131034680. Each id is 276 above the palette field with the
     * same suffix: neutral0 is 2131034340 against 2131034616, and tertiary99 is 2131034404 against
     * 2131034680.
     */
    public static final int material_dynamic_neutral0 = 2131034616;
    public static final int material_dynamic_neutral10 = 2131034617;
    public static final int material_dynamic_neutral100 = 2131034618;
    public static final int material_dynamic_neutral20 = 2131034619;
    public static final int material_dynamic_neutral30 = 2131034620;
    public static final int material_dynamic_neutral40 = 2131034621;
    public static final int material_dynamic_neutral50 = 2131034622;
    public static final int material_dynamic_neutral60 = 2131034623;
    public static final int material_dynamic_neutral70 = 2131034624;
    public static final int material_dynamic_neutral80 = 2131034625;
    public static final int material_dynamic_neutral90 = 2131034626;
    public static final int material_dynamic_neutral95 = 2131034627;
    public static final int material_dynamic_neutral99 = 2131034628;
    public static final int material_dynamic_neutral_variant0 = 2131034629;
    public static final int material_dynamic_neutral_variant10 = 2131034630;
    public static final int material_dynamic_neutral_variant100 = 2131034631;
    public static final int material_dynamic_neutral_variant20 = 2131034632;
    public static final int material_dynamic_neutral_variant30 = 2131034633;
    public static final int material_dynamic_neutral_variant40 = 2131034634;
    public static final int material_dynamic_neutral_variant50 = 2131034635;
    public static final int material_dynamic_neutral_variant60 = 2131034636;
    public static final int material_dynamic_neutral_variant70 = 2131034637;
    public static final int material_dynamic_neutral_variant80 = 2131034638;
    public static final int material_dynamic_neutral_variant90 = 2131034639;
    public static final int material_dynamic_neutral_variant95 = 2131034640;
    public static final int material_dynamic_neutral_variant99 = 2131034641;
    public static final int material_dynamic_primary0 = 2131034642;
    public static final int material_dynamic_primary10 = 2131034643;
    public static final int material_dynamic_primary100 = 2131034644;
    public static final int material_dynamic_primary20 = 2131034645;
    public static final int material_dynamic_primary30 = 2131034646;
    public static final int material_dynamic_primary40 = 2131034647;
    public static final int material_dynamic_primary50 = 2131034648;
    public static final int material_dynamic_primary60 = 2131034649;
    public static final int material_dynamic_primary70 = 2131034650;
    public static final int material_dynamic_primary80 = 2131034651;
    public static final int material_dynamic_primary90 = 2131034652;
    public static final int material_dynamic_primary95 = 2131034653;
    public static final int material_dynamic_primary99 = 2131034654;
    public static final int material_dynamic_secondary0 = 2131034655;
    public static final int material_dynamic_secondary10 = 2131034656;
    public static final int material_dynamic_secondary100 = 2131034657;
    public static final int material_dynamic_secondary20 = 2131034658;
    public static final int material_dynamic_secondary30 = 2131034659;
    public static final int material_dynamic_secondary40 = 2131034660;
    public static final int material_dynamic_secondary50 = 2131034661;
    public static final int material_dynamic_secondary60 = 2131034662;
    public static final int material_dynamic_secondary70 = 2131034663;
    public static final int material_dynamic_secondary80 = 2131034664;
    public static final int material_dynamic_secondary90 = 2131034665;
    public static final int material_dynamic_secondary95 = 2131034666;
    public static final int material_dynamic_secondary99 = 2131034667;
    public static final int material_dynamic_tertiary0 = 2131034668;
    public static final int material_dynamic_tertiary10 = 2131034669;
    public static final int material_dynamic_tertiary100 = 2131034670;
    public static final int material_dynamic_tertiary20 = 2131034671;
    public static final int material_dynamic_tertiary30 = 2131034672;
    public static final int material_dynamic_tertiary40 = 2131034673;
    public static final int material_dynamic_tertiary50 = 2131034674;
    public static final int material_dynamic_tertiary60 = 2131034675;
    public static final int material_dynamic_tertiary70 = 2131034676;
    public static final int material_dynamic_tertiary80 = 2131034677;
    public static final int material_dynamic_tertiary90 = 2131034678;
    public static final int material_dynamic_tertiary95 = 2131034679;
    public static final int material_dynamic_tertiary99 = 2131034680;
    /**
     * The material_grey_ suffixes sort as text: 100, 300, 50, 600, 800, 850, 900. As a result
     * material_grey_50 (2131034683) follows material_grey_300 (2131034682), and id order does not
     * match the numbers in the names.
     */
    public static final int material_grey_100 = 2131034681;
    public static final int material_grey_300 = 2131034682;
    public static final int material_grey_50 = 2131034683;
    public static final int material_grey_600 = 2131034684;
    public static final int material_grey_800 = 2131034685;
    public static final int material_grey_850 = 2131034686;
    public static final int material_grey_900 = 2131034687;
    /**
     * The material_on_ fields cover background, primary and surface, each with disabled,
     * emphasis_high_type and emphasis_medium, from 2131034688 to 2131034696.
     * material_on_surface_stroke at 2131034697 closes the set because 's' of "stroke" follows 'e'
     * of "emphasis".
     */
    public static final int material_on_background_disabled = 2131034688;
    public static final int material_on_background_emphasis_high_type = 2131034689;
    public static final int material_on_background_emphasis_medium = 2131034690;
    public static final int material_on_primary_disabled = 2131034691;
    public static final int material_on_primary_emphasis_high_type = 2131034692;
    public static final int material_on_primary_emphasis_medium = 2131034693;
    public static final int material_on_surface_disabled = 2131034694;
    public static final int material_on_surface_emphasis_high_type = 2131034695;
    public static final int material_on_surface_emphasis_medium = 2131034696;
    public static final int material_on_surface_stroke = 2131034697;
    /**
     * The six material_slider_ fields (2131034698 to 2131034703) and five material_timepicker_
     * fields (2131034704 to 2131034708) complete the material_ block. Its last id, 2131034708, is
     * material_timepicker_modebutton_tint.
     */
    public static final int material_slider_active_tick_marks_color = 2131034698;
    public static final int material_slider_active_track_color = 2131034699;
    public static final int material_slider_halo_color = 2131034700;
    public static final int material_slider_inactive_tick_marks_color = 2131034701;
    public static final int material_slider_inactive_track_color = 2131034702;
    public static final int material_slider_thumb_color = 2131034703;
    public static final int material_timepicker_button_background = 2131034704;
    public static final int material_timepicker_button_stroke = 2131034705;
    public static final int material_timepicker_clock_text_color = 2131034706;
    public static final int material_timepicker_clockface = 2131034707;
    public static final int material_timepicker_modebutton_tint = 2131034708;
    /**
     * The seven md_ fields take 2131034709 through 2131034715. md_btn_selected precedes
     * md_btn_selected_dark by the prefix rule, and md_material_blue_600 and md_material_blue_800
     * hold the last two values.
     */
    public static final int md_btn_selected = 2131034709;
    public static final int md_btn_selected_dark = 2131034710;
    public static final int md_divider_black = 2131034711;
    public static final int md_divider_white = 2131034712;
    public static final int md_edittext_error = 2131034713;
    public static final int md_material_blue_600 = 2131034714;
    public static final int md_material_blue_800 = 2131034715;
    /**
     * The mtrl_ fields take 51 consecutive values, 2131034719 through 2131034769. The three
     * numbers 2131034716 to 2131034718, between md_material_blue_800 and
     * mtrl_btn_bg_color_selector, belong to no field in this class.
     */
    public static final int mtrl_btn_bg_color_selector = 2131034719;
    public static final int mtrl_btn_ripple_color = 2131034720;
    public static final int mtrl_btn_stroke_color_selector = 2131034721;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131034722;
    public static final int mtrl_btn_text_btn_ripple_color = 2131034723;
    public static final int mtrl_btn_text_color_disabled = 2131034724;
    public static final int mtrl_btn_text_color_selector = 2131034725;
    public static final int mtrl_btn_transparent_bg_color = 2131034726;
    public static final int mtrl_calendar_item_stroke_color = 2131034727;
    public static final int mtrl_calendar_selected_range = 2131034728;
    public static final int mtrl_card_view_foreground = 2131034729;
    public static final int mtrl_card_view_ripple = 2131034730;
    public static final int mtrl_chip_background_color = 2131034731;
    public static final int mtrl_chip_close_icon_tint = 2131034732;
    public static final int mtrl_chip_surface_color = 2131034733;
    public static final int mtrl_chip_text_color = 2131034734;
    public static final int mtrl_choice_chip_background_color = 2131034735;
    public static final int mtrl_choice_chip_ripple_color = 2131034736;
    public static final int mtrl_choice_chip_text_color = 2131034737;
    public static final int mtrl_error = 2131034738;
    public static final int mtrl_fab_bg_color_selector = 2131034739;
    public static final int mtrl_fab_icon_text_color_selector = 2131034740;
    public static final int mtrl_fab_ripple_color = 2131034741;
    public static final int mtrl_filled_background_color = 2131034742;
    public static final int mtrl_filled_icon_tint = 2131034743;
    public static final int mtrl_filled_stroke_color = 2131034744;
    public static final int mtrl_indicator_text_color = 2131034745;
    /**
     * The seven mtrl_navigation_ fields (2131034746 to 2131034752) put the four bar entries before
     * the three item entries. Inside the bar entries, "colored" sorts before "item" and "ripple",
     * so both colored names come first.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 2131034746;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131034747;
    public static final int mtrl_navigation_bar_item_tint = 2131034748;
    public static final int mtrl_navigation_bar_ripple_color = 2131034749;
    public static final int mtrl_navigation_item_background_color = 2131034750;
    public static final int mtrl_navigation_item_icon_tint = 2131034751;
    public static final int mtrl_navigation_item_text_color = 2131034752;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034753;
    public static final int mtrl_on_surface_ripple_color = 2131034754;
    public static final int mtrl_outlined_icon_tint = 2131034755;
    public static final int mtrl_outlined_stroke_color = 2131034756;
    public static final int mtrl_popupmenu_overlay_color = 2131034757;
    public static final int mtrl_scrim_color = 2131034758;
    public static final int mtrl_tabs_colored_ripple_color = 2131034759;
    public static final int mtrl_tabs_icon_color_selector = 2131034760;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131034761;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131034762;
    public static final int mtrl_tabs_ripple_color = 2131034763;
    public static final int mtrl_text_btn_text_color_selector = 2131034764;
    /**
     * The five mtrl_textinput_ fields end the mtrl_ block at 2131034769. default_box precedes
     * disabled because 'e' of "default" comes before 'i' of "disabled".
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131034765;
    public static final int mtrl_textinput_disabled_color = 2131034766;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034767;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131034768;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034769;
    /**
     * From notification_action_color_filter (2131034770) through playback_indicator (2131034775)
     * the values are consecutive. This covers three notification_ fields, two page_indicator_
     * fields and one playback field.
     */
    public static final int notification_action_color_filter = 2131034770;
    public static final int notification_icon_bg_color = 2131034771;
    public static final int notification_material_background_media_default_color = 2131034772;
    public static final int page_indicator_dot_color = 2131034773;
    public static final int page_indicator_line_color = 2131034774;
    public static final int playback_indicator = 2131034775;
    /**
     * The eight primary_ fields run from 2131034776 to 2131034783. The primary_dark_ names come
     * before primary_material_ ones because 'd' precedes 'm', and the two primary_text_ pairs
     * follow.
     */
    public static final int primary_dark_material_dark = 2131034776;
    public static final int primary_dark_material_light = 2131034777;
    public static final int primary_material_dark = 2131034778;
    public static final int primary_material_light = 2131034779;
    public static final int primary_text_default_material_dark = 2131034780;
    public static final int primary_text_default_material_light = 2131034781;
    public static final int primary_text_disabled_material_dark = 2131034782;
    public static final int primary_text_disabled_material_light = 2131034783;
    /**
     * The ps_color_ fields take 43 consecutive values, 2131034784 to 2131034826. Suffixes starting
     * with a digit come first (ps_color_0077F6 at 2131034784), then uppercase (ps_color_E4E4E4 at
     * 2131034799), then lowercase (ps_color_a83 at 2131034800). ps_color_99_black precedes
     * ps_color_9b because '_' (0x5F) sorts before 'b' (0x62).
     */
    public static final int ps_color_0077F6 = 2131034784;
    public static final int ps_color_20 = 2131034785;
    public static final int ps_color_20c064 = 2131034786;
    public static final int ps_color_33 = 2131034787;
    public static final int ps_color_394a3e = 2131034788;
    public static final int ps_color_4d = 2131034789;
    public static final int ps_color_4e4d4e = 2131034790;
    public static final int ps_color_529BeA = 2131034791;
    public static final int ps_color_53575e = 2131034792;
    public static final int ps_color_66 = 2131034793;
    public static final int ps_color_70 = 2131034794;
    public static final int ps_color_80 = 2131034795;
    public static final int ps_color_8D57FC = 2131034796;
    public static final int ps_color_99_black = 2131034797;
    public static final int ps_color_9b = 2131034798;
    public static final int ps_color_E4E4E4 = 2131034799;
    public static final int ps_color_a83 = 2131034800;
    public static final int ps_color_aab2bd = 2131034801;
    public static final int ps_color_ba3 = 2131034802;
    public static final int ps_color_bd = 2131034803;
    public static final int ps_color_bfe85d = 2131034804;
    public static final int ps_color_black = 2131034805;
    public static final int ps_color_blue = 2131034806;
    public static final int ps_color_e = 2131034807;
    public static final int ps_color_e0ff6100 = 2131034808;
    public static final int ps_color_eb = 2131034809;
    public static final int ps_color_ec = 2131034810;
    public static final int ps_color_f0 = 2131034811;
    public static final int ps_color_f2 = 2131034812;
    public static final int ps_color_fa = 2131034813;
    public static final int ps_color_fa632d = 2131034814;
    public static final int ps_color_ff572e = 2131034815;
    public static final int ps_color_ffd042 = 2131034816;
    public static final int ps_color_ffe85d = 2131034817;
    public static final int ps_color_grey = 2131034818;
    public static final int ps_color_grey_3e = 2131034819;
    public static final int ps_color_half_grey = 2131034820;
    public static final int ps_color_half_white = 2131034821;
    public static final int ps_color_light_grey = 2131034822;
    /**
     * The three ps_color_transparent fields hold 2131034823, 2131034824 and 2131034825. The bare
     * name comes first, and the _e0db and _white forms follow it by letter order.
     */
    public static final int ps_color_transparent = 2131034823;
    public static final int ps_color_transparent_e0db = 2131034824;
    public static final int ps_color_transparent_white = 2131034825;
    public static final int ps_color_white = 2131034826;
    /**
     * The purple fields (2131034827 to 2131034829) are followed by
     * radiobutton_themeable_attribute_color (2131034830) and record_top_color (2131034831).
     * ripple_material_dark then jumps to 2131034833, so 2131034832 belongs to no field here.
     */
    public static final int purple_200 = 2131034827;
    public static final int purple_500 = 2131034828;
    public static final int purple_700 = 2131034829;
    public static final int radiobutton_themeable_attribute_color = 2131034830;
    public static final int record_top_color = 2131034831;
    public static final int ripple_material_dark = 2131034833;
    public static final int ripple_material_light = 2131034834;
    /**
     * The secondary_text_ pairs take 2131034835 to 2131034838. selection_border (2131034839) and
     * style_color (2131034840) lead into the switch_thumb fields.
     */
    public static final int secondary_text_default_material_dark = 2131034835;
    public static final int secondary_text_default_material_light = 2131034836;
    public static final int secondary_text_disabled_material_dark = 2131034837;
    public static final int secondary_text_disabled_material_light = 2131034838;
    public static final int selection_border = 2131034839;
    public static final int style_color = 2131034840;
    /**
     * The six switch_thumb fields run disabled, plain and normal, each as a dark then light pair,
     * from 2131034841 to 2131034846. "disabled" sorts before "material", which sorts before
     * "normal".
     */
    public static final int switch_thumb_disabled_material_dark = 2131034841;
    public static final int switch_thumb_disabled_material_light = 2131034842;
    public static final int switch_thumb_material_dark = 2131034843;
    public static final int switch_thumb_material_light = 2131034844;
    public static final int switch_thumb_normal_material_dark = 2131034845;
    public static final int switch_thumb_normal_material_light = 2131034846;
    /**
     * From tab_title_color_selector (2131034847) through test_mtrl_calendar_day_selected
     * (2131034852) the values are consecutive. timecode then holds 2131034854, so 2131034853
     * belongs to no field in this class.
     */
    public static final int tab_title_color_selector = 2131034847;
    public static final int teal_200 = 2131034848;
    public static final int teal_700 = 2131034849;
    public static final int test_color = 2131034850;
    public static final int test_mtrl_calendar_day = 2131034851;
    public static final int test_mtrl_calendar_day_selected = 2131034852;
    public static final int timecode = 2131034854;
    public static final int timecode_shadow = 2131034855;
    /**
     * The two tooltip_background fields (2131034856 and 2131034857) and transparent (2131034858)
     * continue without a gap. The five type_bkgnd_ fields after them take 2131034859 through
     * 2131034863 in letter order.
     */
    public static final int tooltip_background_dark = 2131034856;
    public static final int tooltip_background_light = 2131034857;
    public static final int transparent = 2131034858;
    public static final int type_bkgnd_alarm = 2131034859;
    public static final int type_bkgnd_music = 2131034860;
    public static final int type_bkgnd_notification = 2131034861;
    public static final int type_bkgnd_ringtone = 2131034862;
    public static final int type_bkgnd_unsupported = 2131034863;
    /**
     * The ucrop_ fields hold 28 consecutive values, 2131034864 to 2131034891. ucrop_color_20 and
     * ucrop_color_80 come first because digits sort before letters. ucrop_scale_text_view_selector
     * is last because 's' follows 'c' of "color".
     */
    public static final int ucrop_color_20 = 2131034864;
    public static final int ucrop_color_80 = 2131034865;
    public static final int ucrop_color_active_aspect_ratio = 2131034866;
    public static final int ucrop_color_active_controls_color = 2131034867;
    public static final int ucrop_color_black = 2131034868;
    public static final int ucrop_color_blaze_orange = 2131034869;
    public static final int ucrop_color_crop_background = 2131034870;
    public static final int ucrop_color_default_crop_frame = 2131034871;
    public static final int ucrop_color_default_crop_grid = 2131034872;
    public static final int ucrop_color_default_dimmed = 2131034873;
    public static final int ucrop_color_default_logo = 2131034874;
    public static final int ucrop_color_divider_line = 2131034875;
    public static final int ucrop_color_ebony_clay = 2131034876;
    public static final int ucrop_color_heather = 2131034877;
    public static final int ucrop_color_inactive_aspect_ratio = 2131034878;
    public static final int ucrop_color_inactive_controls_color = 2131034879;
    public static final int ucrop_color_progress_wheel_line = 2131034880;
    public static final int ucrop_color_statusbar = 2131034881;
    public static final int ucrop_color_toolbar = 2131034882;
    public static final int ucrop_color_toolbar_widget = 2131034883;
    public static final int ucrop_color_white = 2131034884;
    /**
     * ucrop_color_widget (2131034885) comes before its longer forms by the prefix rule. Then
     * _active (2131034886), _background (2131034887), _rotate_angle (2131034888), _rotate_mid_line
     * (2131034889) and _text (2131034890) follow in letter order.
     */
    public static final int ucrop_color_widget = 2131034885;
    public static final int ucrop_color_widget_active = 2131034886;
    public static final int ucrop_color_widget_background = 2131034887;
    public static final int ucrop_color_widget_rotate_angle = 2131034888;
    public static final int ucrop_color_widget_rotate_mid_line = 2131034889;
    public static final int ucrop_color_widget_text = 2131034890;
    public static final int ucrop_scale_text_view_selector = 2131034891;
    /**
     * The ten vpi__ fields take 2131034892 through 2131034901. The double underscore is part of
     * each name, so lookups must spell it that way, and vpi__dark_theme and vpi__light_theme hold
     * the last two values.
     */
    public static final int vpi__background_holo_dark = 2131034892;
    public static final int vpi__background_holo_light = 2131034893;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131034894;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131034895;
    public static final int vpi__bright_foreground_holo_dark = 2131034896;
    public static final int vpi__bright_foreground_holo_light = 2131034897;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131034898;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131034899;
    public static final int vpi__dark_theme = 2131034900;
    public static final int vpi__light_theme = 2131034901;
    /**
     * The three waveform fields hold 2131034902 to 2131034904. waveform_unselected_bkgnd_overlay
     * follows waveform_unselected by the prefix rule.
     */
    public static final int waveform_selected = 2131034902;
    public static final int waveform_unselected = 2131034903;
    public static final int waveform_unselected_bkgnd_overlay = 2131034904;
    /**
     * The ten white fields take 2131034905 through 2131034914. white_20 (2131034908) and white_20_
     * (2131034909) are different fields, with the trailing underscore making the second one sort
     * later, so dropping or adding that underscore changes which id is read.
     */
    public static final int white = 2131034905;
    public static final int white_00 = 2131034906;
    public static final int white_10 = 2131034907;
    public static final int white_20 = 2131034908;
    public static final int white_20_ = 2131034909;
    public static final int white_30 = 2131034910;
    public static final int white_40 = 2131034911;
    public static final int white_50 = 2131034912;
    public static final int white_60 = 2131034913;
    /**
     * white_80 holds the largest value, 2131034914. The 768 fields fall in a span of 796 numbers
     * from 2131034119, so 28 numbers in that span are not assigned to any field in this class.
     */
    public static final int white_80 = 2131034914;

    /**
     * The private constructor is the only constructor, and the class never calls it. With final on
     * the class, no instance of R$color can be created, so every field must be read statically.
     */
    private R$color() {
    }
}
