/*
 * Stand-in for OkHttpUtils' Callback (an OkHttp wrapper library, not served by any registry), under
 * the package name the app imports: turns the response into T on OkHttp's thread, then reports on
 * the main thread.
 */
package httpcallback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    public void onBefore(Request request, int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Response response, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
