/*
 * Maps XML resource names to int ids under type byte 0x14; the first, 2132017156, is 0x7F140004,
 * entry 4, and the seven values rise by one each up to util_code_provider_paths at entry 10.
 */
package soft.dev.shengqu.account;

public final class R$xml {
  public static final int ps_file_paths = 2132017156;
  
  public static final int standalone_badge = 2132017157;
  
  public static final int standalone_badge_gravity_bottom_end = 2132017158;
  
  public static final int standalone_badge_gravity_bottom_start = 2132017159;
  
  public static final int standalone_badge_gravity_top_start = 2132017160;
  
  public static final int standalone_badge_offset = 2132017161;
  
  public static final int util_code_provider_paths = 2132017162;
  
  private R$xml() {}
}
