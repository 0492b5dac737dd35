package app.message.callback;

/**
 * Told when the link gives up reconnecting for now (no network, or retries used up: the app may
 * connect again) and when it is ready.
 */
public interface ConnectionListener {

    void onConnectionOpened();

    void onConnectionReady();
}
