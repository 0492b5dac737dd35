/*
 * Shares one OkHttpClient across all callers and runs each request synchronously on the calling
 * thread.
 */
package app.network;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpHolder {

    public static final OkHttpClient client = new OkHttpClient();

    public static Response execute(Request request) throws IOException {
        return client.newCall(request).execute();
    }
}
