package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * Asks for an SMS verification code to be sent to phone.
 */
public class SendSmsRequest {
    public String phone;
}
