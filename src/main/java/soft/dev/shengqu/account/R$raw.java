/*
 * Holds one raw resource id, 2131755008, which is 0x7F100000: type byte 0x10, entry 0.
 */
package soft.dev.shengqu.account;

public final class R$raw {
  public static final int ps_click_music = 2131755008;
  
  private R$raw() {}
}
