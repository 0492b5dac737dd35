/*
 * Cancels pending work, and unlike Runnable it may throw any Throwable.
 */
package util.function;

@FunctionalInterface
public interface Cancellable {

    /**
     * cancel
     * <p>取消执行
     */
    void cancel() throws Throwable;
}
