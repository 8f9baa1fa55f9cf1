/*
 * Integer-typed CacheSource whose factory wraps the source in a new LifecycleBoundSource on each
 * call.
 */
package app.cache.source;

public abstract class PageCacheSource extends CacheSource<Integer> {
    @Override
    public AutoDisposeEmitter<Integer> createFactory() {
        return new LifecycleBoundSource(this);
    }
}
