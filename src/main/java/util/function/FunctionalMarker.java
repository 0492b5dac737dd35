/*
 * Functional interface with two type parameters that its one method never uses.
 */
package util.function;

@FunctionalInterface
public interface FunctionalMarker<T1, T2> {

    abstract public void doNothing();

}
