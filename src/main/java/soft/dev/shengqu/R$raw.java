/*
 * Holds one raw resource identifier, type byte 0x10, in a class that cannot be instantiated.
 */
package soft.dev.shengqu;

public final class R$raw {
  public static final int ps_click_music = 0x7f100000;

  private R$raw() {}
}
