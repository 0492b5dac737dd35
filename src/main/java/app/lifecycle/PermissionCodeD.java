/*
 * Returns true only when the request code equals its one fixed value.
 */
package app.lifecycle;

public final class PermissionCodeD {

	public static boolean isPermissionRequestD(int requestCode) {
		return 14005 == requestCode;
	}
}
