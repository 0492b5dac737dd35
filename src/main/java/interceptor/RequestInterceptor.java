package interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.SessionManager;

/**
 * Sends the signed-in user's access token with every request, as the header "token".
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SessionManager.getInstance().getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
