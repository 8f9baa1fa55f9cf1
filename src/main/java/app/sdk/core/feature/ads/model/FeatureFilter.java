/*
 * Predicate that decides whether a given FeatureModel passes.
 */
package app.sdk.core.feature.ads.model;

public interface FeatureFilter {
    boolean test(FeatureModel featureModel);
}
