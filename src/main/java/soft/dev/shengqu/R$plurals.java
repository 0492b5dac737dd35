/*
 * Holds one plurals resource identifier, type byte 0x0f, in a class that cannot be instantiated.
 */
package soft.dev.shengqu;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {}
}
