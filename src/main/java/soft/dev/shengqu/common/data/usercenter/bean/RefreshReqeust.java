package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * A token refresh request.
 */
public class RefreshReqeust {
}
