/*
 * Holds one client from HttpClientFactory and forwards to it; setListener must come before post
 * for results to be reported.
 */
package app.network;

import android.content.Context;

import java.util.Map;

public class HttpService {

    public HttpClient client;

    public HttpService(Context context) {
        client = HttpClientFactory.create(context);
    }

    public void post(String url, Map<String, String> urlParams, Map<String, String> body) throws Exception {
        client.postJson(url, urlParams, body);
    }


    public void setListener(ResponseCallback responseCallback) {
        client.setListener(responseCallback);
    }

}
