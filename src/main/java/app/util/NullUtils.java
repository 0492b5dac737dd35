/*
 * A static non-null test on any object.
 */
package app.util;

public class NullUtils {
    public static boolean isNotNull(Object o) {
        return o != null;
    }
}
