/*
 * Six int constants numbered consecutively from 2132017157 to 2132017162, held in a final class
 * whose private constructor keeps it from being instantiated.
 */
package soft.dev.shengqu.pub;

public final class R$xml {
  public static final int standalone_badge = 2132017157;

  public static final int standalone_badge_gravity_bottom_end = 2132017158;

  public static final int standalone_badge_gravity_bottom_start = 2132017159;

  public static final int standalone_badge_gravity_top_start = 2132017160;

  public static final int standalone_badge_offset = 2132017161;

  public static final int util_code_provider_paths = 2132017162;

  private R$xml() {}
}
