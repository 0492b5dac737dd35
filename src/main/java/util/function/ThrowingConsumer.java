package util.function;

/** 可以抛出异常的 {@link Consumer}。 */
@FunctionalInterface
public interface ThrowingConsumer<T> {

    /**
     * accept may throw any Throwable, so callers must catch or declare it.
     */
    void accept(T t) throws Throwable;
}
