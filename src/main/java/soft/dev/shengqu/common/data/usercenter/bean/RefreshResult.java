package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * A token refresh's answer.
 */
public class RefreshResult {
}
