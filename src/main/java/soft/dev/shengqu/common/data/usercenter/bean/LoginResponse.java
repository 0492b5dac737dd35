package soft.dev.shengqu.common.data.usercenter.bean;

/**
 * A login's answer: the session's tokens and user, and the notice of an account being cancelled.
 */
public class LoginResponse {
    public int userType;
    public String accessToken;
    public String refreshToken;
    public long userId;
    public String canselTitle;
    public String canselMessage;
}
