/*
 * Static string hook; AsyncExecutors.getInstance passes it the provider's class name.
 */
package util;

public class Trace {

    public static void trace(String str) {
    }
}
