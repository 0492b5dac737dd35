/*
 * Names six int identifiers for xml entries in a final class with no logic that cannot be
 * instantiated.
 */
package com.velsavik.audiovisualize;

public final class R$xml {

    private R$xml() {
    }

    /**
     * Values run without a break from 2132017157 to 2132017162, all above every R$string value.
     */
    public static final int standalone_badge = 2132017157;

    public static final int standalone_badge_gravity_bottom_end = 2132017158;

    public static final int standalone_badge_gravity_bottom_start = 2132017159;

    public static final int standalone_badge_gravity_top_start = 2132017160;

    public static final int standalone_badge_offset = 2132017161;

    public static final int util_code_provider_paths = 2132017162;
}
