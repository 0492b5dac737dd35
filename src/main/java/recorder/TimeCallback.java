package recorder;

/** Hears the length of the running take in milliseconds, on the main thread. */
public interface TimeCallback {
    void onTime(long duration);
}
