package network;

import app.network.OkHttpHolder;
import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client (OkHttpHolder's), for the libraries that take one, such as Glide.
 */
public final class HttpClientManager {
    private HttpClientManager() {
    }

    public static OkHttpClient getOkHttpClient() {
        return OkHttpHolder.client;
    }
}
