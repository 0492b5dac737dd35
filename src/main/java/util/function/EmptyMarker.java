/*
 * Functional interface whose single method takes no arguments and returns nothing.
 */
package util.function;

@FunctionalInterface
public interface EmptyMarker {

    abstract public void empty();

}
