/*
 * Holds the single menu resource id, 2131558400, which is 0x7F0D0000: type byte 0x0D, entry 0.
 */
package soft.dev.shengqu.account;

public final class R$menu {
  public static final int ucrop_menu_activity = 2131558400;
  
  private R$menu() {}
}
