/*
 * Returns a new JsonPostClient on every call, so each caller gets its own listener.
 */
package app.network;

import android.content.Context;

public class HttpClientFactory {

    public static HttpClient create(Context context) {
        return new JsonPostClient(context);
    }
}
