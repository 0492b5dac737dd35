package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats times for reports. */
public class DateFormatUtils {

    /** The time in milliseconds as yyyy-MM-dd HH:mm:ss, local time. */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
