/*
 * Reacts to cache entry events for a ResultFragment by changing whether its ad container is
 * visible. Entries with any other tag leave the view as it is.
 */
package app.result.ui.main

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.event.listener.Logger
import app.media.model.Consumer2
import app.core.feature.databinding.FragmentResultBinding as ItemBinding2
import hidden.StringDecoder

/**
 * The fragment's binding must already be created and must be an ItemBinding2, or the casts below
 * fail.
 */
class StateVisibilityConsumer(
    @JvmField val fragment: ResultFragment
) : Consumer2<CacheEntry<CacheRequest>> {

    override fun accept(entry: CacheEntry<CacheRequest>) {
        // Tag position 3 reports an event and shows the content view; positions 6 and 7 hide it
        when (entry.tag.ordinal) {
            3 -> {
                Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 83))
                (fragment.binding as ItemBinding2).adContainer.isVisible = true
            }
            // Invisible keeps the container's space in the layout, so the content around it does
            // not shift.
            6, 7 -> {
                (fragment.binding as ItemBinding2).adContainer.isInvisible = true
            }
            else -> {}
        }
    }
}
