package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * A registration's answer.
 */
public class RegisterResponse {
}
