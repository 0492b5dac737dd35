package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * A login by phone number and SMS code.
 */
public class LoginRequest {
    public String phone;
    public String verifyCode;
}
