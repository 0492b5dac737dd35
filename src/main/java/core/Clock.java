package core;

import app.util.TimeUtils;

/**
 * The time in milliseconds that the long link stamps on its frames and measures resends with.
 */
public class Clock {

    public static long now() {
        return TimeUtils.getCurrentTime();
    }
}
