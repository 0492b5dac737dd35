/*
 * Maps each XML resource name to a fixed int handle for Android resource lookups, with names
 * sorted and values rising strictly, while a private constructor stops the class from being
 * instantiated.
 */
package soft.dev.shengqu.share;

public final class R$xml {
	public static final int jshare_file_provider_paths = 2132017152;
	public static final int standalone_badge = 2132017157;
	public static final int standalone_badge_gravity_bottom_end = 2132017158;
	public static final int standalone_badge_gravity_bottom_start = 2132017159;
	public static final int standalone_badge_gravity_top_start = 2132017160;
	public static final int standalone_badge_offset = 2132017161;
	public static final int util_code_provider_paths = 2132017162;

	private R$xml() {}
}
