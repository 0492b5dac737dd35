/*
 * Maps mipmap image resource names to the int ids that Android's resource system resolves at
 * runtime; callers read the static constants and never instantiate the class. Every value here
 * carries type byte 0x0E: the first, 2131623936, is 0x7F0E0000, and subtracting it from any field
 * gives that field's entry index.
 */
package soft.dev.shengqu.account;

public final class R$mipmap {
  public static final int common_emoji_delete_default = 2131623936;
  
  public static final int common_emoji_delete_default1 = 2131623937;
  
  public static final int common_emoji_delete_selected = 2131623938;
  
  public static final int common_face_click_icon = 2131623939;
  
  public static final int common_icon_keyboard = 2131623940;
  
  public static final int common_icon_keyboard_audio = 2131623941;
  
  public static final int common_icon_keyboard_emoji = 2131623942;
  
  /**
   * ic_account_hide_age is entry 30 (2131623966), while common_icon_keyboard_emoji just before it
   * is entry 6, so the ids between them have no field here and one value cannot be derived from
   * another by offset.
   */
  public static final int ic_account_hide_age = 2131623966;
  
  public static final int ic_account_login_accept = 2131623967;
  
  public static final int ic_account_login_blank = 2131623968;
  
  public static final int ic_account_login_clear = 2131623969;
  
  public static final int ic_account_login_phone_edit_close = 2131623970;
  
  public static final int ic_account_login_return = 2131623971;
  
  public static final int ic_account_register_protocal_checked = 2131623972;
  
  public static final int ic_back = 2131623974;
  
  public static final int ic_common_back = 2131623982;
  
  public static final int ic_common_default_empty = 2131623983;
  
  public static final int ic_gen = 2131623990;
  
  public static final int ic_launcher = 2131623993;
  
  public static final int ic_login_loading = 2131623994;
  
  public static final int ic_orange_arrow_down = 2131623995;
  
  public static final int ic_progress_close = 2131623997;
  
  public static final int ic_random_nickname = 2131623998;
  
  public static final int ic_rocket = 2131624004;
  
  public static final int ic_zodiac = 2131624018;
  
  /**
   * loading_01 to loading_12 hold twelve consecutive ids, 2131624022 to 2131624033 (entries 86 to
   * 97); that gapless run holds only for the values shown, so each frame is best reached through
   * its own field.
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
  
  private R$mipmap() {}
}
