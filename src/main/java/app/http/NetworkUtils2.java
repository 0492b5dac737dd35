/*
 * Reports whether the active network is connected, using ConnectivityManager's active network
 * info. The no-argument forms use the context held by AppContextHolder, and the isNetworkAvailable
 * methods are aliases of isConnected.
 */
package app.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.AppContextHolder;

/**
 * Whether the active network is connected; without a context, the application's.
 */
public class NetworkUtils2 {
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, or no active network, counts as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected() {
        return isConnected(AppContextHolder.getContext());
    }

    /**
     * Same result as isConnected; the two names are kept side by side.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }
}
