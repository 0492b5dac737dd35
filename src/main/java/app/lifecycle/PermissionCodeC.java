/*
 * Tells whether a request code exactly equals one fixed value.
 */
package app.lifecycle;

public final class PermissionCodeC {

	public static boolean isPermissionRequestC(int requestCode) {
		return 10512 == requestCode;
	}
}
