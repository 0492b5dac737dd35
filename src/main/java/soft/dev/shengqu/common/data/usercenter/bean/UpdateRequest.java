package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * A user update request.
 */
public class UpdateRequest {
}
