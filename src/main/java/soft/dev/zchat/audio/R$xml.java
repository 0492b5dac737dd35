/*
 * Holds six compile-time int constants, consecutive from 0x7f140005 to 0x7f14000a, in a final
 * class whose private constructor blocks instantiation.
 */
package soft.dev.zchat.audio;

public final class R$xml {
    public static final int standalone_badge = 0x7f140005;
    public static final int standalone_badge_gravity_bottom_end = 0x7f140006;
    public static final int standalone_badge_gravity_bottom_start = 0x7f140007;
    public static final int standalone_badge_gravity_top_start = 0x7f140008;
    public static final int standalone_badge_offset = 0x7f140009;
    public static final int util_code_provider_paths = 0x7f14000a;

    private R$xml() {}
}
