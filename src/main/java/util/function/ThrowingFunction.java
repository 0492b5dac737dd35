package util.function;

/** 可以抛出异常的 {@link Function}。 */
@FunctionalInterface
public interface ThrowingFunction<T, R> {

    /**
     * apply may throw any Throwable; lambdas need no internal try-catch.
     */
    R apply(T t) throws Throwable;

}
