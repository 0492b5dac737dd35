package app.util;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtils {

    /**
     * One formatter per thread, since SimpleDateFormat is not thread-safe. Locale.US keeps
     * day and month names English.
     */
    public static ThreadLocal<SimpleDateFormat> RFC_DATE_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        }
    };


    public static long serverTime;
    public static long baseElapsedTime;

    /**
     * Server clock advanced by monotonic elapsed time: serverTime 1,000,000 with base 5,000 and
     * elapsed 8,000 gives 1,003,000. Until serverTime is set above 0, the device clock is used.
     */
    public static long getCurrentTime() {
        if (serverTime > 0) {
            return serverTime + (SystemClock.elapsedRealtime() - baseElapsedTime);
        } else {
            return System.currentTimeMillis();
        }
    }
}
