/*
 * Receives a request's outcome: code and body on success, code and reason on failure.
 */
package app.network;

import java.util.Map;

public interface ResponseCallback {

    void onSuccess(int code, Map<String, String> headers, String responseContent);

    void onFailure(int code, String reason);
}
