/*
 * Base for JSON POST clients: postJson turns a string map into a JSONObject, a null body becoming
 * the empty object {}, and passes it to the subclass's executePost, which reports to the listener.
 */
package app.network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class HttpClient {

    public ResponseCallback listener;

    public Context context;

    public void postJson(String url, Map<String, String> urlParams, Map<String, String> body) {
        if (null == body) {
            body = new HashMap<>();
        }
        executePost(url, urlParams, new JSONObject(body));
    }

    public abstract void executePost(String url, Map<String, String> urlParams, JSONObject body);

    public HttpClient(Context context) {
        this.context = context;
    }

    public void setListener(ResponseCallback responseCallback) {
        this.listener = responseCallback;
    }
}
