package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * A registration request.
 */
public class RegisterRequest {
}
