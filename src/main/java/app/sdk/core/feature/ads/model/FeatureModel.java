/*
 * Marker interface with no methods that gives feature models a common type.
 */
package app.sdk.core.feature.ads.model;

public interface FeatureModel {
}
