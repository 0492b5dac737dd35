package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * The answer to giving up a pending cancellation: status 1 when the account is kept, with the
 * server's message.
 */
public class CancelRegisterResult {
    public int status;
    public String message;
}
