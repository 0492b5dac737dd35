/*
 * Sends a JSON POST synchronously with OkHttp and reports the result to the inherited
 * ResponseCallback. Before sending, it reads a uid and session from KvStore, encrypts them with
 * AesUtils and adds the result to the URL params, all of which are then sent as request headers. A
 * 2xx status passes the code and body text to onSuccess; any other status or an exception goes to
 * onFailure.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import app.util.AesUtils;
import app.util.KvStore;

public class JsonPostClient extends HttpClient {


    public JsonPostClient(Context context) {
        super(context);
    }

    @Override
    public void executePost(String url, Map<String, String> urlParams, JSONObject body) {

        okhttp3.Headers.Builder headersBuilder = new okhttp3.Headers.Builder();
        // A null map is replaced so the token can be added; a map passed in by the caller gets the
        // "t" entry put into it.
        if (null == urlParams)
            urlParams = new HashMap<>();
        // Encrypted "uid|session" token, sent as header "t"
        String uid = KvStore.getString("key_uid");
        String session = KvStore.getString("key_session");
        if(!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(session)) {
            String encryption = "";
            try {
                encryption = AesUtils.encryptAes(uid + "|" + session, "YOUR_16_CHAR_KEY", "UTF-8");
            } catch (Exception e) {
                // On failure encryption stays empty, so the header is left out and the request is
                // still sent.
                e.printStackTrace();
            }
            if(!TextUtils.isEmpty(encryption)) {
                urlParams.put("t", encryption);
            }
        }
        if (urlParams.size() > 0) {
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                headersBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        RequestBody bodyOk = null;
        if (body != null) {
            // Called through postJson the body is never null, since a null map becomes {}.
            bodyOk = RequestBody.create(jsonMediaType, body.toString());
        }
        Request request = new Request.Builder().url(url).headers(headersBuilder.build()).post(bodyOk).build();
        Response responseOk;
        try {

            // Blocks the calling thread until the response arrives or an exception is thrown.
            responseOk = OkHttpHolder.execute(request);

            if (responseOk.isSuccessful()) {
                if (null != listener) {
                    // Response headers are not passed on; string() reads the whole body into
                    // memory.
                    listener.onSuccess(responseOk.code(), null, responseOk.body().string());
                }
            } else {
                if (null != listener) {
                    listener.onFailure(responseOk.code(), responseOk.message());
                }
                responseOk.close();
            }
        } catch (Exception e) {
            if (null != listener) {
                // Any exception lands here, including one thrown inside onSuccess, so the listener
                // may get onFailure after onSuccess.
                listener.onFailure(-1, "IO exception");
            }
        }
    }

    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
}
