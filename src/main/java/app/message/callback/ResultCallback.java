/*
 * Callback reporting success, or an error code and message; LongLinkClient.login takes it.
 */
package app.message.callback;

public interface ResultCallback {

    void onSuccess();

    void onError(int errorCode, String info);
}
