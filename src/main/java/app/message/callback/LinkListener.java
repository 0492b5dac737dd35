/*
 * Callbacks for the long link's connection lifecycle events and for the outcome of logging in over
 * it.
 */
package app.message.callback;

import okhttp3.Response;

public interface LinkListener {

    void onKickOff();

    void onConnected();

    void onClosed(int code, String reason);

    void onClosing(int code, String reason);

    void onFailure(Throwable t, Response response);


    void onUnLogin(int code, String msg);

    void onLoginFail(int code, String msg);

    void onLoginSuccess();

}
