/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package app.cache.source;

public interface CacheMarker {
}
