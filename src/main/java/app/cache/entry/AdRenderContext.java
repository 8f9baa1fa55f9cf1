/*
 * Empty final class with no fields or methods, so it carries no state.
 */
package app.cache.entry;

public final class AdRenderContext {
}
