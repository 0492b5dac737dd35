/*
 * Holds one plurals resource id, 2131689472, which is 0x7F0F0000: type byte 0x0F, entry 0.
 */
package soft.dev.shengqu.account;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;
  
  private R$plurals() {}
}
