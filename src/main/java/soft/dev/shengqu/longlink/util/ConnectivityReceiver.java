package soft.dev.shengqu.longlink.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import app.message.callback.SocketManager;

/**
 * Reconnects the long link when the network comes back: a link that went offline retries at once.
 */
public class ConnectivityReceiver {

    private static ConnectivityManager registered;

    /** Registers the network callback once per connectivity service (the link's init may run again). */
    public static synchronized void registerConnectivityCallback(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm == registered) {
            return;
        }
        registered = cm;
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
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
