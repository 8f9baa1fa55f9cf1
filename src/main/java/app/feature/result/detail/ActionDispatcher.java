/*
 * Routes a cache entry to one of two optional callbacks according to its tag's ordinal, writing a
 * keyed log entry before each call.
 */
package app.feature.result.detail;

import app.cache.entry.CacheEntry;
import app.cache.entry.request.CacheRequest;
import app.log.AppLog;
import app.media.model.Consumer2;
import hidden.TextDecoder;

import hidden.StringDecoder;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Consumer2<CacheEntry<CacheRequest>> {
    public final Function0 onDone;
    public final Function0 onRetry;

    public ActionDispatcher(Function0 onDone, Function0 onRetry) {
        this.onDone = onDone;
        this.onRetry = onRetry;
    }

    @Override // app.media.model.Consumer2
    public final void accept(CacheEntry<CacheRequest> obj) {
        Function0 function0 = this.onDone;
        Function0 function02 = this.onRetry;
        CacheEntry cacheEntry = (CacheEntry) obj;
        int flag = DetailFragment.defaultFlag;
        // Only ordinals 7 and 6 act: 7 logs and then runs onDone, 6 logs and then runs onRetry,
        // and any other ordinal returns without logging or calling anything.
        int i = cacheEntry.tag.ordinal();
        if (i == 7) {
            AppLog.logPairKeyed(TextDecoder.decode(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 150));
            // Either callback may be null; a null callback is skipped, but the log line before it
            // is still written.
            if (function0 != null) {
                function0.invoke();
            }
        } else if (i == 6) {
            AppLog.logPairKeyed(TextDecoder.decode(new byte[]{}, 148), StringDecoder.decode(new byte[]{}, 88));
            if (function02 != null) {
                function02.invoke();
            }
        }
    }
}
