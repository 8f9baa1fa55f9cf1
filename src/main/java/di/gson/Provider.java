/*
 * Marker interface with no methods, implemented by the service module.
 */
package di.gson;

public interface Provider {
}
