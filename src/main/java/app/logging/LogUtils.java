/*
 * Logs a message through java.util.logging to the logger named by tag: priority 4 logs at INFO,
 * and any other value logs at WARNING.
 */
package app.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogUtils {
    public LogUtils() {
    }

    public static void log(int priority, String tag, String message) {
        Logger logger = Logger.getLogger(tag);
        if (priority != 4) {
            logger.log(Level.WARNING, message);
        } else {
            logger.log(Level.INFO, message);
        }

    }
}
