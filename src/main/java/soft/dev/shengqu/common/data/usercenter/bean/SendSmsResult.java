package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * The SMS send's answer: retCode 0 when the code went out, else msg says why.
 */
public class SendSmsResult {
    public int retCode;
    public String msg;
}
