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
        val o = event as CacheEntry
        AppLog.logEvent(StringDecoder.decode(byteArrayOf(), 149) + o.tag)
        // Branches follow the position of the event type in its enum
        when (o.tag.ordinal) {
            3 -> {
                val bg = ColorDrawable(Color.WHITE)
                (controller.getPlayerViews() as PlayerViews).rootView.setBackgroundDrawable(bg)
                ViewUtils.hide((controller.getPlayerViews() as PlayerViews).imageView)
            }
            4 -> {
                controller.getViewModel().emit(-1)
            }
            6 -> {
                controller.getViewModel().emit(-3)
                controller.dismissFragment()
            }
            7 -> {
                AppLog.logMessage(TextDecoder.decode(byteArrayOf(), 234).toString())
                controller.getViewModel().emit(-2)
                controller.dismissFragment()
            }
            else -> {
                // do nothing
            }
        }
    }
}
