/*
 * Marker interface with no methods that gives native ad views a common type.
 */
package app.sdk.core.feature.ads.view;

public interface NativeAdView {
}
