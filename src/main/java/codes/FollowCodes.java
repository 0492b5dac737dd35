package codes;

import app.lifecycle.PermissionCodes;

/** Follow answer codes: a blocked user can't follow (the same code as a blocked like). */
public final class FollowCodes {
    public static boolean isFollowFailed(int code) {
        return PermissionCodes.isBlocked(code);
    }
}
