/*
 * Holds identifiers for XML resources, all with prefix 0x7f14 and entries 0x00 through 0x0a in
 * alphabetical order. The private constructor keeps the class a holder of constants only.
 */
package soft.dev.shengqu;

public final class R$xml {
  public static final int jshare_file_provider_paths = 0x7f140000;

  public static final int network_security_config = 0x7f140001;

  public static final int network_security_debug_config = 0x7f140002;

  public static final int new_app_file_paths = 0x7f140003;

  public static final int ps_file_paths = 0x7f140004;

  /**
   * The standalone_badge group spans entries 0x05 to 0x09, with the base name sorting ahead of its
   * suffixed variants.
   */
  public static final int standalone_badge = 0x7f140005;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140006;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140007;

  public static final int standalone_badge_gravity_top_start = 0x7f140008;

  public static final int standalone_badge_offset = 0x7f140009;

  public static final int util_code_provider_paths = 0x7f14000a;

  private R$xml() {}
}
