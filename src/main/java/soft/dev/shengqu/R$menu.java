/*
 * Holds one menu id, 0x7f0d0000, distinct from every layout value.
 */
package soft.dev.shengqu;

public final class R$menu {
  public static final int ucrop_menu_activity = 0x7f0d0000;

  private R$menu() {}
}
