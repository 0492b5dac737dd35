package auth;

/**
 * Hears a sign-in attempt start and succeed.
 */
public interface AuthCallback {
    void onStart();

    void onSuccess();
}
