/*
 * Adapts the update library's HttpManager interface to the app's SessionConfig request builder, so
 * the library's version checks and APK download go through the app's own HTTP client. GET and POST
 * hand the response body to the library as a string. The download writes the file to the given
 * path and name and reports progress along the way. Each method builds a request, passes a
 * callback to execute, and forwards every event to the library's callback, with failures collapsed
 * into one string by wrapError.
 */
package soft.dev.shengqu.api;

import com.vector.update_app.HttpManager;

import httpclient.SessionConfig;

import httpcallback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Describe:自定义更新Apk的网络请求
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, final HttpManager.Callback callBack) {
        // Params go to the request builder unchanged; the request id that StringCallback passes
        // back is ignored.
        SessionConfig.get().url(url).addParams(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                callBack.onError(wrapError(e, response));
            }

            @Override
            public void onResponse(String response, int id) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final HttpManager.Callback callBack) {
        SessionConfig.post().url(url).addParams(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                callBack.onError(wrapError(e, response));
            }

            @Override
            public void onResponse(String response, int id) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final HttpManager.FileCallback callBack) {
        // No params are sent here; httpcallback.FileCallback receives the target directory and
        // file name and delivers the saved File on success.
        SessionConfig.get().url(url).build().execute(new httpcallback.FileCallback(path, fileName) {
            @Override
            public void onBefore(Request request, int id) {
                // The base class's onBefore still runs before the library is told that the
                // download has started.
                super.onBefore(request, id);
                callBack.onBefore();
            }

            @Override
            public void inProgress(float progress, long total, int i) {
                // Progress and total pass through unchanged.
                callBack.onProgress(progress, total);
            }

            @Override
            public void onError(Call call, Response response, Exception e, int i) {
                callBack.onError(wrapError(e, response));
            }

            @Override
            public void onResponse(File response, int id) {
                callBack.onResponse(response);
            }
        });
    }

    /** One error text for the update library: the exception's message and the HTTP status, where there is one. */
    private static String wrapError(Exception e, Response response) {
        // A null exception message becomes the text "null"; e.g. message "timeout" with a 404
        // response gives "timeout (404)", and a null exception with a 500 response gives " (500)".
        String error = e == null ? "" : String.valueOf(e.getMessage());
        return response == null ? error : error + " (" + response.code() + ")";
    }
}
