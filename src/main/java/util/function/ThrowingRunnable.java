package util.function;

/** 可以抛出异常的 {@link Runnable}。 */
@FunctionalInterface
public interface ThrowingRunnable {

    /**
     * Declares Throwable, so every caller must catch or rethrow it.
     */
    void run() throws Throwable;
}
