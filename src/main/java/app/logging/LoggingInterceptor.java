/*
 * OkHttp interceptor that merges headers configured on its Builder into each request. When logging
 * is on and the level is not NONE, it also prints the request and response through Printer. Bodies
 * whose subtype mentions json, xml, plain or html are printed in full, and others are printed as
 * file transfers. A printed response body is read into a string and rebuilt, so the caller still
 * gets a readable body. Builder holds every setting, and build() passes the Builder itself to the
 * interceptor.
 */
package app.logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.logging.HttpLoggingInterceptor.Level;

public class LoggingInterceptor implements Interceptor {
    public Builder config;

    public boolean logEnabled;

    public LoggingInterceptor(Builder builder) {
        config = builder;
        logEnabled = Builder.isLogEnabled(builder);
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // buildHeaders builds a fresh Headers from the Builder on each call, so the merge is
        // skipped when no header was configured.
        if (config.buildHeaders().size() > 0) {
            Headers headers = request.headers();
            Set<String> names = headers.names();
            Iterator<String> iterator = names.iterator();
            Request.Builder requestBuilder = request.newBuilder();
            // Configured headers come first and the request's own headers are appended after them.
            // A name present in both keeps only the request's own values.
            requestBuilder.headers(config.buildHeaders());

            while (iterator.hasNext()) {
                String name = iterator.next();
                // Every value of a multi-valued request header is kept.
                requestBuilder.removeHeader(name);
                for (String value : headers.values(name)) {
                    requestBuilder.addHeader(name, value);
                }
            }
            request = requestBuilder.build();
        }
        // logEnabled was copied at construction, but the level is read from the Builder on each
        // request; in both cases the merged request is still sent.
        if (!logEnabled || config.getLevel() == Level.NONE)
            return chain.proceed(request);

        RequestBody requestBody = request.body();
        // A request with no body, or a body with no content type, is printed by printFileRequest.
        MediaType requestMediaType = requestBody != null ? request.body().contentType() : null;
        String contentType = requestMediaType != null ? requestMediaType.subtype() : null;
        if (contentType != null && (contentType.contains("json") || contentType.contains("xml") || contentType.contains("plain") || contentType.contains("html"))) {
            Printer.printJsonRequest(config, request);
        } else {
            Printer.printFileRequest(config, request);
        }

        // Duration is measured around chain.proceed, so the time spent printing the request is
        // excluded.
        long startTime = System.nanoTime();
        Response response = chain.proceed(request);
        List<String> segmentList = request.url().encodedPathSegments();
        long endTime = System.nanoTime();
        long duration = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);
        String header = response.headers().toString();
        int code = response.code();
        boolean isSuccessful = response.isSuccessful();
        ResponseBody responseBody = response.body();
        MediaType contentType1 = responseBody.contentType();
        String subtype = contentType1 != null ? contentType1.subtype() : null;

        if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
            // string() consumes the body, so a new body is built from the same text below;
            // returning the original response would hand the caller a body that was already read.
            String res = responseBody.string();
            String bodyString = Printer.formatBody(res);
            Printer.printJsonResponse(config, duration, isSuccessful, code, header, bodyString, segmentList);
            ResponseBody body = ResponseBody.create(contentType1, res);
            return response.newBuilder().body(body).build();
        } else {
            // Non-text bodies are never read here, so the original response is returned as it is.
            Printer.printFileResponse(config, duration, isSuccessful, code, header, segmentList);
            return response;
        }
    }

    public static class Builder {
        /**
         * getTag falls back to this when the request or response tag is null or empty.
         */
        public static String DEFAULT_TAG = "LoggingI";
        public String requestTag;
        public String responseTag;
        public boolean logEnabled;
        public int priority;
        public Level level;

        public Headers.Builder headers;

        /**
         * Defaults are Log.INFO priority, BASIC level and no headers; logEnabled starts false, so
         * nothing is printed until setLogEnabled(true) is called.
         */
        public Builder() {
            priority = Log.INFO;
            level = Level.BASIC;
            headers = new Headers.Builder();
        }

        public static boolean isLogEnabled(Builder builder) {
            return builder.logEnabled;
        }

        public Builder setLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        //Log tag begin
        public Builder setRequestTag(String tag) {
            requestTag = tag;
            return this;
        }

        public Builder setResponseTag(String tag) {
            responseTag = tag;
            return this;
        }

        public String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? DEFAULT_TAG : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? DEFAULT_TAG : responseTag;
            }
        }

        //Log tag end

        public int getPriority() {
            return priority;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Level getLevel() {
            return level;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * set replaces any earlier value for this name; intercept merges these headers into every
         * request.
         */
        public Builder setHeader(String key, String value) {
            headers.set(key, value);
            return this;
        }

        public Headers buildHeaders() {
            return headers.build();
        }

        public HttpLogger getLogger() {
            return null;
        }

        /**
         * The interceptor keeps this Builder, so later setter calls still change headers, tags and
         * level, but not logEnabled.
         */
        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
