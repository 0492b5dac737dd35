/*
 * Maps each color resource name to the int identifier that the Android resource system uses to
 * look that color up, as a flat table of 655 static final int constants. An identifier is resolved
 * through Android lookups such as Resources.getColor, ContextCompat.getColor or getColorStateList,
 * which return the actual value; the int stored here is only the key. The class holds no mutable
 * state and has no methods, and its private constructor and final modifier stop it from being
 * instantiated or subclassed, so reading a field is its only use. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it, and a changed value here
 * reaches only the callers that are recompiled.
 */
package soft.dev.shengqu.share;

/**
 * Fields are listed in ASCII order of their names, and their values rise strictly in that same
 * order, from 0x7f050007 at the top to 0x7f050322 at the bottom. An added entry keeps that
 * invariant only if it goes where its name sorts and gets a value between its neighbours. Where
 * neighbours are consecutive, such as 0x7f050007 and 0x7f050008, there is no free value between
 * them, so every later field would need a new number.
 */
public final class R$color {
  /**
   * Under Android's package, type and entry layout for resource IDs, 0x7f050007 splits into
   * package byte 0x7f, type byte 0x05 and entry 0x0007, which is 7. Every field in this class
   * shares the 0x7f05 prefix, so only the low 16 bits tell them apart. All values are below
   * 0x80000000, so none is negative as a Java int, and signed comparisons order them the same way
   * as the hex.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f050007;

  /**
   * Names ending in _dark and _light sit side by side with consecutive IDs, and _dark comes first
   * because 'd' sorts before 'l'. Here the _dark variant is 0x7f050007 and this _light variant is
   * 0x7f050008. The same adjacency holds for the other _dark and _light pairs in this table.
   */
  public static final int abc_background_cache_hint_selector_material_light=0x7f050008;

  /**
   * This name sorts before abc_btn_colored_text_material because the first differing characters
   * are 'b' of borderless and 't' of text. That gives it 0x7f050009, one below its neighbour's
   * 0x7f05000a.
   */
  public static final int abc_btn_colored_borderless_text_material=0x7f050009;

  public static final int abc_btn_colored_text_material=0x7f05000a;

  public static final int abc_color_highlight_material=0x7f05000b;

  public static final int abc_decor_view_status_guard=0x7f05000c;

  public static final int abc_decor_view_status_guard_light=0x7f05000d;

  public static final int abc_hint_foreground_material_dark=0x7f05000e;

  public static final int abc_hint_foreground_material_light=0x7f05000f;

  /**
   * This name and abc_primary_text_material_dark share the prefix abc_primary_text_, and the
   * comparison stops at 'd' of disable versus 'm' of material. So both disable_only entries, 0x10
   * and 0x11, come before the two plain entries, 0x12 and 0x13.
   */
  public static final int abc_primary_text_disable_only_material_dark=0x7f050010;

  public static final int abc_primary_text_disable_only_material_light=0x7f050011;

  public static final int abc_primary_text_material_dark=0x7f050012;

  public static final int abc_primary_text_material_light=0x7f050013;

  /**
   * A name that is a whole prefix of another sorts first. This bare abc_search_url_text (entry
   * 0x14) therefore precedes its _normal, _pressed and _selected variants at 0x15, 0x16 and 0x17.
   */
  public static final int abc_search_url_text=0x7f050014;

  public static final int abc_search_url_text_normal=0x7f050015;

  public static final int abc_search_url_text_pressed=0x7f050016;

  public static final int abc_search_url_text_selected=0x7f050017;

  public static final int abc_secondary_text_material_dark=0x7f050018;

  public static final int abc_secondary_text_material_light=0x7f050019;

  public static final int abc_tint_btn_checkable=0x7f05001a;

  /**
   * These fields are constant variables, so they may appear as case labels in a Java switch or as
   * annotation arguments, and the compiler rejects two case labels that hold the same value.
   * Because the IDs here are strictly increasing, no two fields collide.
   */
  public static final int abc_tint_default=0x7f05001b;

  public static final int abc_tint_edittext=0x7f05001c;

  public static final int abc_tint_seek_thumb=0x7f05001d;

  public static final int abc_tint_spinner=0x7f05001e;

  public static final int abc_tint_switch_track=0x7f05001f;

  /**
   * The accent_ names follow every abc_ name because "abc" and "acc" first differ at 'b' versus
   * 'c'. The entry numbers continue without a break from abc_tint_switch_track at 0x1f to 0x20
   * here.
   */
  public static final int accent_material_dark=0x7f050020;

  public static final int accent_material_light=0x7f050021;

  public static final int androidx_core_ripple_material_light=0x7f050022;

  public static final int androidx_core_secondary_text_default_material_light=0x7f050023;

  /**
   * The numbering skips 0x7f050024 between the previous field (0x23) and this one (0x25). The
   * difference between two IDs is therefore not the number of fields listed between them, and
   * stepping from one field to the next by adding one lands on a value no field in this class
   * holds.
   */
  public static final int background_floating_material_dark=0x7f050025;

  public static final int background_floating_material_light=0x7f050026;

  public static final int background_material_dark=0x7f050027;

  public static final int background_material_light=0x7f050028;

  public static final int background_tab_pressed=0x7f050029;

  /**
   * The bare name black (0x2a) sorts before black_10 (0x2b) by the prefix rule, just as the bare
   * white does near the end of the class.
   */
  public static final int black=0x7f05002a;

  public static final int black_10=0x7f05002b;

  /**
   * Ordering is by character, not by the number in the name. "black_10" is a prefix of
   * "black_100", and black_100's '1' sorts before black_20's '2'. So black_100 takes 0x2c, between
   * black_10 at 0x2b and black_20 at 0x2d.
   */
  public static final int black_100=0x7f05002c;

  public static final int black_20=0x7f05002d;

  public static final int black_30=0x7f05002e;

  public static final int black_40=0x7f05002f;

  /**
   * The values jump from black_40 at 0x2f to black_50 at 0x31, so 0x30 is held by no field in this
   * class. A loop that builds these IDs by adding 1 from black_10 would leave the black_ series at
   * this point.
   */
  public static final int black_50=0x7f050031;

  public static final int black_60=0x7f050032;

  public static final int black_70=0x7f050033;

  public static final int black_80=0x7f050034;

  /**
   * The next field is 0x37, so 0x36 is skipped here. The entry of blue is 0x35, which is 53 in
   * decimal.
   */
  public static final int blue=0x7f050035;

  public static final int bright_foreground_disabled_material_dark=0x7f050037;

  public static final int bright_foreground_disabled_material_light=0x7f050038;

  public static final int bright_foreground_inverse_material_dark=0x7f050039;

  public static final int bright_foreground_inverse_material_light=0x7f05003a;

  public static final int bright_foreground_material_dark=0x7f05003b;

  public static final int bright_foreground_material_light=0x7f05003c;

  public static final int button_material_dark=0x7f05003d;

  public static final int button_material_light=0x7f05003e;

  public static final int cardview_dark_background=0x7f05003f;

  public static final int cardview_light_background=0x7f050040;

  /**
   * The _end_color entry (0x41) precedes the _start_color entry (0x42) only because 'e' sorts
   * before 's'. The order of the IDs says nothing about how the two colors are used together.
   */
  public static final int cardview_shadow_end_color=0x7f050041;

  public static final int cardview_shadow_start_color=0x7f050042;

  public static final int checkbox_themeable_attribute_color=0x7f050043;

  /**
   * colorOverlay (0x44) sorts before every color_ name because uppercase 'O' is 0x4F and
   * underscore is 0x5F in ASCII. The sort is case-sensitive and puts uppercase letters before the
   * underscore.
   */
  public static final int colorOverlay=0x7f050044;

  /**
   * The field value is 0x7f050045, not zero. The hex-looking part of a color_ name is just part of
   * the identifier and has no bearing on the int stored, so no value can be computed from a name
   * here.
   */
  public static final int color_000000=0x7f050045;

  public static final int color_0f0f0f=0x7f050046;

  /**
   * This name sorts before color_1A1A1A because, at the first character after "1A", '0' comes
   * before '1'. That gives the two fields 0x47 and 0x48.
   */
  public static final int color_1A000000=0x7f050047;

  public static final int color_1A1A1A=0x7f050048;

  public static final int color_242424=0x7f050049;

  public static final int color_4D4D4D=0x7f05004a;

  public static final int color_979797=0x7f05004b;

  /**
   * This name sorts after color_979797 even though its name is longer, because '9' beats '7' at
   * the second character after the underscore, and length only matters when one name is a prefix
   * of the other.
   */
  public static final int color_99000000=0x7f05004c;

  public static final int color_B3B3B3=0x7f05004d;

  public static final int color_CCCCCC=0x7f05004e;

  public static final int color_E6E6E6=0x7f05004f;

  public static final int color_F5F5F5=0x7f050050;

  /**
   * The color_FF names order character by character: FF1945 (0x51), FF666666 (0x52), FF808080
   * (0x53), FF999999 (0x54), FFE000 (0x55). '1', '6', '8', '9' and 'E' rise in ASCII in that
   * order, and digits sort before letters.
   */
  public static final int color_FF1945=0x7f050051;

  public static final int color_FF666666=0x7f050052;

  public static final int color_FF808080=0x7f050053;

  public static final int color_FF999999=0x7f050054;

  /**
   * This name and color_ffe000 (0x5d) differ only in letter case, yet they are separate fields
   * with separate IDs because Java identifiers are case-sensitive. Writing one in place of the
   * other still compiles but resolves a different resource.
   */
  public static final int color_FFE000=0x7f050055;

  public static final int color_FFF4F4F4=0x7f050056;

  public static final int color_FFF5F5F5=0x7f050057;

  public static final int color_FFFF6D38=0x7f050058;

  /**
   * This is the last uppercase color_F name at 0x59, and the next field jumps to 0x5b. Every
   * lowercase-suffixed color_ name follows this one.
   */
  public static final int color_FFFFE000=0x7f050059;

  /**
   * Lowercase 'f' (0x66) sorts after uppercase 'F' (0x46), so this name comes after all the
   * color_F names rather than near color_F5F5F5. It takes entry 0x5b.
   */
  public static final int color_f0f0f0=0x7f05005b;

  public static final int color_ffe000=0x7f05005d;

  /**
   * The values jump from 0x5d to 0x6a here, a skip of 12 unused entry numbers. This field's entry
   * is 106 in decimal.
   */
  public static final int common_status_bar_color=0x7f05006a;

  public static final int conversation_list_time=0x7f05006d;

  /**
   * dark_gray is 0x73, and the next field, design_bottom_navigation_shadow_color, is 0x7d. The
   * nine numbers between them are held by no field in this class.
   */
  public static final int dark_gray=0x7f050073;

  public static final int design_bottom_navigation_shadow_color=0x7f05007d;

  /**
   * "design_bottom" and "design_box" share "design_bo", and 't' sorts before 'x'. So this field
   * gets 0x7e, after design_bottom_navigation_shadow_color at 0x7d.
   */
  public static final int design_box_stroke_color=0x7f05007e;

  /**
   * The design_dark_default_color_ group runs from 0x7f to 0x8b, which is 13 entries. Its 13
   * suffixes match those of the design_default_color_ group in the same order, so each dark ID
   * sits exactly 13 below its counterpart; for example _surface is 0x8b here and 0x98 there. This
   * offset comes from sorting alone and should not be relied on.
   */
  public static final int design_dark_default_color_background=0x7f05007f;

  public static final int design_dark_default_color_error=0x7f050080;

  public static final int design_dark_default_color_on_background=0x7f050081;

  public static final int design_dark_default_color_on_error=0x7f050082;

  public static final int design_dark_default_color_on_primary=0x7f050083;

  public static final int design_dark_default_color_on_secondary=0x7f050084;

  public static final int design_dark_default_color_on_surface=0x7f050085;

  public static final int design_dark_default_color_primary=0x7f050086;

  public static final int design_dark_default_color_primary_dark=0x7f050087;

  public static final int design_dark_default_color_primary_variant=0x7f050088;

  public static final int design_dark_default_color_secondary=0x7f050089;

  public static final int design_dark_default_color_secondary_variant=0x7f05008a;

  public static final int design_dark_default_color_surface=0x7f05008b;

  /**
   * The design_dark_ block ends before design_default_ begins because "da" sorts before "de". This
   * field starts the second block at 0x8c, one above design_dark_default_color_surface at 0x8b.
   */
  public static final int design_default_color_background=0x7f05008c;

  public static final int design_default_color_error=0x7f05008d;

  public static final int design_default_color_on_background=0x7f05008e;

  public static final int design_default_color_on_error=0x7f05008f;

  public static final int design_default_color_on_primary=0x7f050090;

  public static final int design_default_color_on_secondary=0x7f050091;

  public static final int design_default_color_on_surface=0x7f050092;

  public static final int design_default_color_primary=0x7f050093;

  public static final int design_default_color_primary_dark=0x7f050094;

  public static final int design_default_color_primary_variant=0x7f050095;

  public static final int design_default_color_secondary=0x7f050096;

  public static final int design_default_color_secondary_variant=0x7f050097;

  public static final int design_default_color_surface=0x7f050098;

  /**
   * design_error (0x99) follows the whole design_default_ block because "design_e" sorts after
   * "design_d". Its short name does not move it ahead of longer names that share a smaller prefix.
   */
  public static final int design_error=0x7f050099;

  public static final int design_fab_shadow_end_color=0x7f05009a;

  public static final int design_fab_shadow_mid_color=0x7f05009b;

  public static final int design_fab_shadow_start_color=0x7f05009c;

  public static final int design_fab_stroke_end_inner_color=0x7f05009d;

  public static final int design_fab_stroke_end_outer_color=0x7f05009e;

  public static final int design_fab_stroke_top_inner_color=0x7f05009f;

  public static final int design_fab_stroke_top_outer_color=0x7f0500a0;

  public static final int design_icon_tint=0x7f0500a1;

  public static final int design_snackbar_background_color=0x7f0500a2;

  public static final int dim_foreground_disabled_material_dark=0x7f0500a3;

  public static final int dim_foreground_disabled_material_light=0x7f0500a4;

  public static final int dim_foreground_material_dark=0x7f0500a5;

  public static final int dim_foreground_material_light=0x7f0500a6;

  public static final int emoji_keyboard_bg_light=0x7f0500a7;

  public static final int error_color_material_dark=0x7f0500a8;

  public static final int error_color_material_light=0x7f0500a9;

  public static final int foreground_material_dark=0x7f0500aa;

  public static final int foreground_material_light=0x7f0500ab;

  /**
   * gray (0xac) precedes gray_text_color (0xad) by the prefix rule. The next field after
   * gray_text_color, highlighted_text_material_dark, skips to 0xaf.
   */
  public static final int gray=0x7f0500ac;

  public static final int gray_text_color=0x7f0500ad;

  public static final int highlighted_text_material_dark=0x7f0500af;

  public static final int highlighted_text_material_light=0x7f0500b0;

  public static final int horizontal_divider=0x7f0500b1;

  public static final int horizontal_vertical=0x7f0500b2;

  /**
   * light_gray is 0xb4, while horizontal_vertical just above it is 0xb2. The gap of one again
   * means adjacent fields do not differ by a fixed step.
   */
  public static final int light_gray=0x7f0500b4;

  public static final int m3_appbar_overlay_color=0x7f0500b5;

  public static final int m3_assist_chip_icon_tint_color=0x7f0500b6;

  public static final int m3_assist_chip_stroke_color=0x7f0500b7;

  public static final int m3_button_background_color_selector=0x7f0500b8;

  public static final int m3_button_foreground_color_selector=0x7f0500b9;

  public static final int m3_button_outline_color_selector=0x7f0500ba;

  public static final int m3_button_ripple_color=0x7f0500bb;

  public static final int m3_button_ripple_color_selector=0x7f0500bc;

  public static final int m3_calendar_item_disabled_text=0x7f0500bd;

  public static final int m3_calendar_item_stroke_color=0x7f0500be;

  public static final int m3_card_foreground_color=0x7f0500bf;

  public static final int m3_card_ripple_color=0x7f0500c0;

  public static final int m3_card_stroke_color=0x7f0500c1;

  public static final int m3_chip_assist_text_color=0x7f0500c2;

  public static final int m3_chip_background_color=0x7f0500c3;

  public static final int m3_chip_ripple_color=0x7f0500c4;

  public static final int m3_chip_stroke_color=0x7f0500c5;

  public static final int m3_chip_text_color=0x7f0500c6;

  public static final int m3_dark_default_color_primary_text=0x7f0500c7;

  public static final int m3_dark_default_color_secondary_text=0x7f0500c8;

  public static final int m3_dark_highlighted_text=0x7f0500c9;

  public static final int m3_dark_hint_foreground=0x7f0500ca;

  public static final int m3_dark_primary_text_disable_only=0x7f0500cb;

  public static final int m3_default_color_primary_text=0x7f0500cc;

  public static final int m3_default_color_secondary_text=0x7f0500cd;

  public static final int m3_dynamic_dark_default_color_primary_text=0x7f0500ce;

  public static final int m3_dynamic_dark_default_color_secondary_text=0x7f0500cf;

  public static final int m3_dynamic_dark_highlighted_text=0x7f0500d0;

  public static final int m3_dynamic_dark_hint_foreground=0x7f0500d1;

  public static final int m3_dynamic_dark_primary_text_disable_only=0x7f0500d2;

  public static final int m3_dynamic_default_color_primary_text=0x7f0500d3;

  public static final int m3_dynamic_default_color_secondary_text=0x7f0500d4;

  public static final int m3_dynamic_highlighted_text=0x7f0500d5;

  public static final int m3_dynamic_hint_foreground=0x7f0500d6;

  public static final int m3_dynamic_primary_text_disable_only=0x7f0500d7;

  public static final int m3_elevated_chip_background_color=0x7f0500d8;

  public static final int m3_highlighted_text=0x7f0500d9;

  public static final int m3_hint_foreground=0x7f0500da;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint=0x7f0500db;

  public static final int m3_navigation_bar_item_with_indicator_label_tint=0x7f0500dc;

  public static final int m3_navigation_bar_ripple_color_selector=0x7f0500dd;

  public static final int m3_navigation_item_background_color=0x7f0500de;

  public static final int m3_navigation_item_icon_tint=0x7f0500df;

  public static final int m3_navigation_item_text_color=0x7f0500e0;

  public static final int m3_popupmenu_overlay_color=0x7f0500e1;

  public static final int m3_primary_text_disable_only=0x7f0500e2;

  public static final int m3_radiobutton_ripple_tint=0x7f0500e3;

  /**
   * Each tone series here has 13 names with suffixes 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90,
   * 95 and 99, in character order, so 100 sits between 10 and 20. This neutral series runs
   * contiguously from 0xe4 to 0xf0, and 0xf0 minus 0xe4 is 12, which gives 13 entries.
   */
  public static final int m3_ref_palette_dynamic_neutral0=0x7f0500e4;

  public static final int m3_ref_palette_dynamic_neutral10=0x7f0500e5;

  public static final int m3_ref_palette_dynamic_neutral100=0x7f0500e6;

  public static final int m3_ref_palette_dynamic_neutral20=0x7f0500e7;

  public static final int m3_ref_palette_dynamic_neutral30=0x7f0500e8;

  public static final int m3_ref_palette_dynamic_neutral40=0x7f0500e9;

  public static final int m3_ref_palette_dynamic_neutral50=0x7f0500ea;

  public static final int m3_ref_palette_dynamic_neutral60=0x7f0500eb;

  public static final int m3_ref_palette_dynamic_neutral70=0x7f0500ec;

  public static final int m3_ref_palette_dynamic_neutral80=0x7f0500ed;

  public static final int m3_ref_palette_dynamic_neutral90=0x7f0500ee;

  public static final int m3_ref_palette_dynamic_neutral95=0x7f0500ef;

  public static final int m3_ref_palette_dynamic_neutral99=0x7f0500f0;

  /**
   * The neutral_variant names follow neutral99 (0xf0) because '9' is 0x39 and '_' is 0x5F in
   * ASCII. So every digit-suffixed neutral entry precedes the whole neutral_variant series, which
   * starts here at 0xf1.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0=0x7f0500f1;

  public static final int m3_ref_palette_dynamic_neutral_variant10=0x7f0500f2;

  public static final int m3_ref_palette_dynamic_neutral_variant100=0x7f0500f3;

  public static final int m3_ref_palette_dynamic_neutral_variant20=0x7f0500f4;

  public static final int m3_ref_palette_dynamic_neutral_variant30=0x7f0500f5;

  public static final int m3_ref_palette_dynamic_neutral_variant40=0x7f0500f6;

  public static final int m3_ref_palette_dynamic_neutral_variant50=0x7f0500f7;

  public static final int m3_ref_palette_dynamic_neutral_variant60=0x7f0500f8;

  public static final int m3_ref_palette_dynamic_neutral_variant70=0x7f0500f9;

  public static final int m3_ref_palette_dynamic_neutral_variant80=0x7f0500fa;

  public static final int m3_ref_palette_dynamic_neutral_variant90=0x7f0500fb;

  public static final int m3_ref_palette_dynamic_neutral_variant95=0x7f0500fc;

  public static final int m3_ref_palette_dynamic_neutral_variant99=0x7f0500fd;

  /**
   * The dynamic palette has five series (neutral, neutral_variant, primary, secondary and
   * tertiary) of 13 names each. That is 65 fields from 0xe4 to 0x124, and 0x124 minus 0xe4 is
   * 0x40, or 64.
   */
  public static final int m3_ref_palette_dynamic_primary0=0x7f0500fe;

  public static final int m3_ref_palette_dynamic_primary10=0x7f0500ff;

  public static final int m3_ref_palette_dynamic_primary100=0x7f050100;

  public static final int m3_ref_palette_dynamic_primary20=0x7f050101;

  public static final int m3_ref_palette_dynamic_primary30=0x7f050102;

  public static final int m3_ref_palette_dynamic_primary40=0x7f050103;

  public static final int m3_ref_palette_dynamic_primary50=0x7f050104;

  public static final int m3_ref_palette_dynamic_primary60=0x7f050105;

  public static final int m3_ref_palette_dynamic_primary70=0x7f050106;

  public static final int m3_ref_palette_dynamic_primary80=0x7f050107;

  public static final int m3_ref_palette_dynamic_primary90=0x7f050108;

  public static final int m3_ref_palette_dynamic_primary95=0x7f050109;

  public static final int m3_ref_palette_dynamic_primary99=0x7f05010a;

  public static final int m3_ref_palette_dynamic_secondary0=0x7f05010b;

  public static final int m3_ref_palette_dynamic_secondary10=0x7f05010c;

  public static final int m3_ref_palette_dynamic_secondary100=0x7f05010d;

  public static final int m3_ref_palette_dynamic_secondary20=0x7f05010e;

  public static final int m3_ref_palette_dynamic_secondary30=0x7f05010f;

  public static final int m3_ref_palette_dynamic_secondary40=0x7f050110;

  public static final int m3_ref_palette_dynamic_secondary50=0x7f050111;

  public static final int m3_ref_palette_dynamic_secondary60=0x7f050112;

  public static final int m3_ref_palette_dynamic_secondary70=0x7f050113;

  public static final int m3_ref_palette_dynamic_secondary80=0x7f050114;

  public static final int m3_ref_palette_dynamic_secondary90=0x7f050115;

  public static final int m3_ref_palette_dynamic_secondary95=0x7f050116;

  public static final int m3_ref_palette_dynamic_secondary99=0x7f050117;

  public static final int m3_ref_palette_dynamic_tertiary0=0x7f050118;

  public static final int m3_ref_palette_dynamic_tertiary10=0x7f050119;

  public static final int m3_ref_palette_dynamic_tertiary100=0x7f05011a;

  public static final int m3_ref_palette_dynamic_tertiary20=0x7f05011b;

  public static final int m3_ref_palette_dynamic_tertiary30=0x7f05011c;

  public static final int m3_ref_palette_dynamic_tertiary40=0x7f05011d;

  public static final int m3_ref_palette_dynamic_tertiary50=0x7f05011e;

  public static final int m3_ref_palette_dynamic_tertiary60=0x7f05011f;

  public static final int m3_ref_palette_dynamic_tertiary70=0x7f050120;

  public static final int m3_ref_palette_dynamic_tertiary80=0x7f050121;

  public static final int m3_ref_palette_dynamic_tertiary90=0x7f050122;

  public static final int m3_ref_palette_dynamic_tertiary95=0x7f050123;

  public static final int m3_ref_palette_dynamic_tertiary99=0x7f050124;

  /**
   * The non-dynamic m3_ref_palette_ names start here. They have six 13-name series, adding error
   * ahead of neutral, so 78 fields run contiguously from 0x125 to 0x172, and 0x172 minus 0x125 is
   * 0x4d, or 77.
   */
  public static final int m3_ref_palette_error0=0x7f050125;

  public static final int m3_ref_palette_error10=0x7f050126;

  public static final int m3_ref_palette_error100=0x7f050127;

  public static final int m3_ref_palette_error20=0x7f050128;

  public static final int m3_ref_palette_error30=0x7f050129;

  public static final int m3_ref_palette_error40=0x7f05012a;

  public static final int m3_ref_palette_error50=0x7f05012b;

  public static final int m3_ref_palette_error60=0x7f05012c;

  public static final int m3_ref_palette_error70=0x7f05012d;

  public static final int m3_ref_palette_error80=0x7f05012e;

  public static final int m3_ref_palette_error90=0x7f05012f;

  public static final int m3_ref_palette_error95=0x7f050130;

  public static final int m3_ref_palette_error99=0x7f050131;

  public static final int m3_ref_palette_neutral0=0x7f050132;

  public static final int m3_ref_palette_neutral10=0x7f050133;

  public static final int m3_ref_palette_neutral100=0x7f050134;

  public static final int m3_ref_palette_neutral20=0x7f050135;

  public static final int m3_ref_palette_neutral30=0x7f050136;

  public static final int m3_ref_palette_neutral40=0x7f050137;

  public static final int m3_ref_palette_neutral50=0x7f050138;

  public static final int m3_ref_palette_neutral60=0x7f050139;

  public static final int m3_ref_palette_neutral70=0x7f05013a;

  public static final int m3_ref_palette_neutral80=0x7f05013b;

  public static final int m3_ref_palette_neutral90=0x7f05013c;

  public static final int m3_ref_palette_neutral95=0x7f05013d;

  public static final int m3_ref_palette_neutral99=0x7f05013e;

  public static final int m3_ref_palette_neutral_variant0=0x7f05013f;

  public static final int m3_ref_palette_neutral_variant10=0x7f050140;

  public static final int m3_ref_palette_neutral_variant100=0x7f050141;

  public static final int m3_ref_palette_neutral_variant20=0x7f050142;

  public static final int m3_ref_palette_neutral_variant30=0x7f050143;

  public static final int m3_ref_palette_neutral_variant40=0x7f050144;

  public static final int m3_ref_palette_neutral_variant50=0x7f050145;

  public static final int m3_ref_palette_neutral_variant60=0x7f050146;

  public static final int m3_ref_palette_neutral_variant70=0x7f050147;

  public static final int m3_ref_palette_neutral_variant80=0x7f050148;

  public static final int m3_ref_palette_neutral_variant90=0x7f050149;

  public static final int m3_ref_palette_neutral_variant95=0x7f05014a;

  public static final int m3_ref_palette_neutral_variant99=0x7f05014b;

  public static final int m3_ref_palette_primary0=0x7f05014c;

  public static final int m3_ref_palette_primary10=0x7f05014d;

  public static final int m3_ref_palette_primary100=0x7f05014e;

  public static final int m3_ref_palette_primary20=0x7f05014f;

  public static final int m3_ref_palette_primary30=0x7f050150;

  public static final int m3_ref_palette_primary40=0x7f050151;

  public static final int m3_ref_palette_primary50=0x7f050152;

  public static final int m3_ref_palette_primary60=0x7f050153;

  public static final int m3_ref_palette_primary70=0x7f050154;

  public static final int m3_ref_palette_primary80=0x7f050155;

  public static final int m3_ref_palette_primary90=0x7f050156;

  public static final int m3_ref_palette_primary95=0x7f050157;

  public static final int m3_ref_palette_primary99=0x7f050158;

  public static final int m3_ref_palette_secondary0=0x7f050159;

  public static final int m3_ref_palette_secondary10=0x7f05015a;

  public static final int m3_ref_palette_secondary100=0x7f05015b;

  public static final int m3_ref_palette_secondary20=0x7f05015c;

  public static final int m3_ref_palette_secondary30=0x7f05015d;

  public static final int m3_ref_palette_secondary40=0x7f05015e;

  public static final int m3_ref_palette_secondary50=0x7f05015f;

  public static final int m3_ref_palette_secondary60=0x7f050160;

  public static final int m3_ref_palette_secondary70=0x7f050161;

  public static final int m3_ref_palette_secondary80=0x7f050162;

  public static final int m3_ref_palette_secondary90=0x7f050163;

  public static final int m3_ref_palette_secondary95=0x7f050164;

  public static final int m3_ref_palette_secondary99=0x7f050165;

  public static final int m3_ref_palette_tertiary0=0x7f050166;

  public static final int m3_ref_palette_tertiary10=0x7f050167;

  public static final int m3_ref_palette_tertiary100=0x7f050168;

  public static final int m3_ref_palette_tertiary20=0x7f050169;

  public static final int m3_ref_palette_tertiary30=0x7f05016a;

  public static final int m3_ref_palette_tertiary40=0x7f05016b;

  public static final int m3_ref_palette_tertiary50=0x7f05016c;

  public static final int m3_ref_palette_tertiary60=0x7f05016d;

  public static final int m3_ref_palette_tertiary70=0x7f05016e;

  public static final int m3_ref_palette_tertiary80=0x7f05016f;

  public static final int m3_ref_palette_tertiary90=0x7f050170;

  public static final int m3_ref_palette_tertiary95=0x7f050171;

  public static final int m3_ref_palette_tertiary99=0x7f050172;

  /**
   * m3_selection_ follows every m3_ref_palette_ name because 's' sorts after 'r'. Its value 0x173
   * continues directly from tertiary99 at 0x172.
   */
  public static final int m3_selection_control_button_tint=0x7f050173;

  public static final int m3_selection_control_ripple_color_selector=0x7f050174;

  public static final int m3_slider_active_track_color=0x7f050175;

  public static final int m3_slider_halo_color=0x7f050176;

  public static final int m3_slider_inactive_track_color=0x7f050177;

  public static final int m3_slider_thumb_color=0x7f050178;

  public static final int m3_switch_thumb_tint=0x7f050179;

  public static final int m3_switch_track_tint=0x7f05017a;

  /**
   * The m3_sys_color_dark_ group holds 26 names, from 0x17b to 0x194. This includes four error
   * names (error, error_container, on_error and on_error_container) that the
   * m3_sys_color_dynamic_dark_ and dynamic_light_ groups lack. Code that builds a name by swapping
   * dark for dynamic_dark therefore has no field to reach for those four.
   */
  public static final int m3_sys_color_dark_background=0x7f05017b;

  public static final int m3_sys_color_dark_error=0x7f05017c;

  public static final int m3_sys_color_dark_error_container=0x7f05017d;

  public static final int m3_sys_color_dark_inverse_on_surface=0x7f05017e;

  public static final int m3_sys_color_dark_inverse_primary=0x7f05017f;

  public static final int m3_sys_color_dark_inverse_surface=0x7f050180;

  public static final int m3_sys_color_dark_on_background=0x7f050181;

  public static final int m3_sys_color_dark_on_error=0x7f050182;

  public static final int m3_sys_color_dark_on_error_container=0x7f050183;

  public static final int m3_sys_color_dark_on_primary=0x7f050184;

  public static final int m3_sys_color_dark_on_primary_container=0x7f050185;

  public static final int m3_sys_color_dark_on_secondary=0x7f050186;

  public static final int m3_sys_color_dark_on_secondary_container=0x7f050187;

  public static final int m3_sys_color_dark_on_surface=0x7f050188;

  public static final int m3_sys_color_dark_on_surface_variant=0x7f050189;

  public static final int m3_sys_color_dark_on_tertiary=0x7f05018a;

  public static final int m3_sys_color_dark_on_tertiary_container=0x7f05018b;

  public static final int m3_sys_color_dark_outline=0x7f05018c;

  public static final int m3_sys_color_dark_primary=0x7f05018d;

  public static final int m3_sys_color_dark_primary_container=0x7f05018e;

  public static final int m3_sys_color_dark_secondary=0x7f05018f;

  public static final int m3_sys_color_dark_secondary_container=0x7f050190;

  public static final int m3_sys_color_dark_surface=0x7f050191;

  public static final int m3_sys_color_dark_surface_variant=0x7f050192;

  public static final int m3_sys_color_dark_tertiary=0x7f050193;

  public static final int m3_sys_color_dark_tertiary_container=0x7f050194;

  /**
   * m3_sys_color_dark_ sorts before m3_sys_color_dynamic_ because 'a' beats 'y' after the shared
   * "d". The dynamic_dark group starts here at 0x195 and holds 22 names, up to 0x1aa.
   */
  public static final int m3_sys_color_dynamic_dark_background=0x7f050195;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f050196;

  public static final int m3_sys_color_dynamic_dark_inverse_primary=0x7f050197;

  public static final int m3_sys_color_dynamic_dark_inverse_surface=0x7f050198;

  public static final int m3_sys_color_dynamic_dark_on_background=0x7f050199;

  public static final int m3_sys_color_dynamic_dark_on_primary=0x7f05019a;

  public static final int m3_sys_color_dynamic_dark_on_primary_container=0x7f05019b;

  public static final int m3_sys_color_dynamic_dark_on_secondary=0x7f05019c;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container=0x7f05019d;

  public static final int m3_sys_color_dynamic_dark_on_surface=0x7f05019e;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant=0x7f05019f;

  public static final int m3_sys_color_dynamic_dark_on_tertiary=0x7f0501a0;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f0501a1;

  public static final int m3_sys_color_dynamic_dark_outline=0x7f0501a2;

  public static final int m3_sys_color_dynamic_dark_primary=0x7f0501a3;

  public static final int m3_sys_color_dynamic_dark_primary_container=0x7f0501a4;

  public static final int m3_sys_color_dynamic_dark_secondary=0x7f0501a5;

  public static final int m3_sys_color_dynamic_dark_secondary_container=0x7f0501a6;

  public static final int m3_sys_color_dynamic_dark_surface=0x7f0501a7;

  public static final int m3_sys_color_dynamic_dark_surface_variant=0x7f0501a8;

  public static final int m3_sys_color_dynamic_dark_tertiary=0x7f0501a9;

  public static final int m3_sys_color_dynamic_dark_tertiary_container=0x7f0501aa;

  public static final int m3_sys_color_dynamic_light_background=0x7f0501ab;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface=0x7f0501ac;

  public static final int m3_sys_color_dynamic_light_inverse_primary=0x7f0501ad;

  public static final int m3_sys_color_dynamic_light_inverse_surface=0x7f0501ae;

  public static final int m3_sys_color_dynamic_light_on_background=0x7f0501af;

  public static final int m3_sys_color_dynamic_light_on_primary=0x7f0501b0;

  public static final int m3_sys_color_dynamic_light_on_primary_container=0x7f0501b1;

  public static final int m3_sys_color_dynamic_light_on_secondary=0x7f0501b2;

  public static final int m3_sys_color_dynamic_light_on_secondary_container=0x7f0501b3;

  public static final int m3_sys_color_dynamic_light_on_surface=0x7f0501b4;

  public static final int m3_sys_color_dynamic_light_on_surface_variant=0x7f0501b5;

  public static final int m3_sys_color_dynamic_light_on_tertiary=0x7f0501b6;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container=0x7f0501b7;

  public static final int m3_sys_color_dynamic_light_outline=0x7f0501b8;

  public static final int m3_sys_color_dynamic_light_primary=0x7f0501b9;

  public static final int m3_sys_color_dynamic_light_primary_container=0x7f0501ba;

  public static final int m3_sys_color_dynamic_light_secondary=0x7f0501bb;

  public static final int m3_sys_color_dynamic_light_secondary_container=0x7f0501bc;

  public static final int m3_sys_color_dynamic_light_surface=0x7f0501bd;

  public static final int m3_sys_color_dynamic_light_surface_variant=0x7f0501be;

  public static final int m3_sys_color_dynamic_light_tertiary=0x7f0501bf;

  public static final int m3_sys_color_dynamic_light_tertiary_container=0x7f0501c0;

  /**
   * The m3_sys_color_light_ group mirrors the dark group: it has the same 26 suffixes, error names
   * included, and runs from 0x1c1 to 0x1da.
   */
  public static final int m3_sys_color_light_background=0x7f0501c1;

  public static final int m3_sys_color_light_error=0x7f0501c2;

  public static final int m3_sys_color_light_error_container=0x7f0501c3;

  public static final int m3_sys_color_light_inverse_on_surface=0x7f0501c4;

  public static final int m3_sys_color_light_inverse_primary=0x7f0501c5;

  public static final int m3_sys_color_light_inverse_surface=0x7f0501c6;

  public static final int m3_sys_color_light_on_background=0x7f0501c7;

  public static final int m3_sys_color_light_on_error=0x7f0501c8;

  public static final int m3_sys_color_light_on_error_container=0x7f0501c9;

  public static final int m3_sys_color_light_on_primary=0x7f0501ca;

  public static final int m3_sys_color_light_on_primary_container=0x7f0501cb;

  public static final int m3_sys_color_light_on_secondary=0x7f0501cc;

  public static final int m3_sys_color_light_on_secondary_container=0x7f0501cd;

  public static final int m3_sys_color_light_on_surface=0x7f0501ce;

  public static final int m3_sys_color_light_on_surface_variant=0x7f0501cf;

  public static final int m3_sys_color_light_on_tertiary=0x7f0501d0;

  public static final int m3_sys_color_light_on_tertiary_container=0x7f0501d1;

  public static final int m3_sys_color_light_outline=0x7f0501d2;

  public static final int m3_sys_color_light_primary=0x7f0501d3;

  public static final int m3_sys_color_light_primary_container=0x7f0501d4;

  public static final int m3_sys_color_light_secondary=0x7f0501d5;

  public static final int m3_sys_color_light_secondary_container=0x7f0501d6;

  public static final int m3_sys_color_light_surface=0x7f0501d7;

  public static final int m3_sys_color_light_surface_variant=0x7f0501d8;

  public static final int m3_sys_color_light_tertiary=0x7f0501d9;

  public static final int m3_sys_color_light_tertiary_container=0x7f0501da;

  public static final int m3_tabs_icon_color=0x7f0501db;

  public static final int m3_tabs_ripple_color=0x7f0501dc;

  public static final int m3_text_button_background_color_selector=0x7f0501dd;

  public static final int m3_text_button_foreground_color_selector=0x7f0501de;

  public static final int m3_text_button_ripple_color_selector=0x7f0501df;

  public static final int m3_textfield_filled_background_color=0x7f0501e0;

  public static final int m3_textfield_indicator_text_color=0x7f0501e1;

  public static final int m3_textfield_input_text_color=0x7f0501e2;

  public static final int m3_textfield_label_color=0x7f0501e3;

  public static final int m3_textfield_stroke_color=0x7f0501e4;

  public static final int m3_timepicker_button_background_color=0x7f0501e5;

  public static final int m3_timepicker_button_ripple_color=0x7f0501e6;

  public static final int m3_timepicker_button_text_color=0x7f0501e7;

  public static final int m3_timepicker_clock_text_color=0x7f0501e8;

  public static final int m3_timepicker_display_background_color=0x7f0501e9;

  public static final int m3_timepicker_display_ripple_color=0x7f0501ea;

  public static final int m3_timepicker_display_stroke_color=0x7f0501eb;

  public static final int m3_timepicker_display_text_color=0x7f0501ec;

  public static final int m3_timepicker_secondary_text_button_ripple_color=0x7f0501ed;

  public static final int m3_timepicker_secondary_text_button_text_color=0x7f0501ee;

  public static final int m3_tonal_button_ripple_color_selector=0x7f0501ef;

  /**
   * "m3_" sorts before "material_" because the digit '3' comes before the letter 'a'. The values
   * skip from m3_tonal_button_ripple_color_selector at 0x1ef to 0x1f1 here.
   */
  public static final int material_blue_grey_800=0x7f0501f1;

  public static final int material_blue_grey_900=0x7f0501f2;

  public static final int material_blue_grey_950=0x7f0501f3;

  public static final int material_cursor_color=0x7f0501f4;

  public static final int material_deep_teal_200=0x7f0501f5;

  public static final int material_deep_teal_500=0x7f0501f6;

  public static final int material_divider_color=0x7f0501f7;

  /**
   * The material_dynamic_ series use the same five 13-name tone groups as m3_ref_palette_dynamic_.
   * That is 65 fields from 0x1f8 to 0x238, and the two sets are distinct fields with distinct IDs.
   */
  public static final int material_dynamic_neutral0=0x7f0501f8;

  public static final int material_dynamic_neutral10=0x7f0501f9;

  public static final int material_dynamic_neutral100=0x7f0501fa;

  public static final int material_dynamic_neutral20=0x7f0501fb;

  public static final int material_dynamic_neutral30=0x7f0501fc;

  public static final int material_dynamic_neutral40=0x7f0501fd;

  public static final int material_dynamic_neutral50=0x7f0501fe;

  public static final int material_dynamic_neutral60=0x7f0501ff;

  public static final int material_dynamic_neutral70=0x7f050200;

  public static final int material_dynamic_neutral80=0x7f050201;

  public static final int material_dynamic_neutral90=0x7f050202;

  public static final int material_dynamic_neutral95=0x7f050203;

  public static final int material_dynamic_neutral99=0x7f050204;

  public static final int material_dynamic_neutral_variant0=0x7f050205;

  public static final int material_dynamic_neutral_variant10=0x7f050206;

  public static final int material_dynamic_neutral_variant100=0x7f050207;

  public static final int material_dynamic_neutral_variant20=0x7f050208;

  public static final int material_dynamic_neutral_variant30=0x7f050209;

  public static final int material_dynamic_neutral_variant40=0x7f05020a;

  public static final int material_dynamic_neutral_variant50=0x7f05020b;

  public static final int material_dynamic_neutral_variant60=0x7f05020c;

  public static final int material_dynamic_neutral_variant70=0x7f05020d;

  public static final int material_dynamic_neutral_variant80=0x7f05020e;

  public static final int material_dynamic_neutral_variant90=0x7f05020f;

  public static final int material_dynamic_neutral_variant95=0x7f050210;

  public static final int material_dynamic_neutral_variant99=0x7f050211;

  public static final int material_dynamic_primary0=0x7f050212;

  public static final int material_dynamic_primary10=0x7f050213;

  public static final int material_dynamic_primary100=0x7f050214;

  public static final int material_dynamic_primary20=0x7f050215;

  public static final int material_dynamic_primary30=0x7f050216;

  public static final int material_dynamic_primary40=0x7f050217;

  public static final int material_dynamic_primary50=0x7f050218;

  public static final int material_dynamic_primary60=0x7f050219;

  public static final int material_dynamic_primary70=0x7f05021a;

  public static final int material_dynamic_primary80=0x7f05021b;

  public static final int material_dynamic_primary90=0x7f05021c;

  public static final int material_dynamic_primary95=0x7f05021d;

  public static final int material_dynamic_primary99=0x7f05021e;

  public static final int material_dynamic_secondary0=0x7f05021f;

  public static final int material_dynamic_secondary10=0x7f050220;

  public static final int material_dynamic_secondary100=0x7f050221;

  public static final int material_dynamic_secondary20=0x7f050222;

  public static final int material_dynamic_secondary30=0x7f050223;

  public static final int material_dynamic_secondary40=0x7f050224;

  public static final int material_dynamic_secondary50=0x7f050225;

  public static final int material_dynamic_secondary60=0x7f050226;

  public static final int material_dynamic_secondary70=0x7f050227;

  public static final int material_dynamic_secondary80=0x7f050228;

  public static final int material_dynamic_secondary90=0x7f050229;

  public static final int material_dynamic_secondary95=0x7f05022a;

  public static final int material_dynamic_secondary99=0x7f05022b;

  public static final int material_dynamic_tertiary0=0x7f05022c;

  public static final int material_dynamic_tertiary10=0x7f05022d;

  public static final int material_dynamic_tertiary100=0x7f05022e;

  public static final int material_dynamic_tertiary20=0x7f05022f;

  public static final int material_dynamic_tertiary30=0x7f050230;

  public static final int material_dynamic_tertiary40=0x7f050231;

  public static final int material_dynamic_tertiary50=0x7f050232;

  public static final int material_dynamic_tertiary60=0x7f050233;

  public static final int material_dynamic_tertiary70=0x7f050234;

  public static final int material_dynamic_tertiary80=0x7f050235;

  public static final int material_dynamic_tertiary90=0x7f050236;

  public static final int material_dynamic_tertiary95=0x7f050237;

  public static final int material_dynamic_tertiary99=0x7f050238;

  /**
   * The material_grey_ suffixes order as 100, 300, 50, 600, 800, 850 and 900, from 0x239 to 0x23f.
   * Here 50 follows 300 because '5' sorts after '3', which is again character order rather than
   * numeric order.
   */
  public static final int material_grey_100=0x7f050239;

  public static final int material_grey_300=0x7f05023a;

  public static final int material_grey_50=0x7f05023b;

  public static final int material_grey_600=0x7f05023c;

  public static final int material_grey_800=0x7f05023d;

  public static final int material_grey_850=0x7f05023e;

  public static final int material_grey_900=0x7f05023f;

  public static final int material_on_background_disabled=0x7f050240;

  public static final int material_on_background_emphasis_high_type=0x7f050241;

  public static final int material_on_background_emphasis_medium=0x7f050242;

  public static final int material_on_primary_disabled=0x7f050243;

  public static final int material_on_primary_emphasis_high_type=0x7f050244;

  public static final int material_on_primary_emphasis_medium=0x7f050245;

  public static final int material_on_surface_disabled=0x7f050246;

  public static final int material_on_surface_emphasis_high_type=0x7f050247;

  public static final int material_on_surface_emphasis_medium=0x7f050248;

  public static final int material_on_surface_stroke=0x7f050249;

  public static final int material_slider_active_tick_marks_color=0x7f05024a;

  public static final int material_slider_active_track_color=0x7f05024b;

  public static final int material_slider_halo_color=0x7f05024c;

  public static final int material_slider_inactive_tick_marks_color=0x7f05024d;

  public static final int material_slider_inactive_track_color=0x7f05024e;

  public static final int material_slider_thumb_color=0x7f05024f;

  public static final int material_timepicker_button_background=0x7f050250;

  public static final int material_timepicker_button_stroke=0x7f050251;

  public static final int material_timepicker_clock_text_color=0x7f050252;

  public static final int material_timepicker_clockface=0x7f050253;

  public static final int material_timepicker_modebutton_tint=0x7f050254;

  /**
   * The md_ names follow every material_ name because "ma" sorts before "md". md_btn_selected
   * (0x255) precedes md_btn_selected_dark (0x256) by the prefix rule.
   */
  public static final int md_btn_selected=0x7f050255;

  public static final int md_btn_selected_dark=0x7f050256;

  public static final int md_divider_black=0x7f050257;

  public static final int md_divider_white=0x7f050258;

  public static final int md_edittext_error=0x7f050259;

  public static final int md_material_blue_600=0x7f05025a;

  public static final int md_material_blue_800=0x7f05025b;

  /**
   * The values skip from md_material_blue_800 at 0x25b to 0x25f here, leaving three numbers unused
   * by this class. The mtrl_ block then runs without gaps to 0x291.
   */
  public static final int mtrl_btn_bg_color_selector=0x7f05025f;

  public static final int mtrl_btn_ripple_color=0x7f050260;

  public static final int mtrl_btn_stroke_color_selector=0x7f050261;

  public static final int mtrl_btn_text_btn_bg_color_selector=0x7f050262;

  public static final int mtrl_btn_text_btn_ripple_color=0x7f050263;

  public static final int mtrl_btn_text_color_disabled=0x7f050264;

  public static final int mtrl_btn_text_color_selector=0x7f050265;

  public static final int mtrl_btn_transparent_bg_color=0x7f050266;

  public static final int mtrl_calendar_item_stroke_color=0x7f050267;

  public static final int mtrl_calendar_selected_range=0x7f050268;

  public static final int mtrl_card_view_foreground=0x7f050269;

  public static final int mtrl_card_view_ripple=0x7f05026a;

  public static final int mtrl_chip_background_color=0x7f05026b;

  public static final int mtrl_chip_close_icon_tint=0x7f05026c;

  public static final int mtrl_chip_surface_color=0x7f05026d;

  public static final int mtrl_chip_text_color=0x7f05026e;

  public static final int mtrl_choice_chip_background_color=0x7f05026f;

  public static final int mtrl_choice_chip_ripple_color=0x7f050270;

  public static final int mtrl_choice_chip_text_color=0x7f050271;

  public static final int mtrl_error=0x7f050272;

  public static final int mtrl_fab_bg_color_selector=0x7f050273;

  public static final int mtrl_fab_icon_text_color_selector=0x7f050274;

  public static final int mtrl_fab_ripple_color=0x7f050275;

  public static final int mtrl_filled_background_color=0x7f050276;

  public static final int mtrl_filled_icon_tint=0x7f050277;

  public static final int mtrl_filled_stroke_color=0x7f050278;

  public static final int mtrl_indicator_text_color=0x7f050279;

  public static final int mtrl_navigation_bar_colored_item_tint=0x7f05027a;

  public static final int mtrl_navigation_bar_colored_ripple_color=0x7f05027b;

  public static final int mtrl_navigation_bar_item_tint=0x7f05027c;

  public static final int mtrl_navigation_bar_ripple_color=0x7f05027d;

  public static final int mtrl_navigation_item_background_color=0x7f05027e;

  public static final int mtrl_navigation_item_icon_tint=0x7f05027f;

  public static final int mtrl_navigation_item_text_color=0x7f050280;

  public static final int mtrl_on_primary_text_btn_text_color_selector=0x7f050281;

  public static final int mtrl_on_surface_ripple_color=0x7f050282;

  public static final int mtrl_outlined_icon_tint=0x7f050283;

  public static final int mtrl_outlined_stroke_color=0x7f050284;

  public static final int mtrl_popupmenu_overlay_color=0x7f050285;

  public static final int mtrl_scrim_color=0x7f050286;

  public static final int mtrl_tabs_colored_ripple_color=0x7f050287;

  public static final int mtrl_tabs_icon_color_selector=0x7f050288;

  public static final int mtrl_tabs_icon_color_selector_colored=0x7f050289;

  public static final int mtrl_tabs_legacy_text_color_selector=0x7f05028a;

  public static final int mtrl_tabs_ripple_color=0x7f05028b;

  public static final int mtrl_text_btn_text_color_selector=0x7f05028c;

  public static final int mtrl_textinput_default_box_stroke_color=0x7f05028d;

  public static final int mtrl_textinput_disabled_color=0x7f05028e;

  public static final int mtrl_textinput_filled_box_default_background_color=0x7f05028f;

  public static final int mtrl_textinput_focused_box_stroke_color=0x7f050290;

  public static final int mtrl_textinput_hovered_box_stroke_color=0x7f050291;

  public static final int notification_action_color_filter=0x7f050292;

  public static final int notification_icon_bg_color=0x7f050293;

  public static final int notification_material_background_media_default_color=0x7f050294;

  /**
   * The values jump from 0x294 to 0x298 between the notification_ names and this field. The eight
   * primary_ names then run contiguously from 0x298 to 0x29f.
   */
  public static final int primary_dark_material_dark=0x7f050298;

  public static final int primary_dark_material_light=0x7f050299;

  public static final int primary_material_dark=0x7f05029a;

  public static final int primary_material_light=0x7f05029b;

  public static final int primary_text_default_material_dark=0x7f05029c;

  public static final int primary_text_default_material_light=0x7f05029d;

  public static final int primary_text_disabled_material_dark=0x7f05029e;

  public static final int primary_text_disabled_material_light=0x7f05029f;

  /**
   * This field is 0x2af and the next, ps_color_transparent, is 0x2c7. That is 24 apart, with no
   * field in this class between them.
   */
  public static final int ps_color_E4E4E4=0x7f0502af;

  public static final int ps_color_transparent=0x7f0502c7;

  public static final int radiobutton_themeable_attribute_color=0x7f0502ce;

  public static final int ripple_material_dark=0x7f0502d1;

  public static final int ripple_material_light=0x7f0502d2;

  public static final int secondary_text_default_material_dark=0x7f0502d3;

  public static final int secondary_text_default_material_light=0x7f0502d4;

  public static final int secondary_text_disabled_material_dark=0x7f0502d5;

  public static final int secondary_text_disabled_material_light=0x7f0502d6;

  public static final int switch_thumb_disabled_material_dark=0x7f0502d9;

  public static final int switch_thumb_disabled_material_light=0x7f0502da;

  public static final int switch_thumb_material_dark=0x7f0502db;

  public static final int switch_thumb_material_light=0x7f0502dc;

  public static final int switch_thumb_normal_material_dark=0x7f0502dd;

  public static final int switch_thumb_normal_material_light=0x7f0502de;

  public static final int tab_title_color_selector=0x7f0502df;

  public static final int test_color=0x7f0502e2;

  public static final int test_mtrl_calendar_day=0x7f0502e3;

  public static final int test_mtrl_calendar_day_selected=0x7f0502e4;

  public static final int tooltip_background_dark=0x7f0502e8;

  public static final int tooltip_background_light=0x7f0502e9;

  /**
   * This field (0x2ea) and ps_color_transparent (0x2c7) are separate fields with separate IDs.
   * Choosing one or the other resolves a different resource.
   */
  public static final int transparent=0x7f0502ea;

  /**
   * white is 0x319, which is 47 above transparent at 0x2ea, the largest single jump in this class.
   * Its entry is 0x319, or 793 in decimal.
   */
  public static final int white=0x7f050319;

  public static final int white_00=0x7f05031a;

  public static final int white_10=0x7f05031b;

  public static final int white_20=0x7f05031c;

  /**
   * The trailing underscore makes white_20_ a field separate from white_20. By the prefix rule it
   * sorts right after white_20 (0x31c) and before white_30 (0x31e), and takes 0x31d.
   */
  public static final int white_20_=0x7f05031d;

  public static final int white_30=0x7f05031e;

  public static final int white_40=0x7f05031f;

  public static final int white_50=0x7f050320;

  public static final int white_60=0x7f050321;

  /**
   * white_80 holds the highest value in the class, 0x322, which is entry 802. The white_ names
   * from white_00 to here run contiguously from 0x31a. Across the range 7 to 802 there are 796
   * possible entries, and this class uses 655 of them.
   */
  public static final int white_80=0x7f050322;

  /**
   * The private constructor, together with the final class modifier, means no instance or subclass
   * exists, so every access goes through the static fields. The class keeps no array or map of its
   * names, so listing them at runtime would need reflection over the declared fields.
   */
  private R$color() {}
}
