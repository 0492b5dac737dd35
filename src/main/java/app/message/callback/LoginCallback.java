/*
 * Callback reporting success, or an error code and message; LongLinkClient.logout takes it.
 */
package app.message.callback;

public interface LoginCallback {

    void onSuccess();

    void onError(int errorCode, String info);
}
