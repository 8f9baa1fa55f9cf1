package app.settings.wrap;

import app.cache.entry.CacheEntry;
import app.cache.entry.request.CacheRequest;
import app.media.model.Consumer2;

/**
 * Forwards the tag of each received {@link CacheEntry} to the delegate, if one is set.
 */
public final class ResultForwarder implements Consumer2<CacheEntry<CacheRequest>> {

    public final Consumer2 delegate;

    public ResultForwarder(Consumer2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(CacheEntry<CacheRequest> entry) {
        if (delegate != null) delegate.accept(entry.tag);
    }
}
