package app.logging;

/**
 * Where LoggingInterceptor's lines go when a builder names a logger of its own.
 */
public interface HttpLogger {
    void log(int level, String tag, String msg);
}
