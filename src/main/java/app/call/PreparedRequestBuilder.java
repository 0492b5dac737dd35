package app.call;

import java.util.Map;

import okhttp3.Request;

/**
 * Builds the GET request of a UrlRequestBuilder: its URL (params already in the query), tag and
 * headers. The params are already in the URL's query, and the request is a GET whatever method
 * says, so neither is kept.
 */
public class PreparedRequestBuilder {
    private final String url;
    private final Object tag;
    private final Map<String, String> headers;

    public PreparedRequestBuilder(String url, Object tag, Map<String, String> params, Map<String, String> headers, int method) {
        this.url = url;
        this.tag = tag;
        this.headers = headers;
    }

    public PreparedRequest build() {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.addHeader(e.getKey(), e.getValue());
            }
        }
        return new PreparedRequest(builder.build());
    }
}
