package app.call;

import httpclient.SessionConfig;
import okhttp3.Request;

/**
 * A request UrlRequestBuilder has built, ready to execute with an httpcallback.Callback.
 */
public class PreparedRequest extends SessionConfig.RequestCall {
    public PreparedRequest(Request request) {
        super(request);
    }
}
