package app.lifecycle;

import soft.dev.shengqu.common.base.NetErrorCode;

/**
 * Each check is an exact match on one fixed answer code. Any other value returns false.
 */
public final class PermissionCodes {

	public static boolean isBlocked(int code) {
		return 12114 == code;
	}

	public static boolean isPostDeleted(int code) {
		return NetErrorCode.INTERACT_POST_DELETE == code;
	}
}
