/*
 * Stand-in for OkHttpUtils' entry point (an OkHttp wrapper library, not served by any registry),
 * under the name the app imports: get()/post() builders whose call runs on OkHttp and reports to an
 * httpcallback.Callback on the main thread. GET params go in the query, POST params in a form body.
 */
package httpclient;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import httpcallback.Callback;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SessionConfig {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final boolean post;
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    private SessionConfig(boolean post) {
        this.post = post;
    }

    public static SessionConfig get() {
        return new SessionConfig(false);
    }

    public static SessionConfig post() {
        return new SessionConfig(true);
    }

    public static void onMain(Runnable r) {
        MAIN.post(r);
    }

    public SessionConfig url(String url) {
        this.url = url;
        return this;
    }

    public SessionConfig addParams(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            builder.url(url).post(form.build());
        } else {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                httpUrl.addQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(httpUrl.build());
        }
        return new RequestCall(builder.build());
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public <T> void execute(final Callback<T> callback) {
            final int id = 0;
            onMain(() -> callback.onBefore(request, id));
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    onMain(() -> callback.onError(call, null, e, id));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) {
                            onMain(() -> callback.onError(call, r, new IOException("HTTP " + r.code()), id));
                            return;
                        }
                        T result = callback.parseNetworkResponse(r, id);
                        onMain(() -> callback.onResponse(result, id));
                    } catch (Exception e) {
                        onMain(() -> callback.onError(call, response, e, id));
                    }
                }
            });
        }
    }
}
