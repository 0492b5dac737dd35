package util.function;

/** 可以抛出异常的 {@link Supplier}。 */
@FunctionalInterface
public interface ThrowingSupplier<T> {

    /**
     * get may throw any Throwable; callers must catch or declare it.
     */
    T get() throws Throwable;

}
