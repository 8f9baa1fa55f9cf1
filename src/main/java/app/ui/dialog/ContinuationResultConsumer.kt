/*
 * Callback that resumes a suspended coroutine with true once a cache entry arrives whose tag
 * ordinal is 6 or 7, first clearing the activity's introShown flag; entries with any other ordinal
 * leave the coroutine waiting.
 */
package app.ui.dialog

import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.media.model.Consumer2
import com.app.main.MainActivity
import kotlin.coroutines.Continuation

class ContinuationResultConsumer(val activity: MainActivity, val continuation: Continuation<Boolean>) :
    Consumer2<CacheEntry<CacheRequest>> {
    override fun accept(entry: CacheEntry<CacheRequest>) {
        entry as CacheEntry<*>
        // Only ordinals 6 and 7 end the wait; every other state is ignored.
        when (entry.tag.ordinal) {
            // Both handled ordinals take the same path: clear introShown, then resume with true.
            6 -> {
                activity.introShown = false
                val b = true
                continuation.resumeWith(Result.success(b))
                return
            }

            7 -> {
                activity.introShown = false
                val b = true
                continuation.resumeWith(Result.success(b))
                return
            }
        }
    }

}
