/*
 * Functional interface that maps three arguments of separate types to a result of a fourth type.
 */
package app.media.model;

@FunctionalInterface
public interface TriFunction<A, B, C, D> {
    D apply(A first, B second, C third);
}
