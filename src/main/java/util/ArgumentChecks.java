/*
 * Throws IllegalArgumentException whose message is format filled from args by String.format.
 */
package util;

public class ArgumentChecks {

    public static void fail(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
