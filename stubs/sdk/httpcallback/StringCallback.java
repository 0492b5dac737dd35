/*
 * Stand-in for OkHttpUtils' StringCallback (not served by any registry): the body as a string.
 */
package httpcallback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
