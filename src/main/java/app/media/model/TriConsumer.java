/*
 * Functional interface that takes three values of separate types and returns nothing.
 */
package app.media.model;

@FunctionalInterface
public interface TriConsumer<A, B, C> {
    void accept(A a, B b, C c);
}
