/*
 * Holds the int identifiers for this package's XML resources, used like the string identifiers;
 * all six values lie from 2132017157 to 2132017162, apart from every string value.
 */
package soft.dev.shengqu.common;

public final class R$xml {

    public static final int standalone_badge = 2132017157;
    public static final int standalone_badge_gravity_bottom_end = 2132017158;
    public static final int standalone_badge_gravity_bottom_start = 2132017159;
    public static final int standalone_badge_gravity_top_start = 2132017160;

    public static final int standalone_badge_offset = 2132017161;

    public static final int util_code_provider_paths = 2132017162;

    private R$xml() {
    }
}
