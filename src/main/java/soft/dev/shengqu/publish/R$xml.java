/*
 * Maps each xml resource name to an int constant; values rise by one per name from 2132017156 to
 * 2132017162 with no gaps. The private constructor keeps the class from being instantiated.
 */
package soft.dev.shengqu.publish;

public final class R$xml {
    public static final int ps_file_paths = 2132017156;
    public static final int standalone_badge = 2132017157;
    public static final int standalone_badge_gravity_bottom_end = 2132017158;
    public static final int standalone_badge_gravity_bottom_start = 2132017159;
    public static final int standalone_badge_gravity_top_start = 2132017160;
    public static final int standalone_badge_offset = 2132017161;
    public static final int util_code_provider_paths = 2132017162;

    private R$xml() {
    }
}
