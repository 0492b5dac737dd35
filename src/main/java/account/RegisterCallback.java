package account;

/**
 * Failure of RegisterApi's register call.
 */
public interface RegisterCallback {

    void onError(Exception e);
}
