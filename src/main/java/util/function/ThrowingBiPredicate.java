/*
 * Lets lambdas that throw checked exceptions test two inputs together.
 */
package util.function;

/** 可以抛出异常的 {@link BiPredicate}。 */
@FunctionalInterface
public interface ThrowingBiPredicate<T1, T2> {

    boolean test(T1 t1, T2 t2) throws Throwable;

}
