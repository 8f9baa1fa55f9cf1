/*
 * Generic interface with two type parameters and no methods.
 */
package app.media.model;

public interface PlainFunction<A, B> {
}
