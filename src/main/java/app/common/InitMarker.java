/*
 * Empty final class whose only content is implementing Initializer.
 */
package app.common;

public final class InitMarker implements Initializer {
}
