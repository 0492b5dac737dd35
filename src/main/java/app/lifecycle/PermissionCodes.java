package app.lifecycle;

/**
 * Each check is an exact match on one fixed request code. Any other value returns false.
 */
public final class PermissionCodes {

	public static boolean isPermissionRequestA(int requestCode) {
		return 12114 == requestCode;
	}

	public static boolean isPermissionRequestB(int requestCode) {
		return 12112 == requestCode;
	}
}
