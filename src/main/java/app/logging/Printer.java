/*
 * Builds the log text for LoggingInterceptor's requests and responses and sends it through one
 * private log method. The builder decides the tag, the priority and whether its own HttpLogger or
 * LogUtils gets the line. JSON requests print the body read from an Okio buffer, and file requests
 * and responses print a placeholder instead. Each response line starts with the joined path
 * segments, the time and the code; for example, segments api and post, 120 ms and code 404 give
 * "/api/post - 120ms 404 (failed)".
 */
package app.logging;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Writes LoggingInterceptor's request and response lines through LogUtils, under the builder's
 * tags and priority.
 */
final class Printer {
    private Printer() {
    }

    static void printJsonRequest(LoggingInterceptor.Builder builder, Request request) {
        log(builder, true, request.method() + " " + request.url() + "\n" + request.headers() + bodyToString(request));
    }

    static void printFileRequest(LoggingInterceptor.Builder builder, Request request) {
        log(builder, true, request.method() + " " + request.url() + "\n" + request.headers() + "(file body omitted)");
    }

    /**
     * Returns the body exactly as given, with no reformatting.
     */
    static String formatBody(String body) {
        return body;
    }

    static void printJsonResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful, int code,
                                  String headers, String bodyString, List<String> segments) {
        log(builder, false, "/" + String.join("/", segments) + " - " + chainMs + "ms " + code
                + (isSuccessful ? "" : " (failed)") + "\n" + headers + bodyString);
    }

    static void printFileResponse(LoggingInterceptor.Builder builder, long chainMs, boolean isSuccessful, int code,
                                  String headers, List<String> segments) {
        log(builder, false, "/" + String.join("/", segments) + " - " + chainMs + "ms " + code
                + (isSuccessful ? "" : " (failed)") + "\n" + headers + "(file body omitted)");
    }

    /**
     * A null body gives an empty string, so a request without a body prints only its method, URL
     * and headers.
     */
    private static String bodyToString(Request request) {
        RequestBody body = request.body();
        if (body == null) {
            return "";
        }
        // The body is written into a fresh Buffer, read back as UTF-8, and the buffer is closed on
        // both paths by try-with-resources.
        try (Buffer buffer = new Buffer()) {
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            // A failed write still produces a line: a small JSON-shaped error holding the
            // exception message.
            return "{\"err\": \"" + e.getMessage() + "\"}";
        }
    }

    /**
     * isRequest picks between the builder's request tag and response tag; a logger set on the
     * builder takes priority over LogUtils.
     */
    private static void log(LoggingInterceptor.Builder builder, boolean isRequest, String msg) {
        String tag = builder.getTag(isRequest);
        if (builder.getLogger() != null) {
            builder.getLogger().log(builder.getPriority(), tag, msg);
        } else {
            LogUtils.log(builder.getPriority(), tag, msg);
        }
    }
}
