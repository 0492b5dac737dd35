/*
 * Builds a PreparedRequest: the global params from the session's ParamsProvider are merged with
 * this builder's params, the builder's values winning on duplicate keys, and the result is
 * appended to the URL as query parameters. The merged map, tag, headers and method then go to
 * PreparedRequestBuilder.
 */
package app.request;

import android.net.Uri;

import java.util.Map;

import app.call.PreparedRequest;
import app.call.PreparedRequestBuilder;
import httpclient.SessionConfig;

public class UrlRequestBuilder extends RequestBuilderBase<UrlRequestBuilder> {

    public String appendQueryParams(String url, Map<String, String> params) {
        // A null URL or a null or empty map returns the URL unchanged.
        if (url != null && params != null && !params.isEmpty()) {
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            for (String key : params.keySet()) {
                uriBuilder.appendQueryParameter(key, params.get(key));
            }
            url = uriBuilder.build().toString();
        }
        return url;
    }

    public PreparedRequest build() {
        // Global params are merged with this request's params and appended to the URL
        Map<String, String> tempParams = SessionConfig.getInstance().getParamsProvider().provide();
        if (params != null) {
            if (tempParams == null) {
                tempParams = params;
            } else {
                // putAll writes into the provider's map; with global a=1 and request a=2, b=3, the
                // query holds a=2 and b=3.
                tempParams.putAll(params);
            }
        }
        if (tempParams != null) {
            url = appendQueryParams(url, tempParams);
        }
        return new PreparedRequestBuilder(url, tag, tempParams, headers, method).build();
    }

    public UrlRequestBuilder addParams(Map<String, String> params) {
        if (this.params != null) {
            this.params.putAll(params);
        } else {
            // The first call keeps the caller's map itself, so later calls put their entries into
            // that same map.
            this.params = params;
        }
        return this;
    }
}
