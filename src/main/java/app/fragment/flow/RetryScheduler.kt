/*
 * Handles cache entry events for a countdown fragment, picking an action by the ordinal of the
 * entry's tag. Ordinal 3 turns the root view white and hides the image; 4, 6 and 7 emit negative
 * codes to the view model, and 6 and 7 also dismiss the fragment.
 */
package app.fragment.flow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.util.ViewUtils
import app.log.AppLog
import app.binding3.layout.PlayerViews
import app.cache.entry.CacheEntry
import app.media.model.Consumer2
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class RetryScheduler(private val controller: CountdownFragment) : Consumer2<Any?> {
    override fun accept(event: Any?) {
        val o = event as CacheEntry<*>
        AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 149) + o.tag)
        // Branches follow the position of the event type in its enum
        when (o.tag.ordinal) {
            3 -> {
                val bg = ColorDrawable(Color.WHITE)
                (controller.binding as PlayerViews).rootView.setBackgroundDrawable(bg)
                ViewUtils.hide((controller.binding as PlayerViews).imageView)
            }
            4 -> {
                controller.viewModel.emit(-1)
            }
            6 -> {
                controller.viewModel.emit(-3)
                // The code is emitted first, so the view model receives it before the fragment is
                // dismissed.
                controller.dismissFragment()
            }
            7 -> {
                AppLog.logMessage(TextDecoder.decode(byteArrayOf(), 234).toString())
                controller.viewModel.emit(-2)
                controller.dismissFragment()
            }
            else -> {
                // do nothing
            }
        }
    }
}
