package app.login2;

/**
 * Result of LoginHelper's login: a token and an authorization code.
 */
public interface LoginCallback {

    void onResult(String token, String authorizationCode);
}
