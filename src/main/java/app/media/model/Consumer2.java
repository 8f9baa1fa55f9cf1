/*
 * Single-method functional interface that accepts one value and returns nothing.
 */
package app.media.model;

@FunctionalInterface
public interface Consumer2<A> {
    void accept(A a);
}
