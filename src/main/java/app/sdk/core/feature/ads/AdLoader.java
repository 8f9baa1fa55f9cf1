/*
 * Contract for an ad loader that serves cache requests and delivers each resulting CacheEntry to a
 * Consumer2 callback. It also ranks names by priority, builds a FeatureFilter for a request and
 * model, and can be cleared or released.
 */
package app.sdk.core.feature.ads;

import app.cache.entry.CacheEntry;
import app.cache.entry.request.CacheRequest;
import app.sdk.core.feature.ads.model.FeatureFilter;
import app.sdk.core.feature.ads.model.FeatureModel;
import app.media.model.Consumer2;

public interface AdLoader {
    void clear();

    boolean load(CacheRequest cacheRequest, Consumer2<CacheEntry<CacheRequest>> consumer);

    void release();

    int priorityOf(String name);

    FeatureFilter bind(CacheRequest cacheRequest, FeatureModel featureModel, Consumer2<CacheEntry<CacheRequest>> consumer);
}
