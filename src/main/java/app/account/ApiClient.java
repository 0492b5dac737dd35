package app.account;

import com.google.gson.JsonObject;

import app.http.ParamsHelper;

/**
 * Bodies of the account requests that send only the common parameters.
 */
public class ApiClient {

    public static JsonObject createParams() {
        return ParamsHelper.commonParams();
    }

    public static JsonObject getService() {
        return createParams();
    }

    public static JsonObject getInstance() {
        return createParams();
    }
}
