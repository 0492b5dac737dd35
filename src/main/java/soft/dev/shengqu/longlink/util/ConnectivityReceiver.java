package soft.dev.shengqu.longlink.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import app.message.callback.SocketManager;

/**
 * Reconnects the long link when the network comes back: a link that went offline retries at once.
 */
public class ConnectivityReceiver {

    private static ConnectivityManager.NetworkCallback callback;

    /** Registers the network callback once per process. */
    public static synchronized void registerConnectivityCallback(Context context) {
        if (callback != null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                SocketManager manager = SocketManager.getInstance();
                manager.retryCount = 0;
                manager.scheduleRetry();
            }
        };
        cm.registerDefaultNetworkCallback(callback);
    }
}
