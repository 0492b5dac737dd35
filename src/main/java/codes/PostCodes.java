/*
 * Tells whether an answer code means the post is gone; either of two deleted codes counts.
 */
package codes;

import soft.dev.shengqu.common.base.NetErrorCode;

/** Post answer codes. */
public final class PostCodes {
    public static boolean isPostDeleted(int code) {
        return code == NetErrorCode.POST_DELETED || code == NetErrorCode.INTERACT_POST_DELETE;
    }
}
