package util.function;

/** 可以抛出异常的 {@link Predicate}。 */
@FunctionalInterface
public interface ThrowingPredicate<T> {

    /**
     * test may throw checked exceptions, which plain Predicate lambdas cannot.
     */
    boolean test(T t) throws Throwable;

}
