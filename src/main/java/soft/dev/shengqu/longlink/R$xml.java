/*
 * Holds int identifiers for XML resources under the 0x7f14 upper bytes, distinct from the 0x7f11
 * string IDs, and a private constructor keeps the class uninstantiable.
 */
package soft.dev.shengqu.longlink;

@SuppressWarnings("all")
public final class R$xml {

  public static final int standalone_badge = 0x7f140005;
  public static final int standalone_badge_gravity_bottom_end = 0x7f140006;
  public static final int standalone_badge_gravity_bottom_start = 0x7f140007;
  public static final int standalone_badge_gravity_top_start = 0x7f140008;
  public static final int standalone_badge_offset = 0x7f140009;
  public static final int util_code_provider_paths = 0x7f14000a;

  private R$xml() {}
}
