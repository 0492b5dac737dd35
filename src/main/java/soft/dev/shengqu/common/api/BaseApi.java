/*
 * Base for API classes, holding a shared Gson instance; its post method has an empty body.
 */
package soft.dev.shengqu.common.api;

import com.google.gson.Gson;

import app.network.ResponseCallback;

import java.util.Map;

public class BaseApi {
    protected Gson gson = new Gson();

    public void post(String url, Map<String, String> params, Map<String, String> headers, ResponseCallback callback) {
    }
}
