/*
 * Holds integer handles for image assets as public compile-time constants, with no methods and no
 * mutable state, so callers read a field and pass the number on. The values rise strictly down the
 * file, from 2131623936 to 2131624062, and none repeats. Each field is static final with a literal
 * initializer, so Java copies the number into every class that references it when that class is
 * compiled.
 */
package soft.dev.shengqu.pub;

public final class R$mipmap {
  public static final int common_emoji_delete_default = 2131623936;

  public static final int common_emoji_delete_default1 = 2131623937;

  public static final int common_emoji_delete_selected = 2131623938;

  public static final int common_face_click_icon = 2131623939;

  public static final int common_icon_keyboard = 2131623940;

  public static final int common_icon_keyboard_audio = 2131623941;

  public static final int common_icon_keyboard_emoji = 2131623942;

  /**
   * Values jump here from 2131623942 to 2131623962, a gap of 20, so neighbouring fields are not
   * always one apart.
   */
  public static final int default_feed_filter = 2131623962;

  public static final int default_filter = 2131623963;

  public static final int default_filter_bg = 2131623964;

  public static final int ic_back = 2131623974;

  public static final int ic_common_back = 2131623982;

  public static final int ic_common_default_empty = 2131623983;

  public static final int ic_filter_select_back = 2131623987;

  public static final int ic_filter_select_close = 2131623988;

  public static final int ic_launcher = 2131623993;

  public static final int ic_orange_arrow_down = 2131623995;

  public static final int ic_progress_close = 2131623997;

  public static final int ic_recording_finish = 2131623999;

  public static final int ic_recording_finish_enable = 2131624000;

  public static final int ic_recording_re_record = 2131624001;

  public static final int ic_rocket = 2131624004;

  /**
   * The twelve loading_NN fields hold consecutive numbers, 2131624022 through 2131624033, but
   * nothing here links them, so stepping from one frame to the next by adding 1 relies on this
   * exact numbering.
   */
  public static final int loading_01 = 2131624022;

  public static final int loading_02 = 2131624023;

  public static final int loading_03 = 2131624024;

  public static final int loading_04 = 2131624025;

  public static final int loading_05 = 2131624026;

  public static final int loading_06 = 2131624027;

  public static final int loading_07 = 2131624028;

  public static final int loading_08 = 2131624029;

  public static final int loading_09 = 2131624030;

  public static final int loading_10 = 2131624031;

  public static final int loading_11 = 2131624032;

  public static final int loading_12 = 2131624033;

  public static final int loading_white = 2131624034;

  public static final int ps_ic_selected = 2131624035;

  public static final int publish_ic_more = 2131624042;

  public static final int publish_ic_republish = 2131624043;

  public static final int vpi__tab_selected_focused_holo = 2131624057;

  public static final int vpi__tab_selected_holo = 2131624058;

  public static final int vpi__tab_selected_pressed_holo = 2131624059;

  public static final int vpi__tab_unselected_focused_holo = 2131624060;

  public static final int vpi__tab_unselected_holo = 2131624061;

  public static final int vpi__tab_unselected_pressed_holo = 2131624062;

  private R$mipmap() {}
}
