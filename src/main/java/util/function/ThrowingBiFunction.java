/*
 * Lets lambdas that throw checked exceptions map two inputs to one result.
 */
package util.function;

/** 可以抛出异常的 {@link BiFunction}。 */
@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> {

    R apply(T1 t1, T2 t2) throws Throwable;

}
