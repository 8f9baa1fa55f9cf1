package app.config.store;

/**
 * Unchecked IllegalStateException subtype that has only the default constructor, so it carries no
 * message.
 */
public final class StateException extends IllegalStateException {
}
