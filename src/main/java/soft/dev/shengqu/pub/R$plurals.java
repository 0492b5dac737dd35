/*
 * Declares one compile-time int constant, 2131689472, in an uninstantiable final class.
 */
package soft.dev.shengqu.pub;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {}
}
