/*
 * Runs a dialog sized from HostAction's height and width on a transparent background, built in
 * createBinding. Depending on a stored preference, it either closes itself at once and removes a
 * preference entry, or logs a display event and sets up its views. In the second case, the close
 * button and the dismiss image both lead to the caller's onClose callback. A text line shows the
 * time from ElapsedTimer, formatted with FileUtils' size helpers.
 */
package app.ui.dialog.action

import android.easy.simpler.rightists.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.dao.PrefsStore
import app.cache.source.PageCacheSource
import app.core.ScreenMetrics as HostAction
import app.device.util.FileUtils
import app.event.listener.Logger
import app.feature.page.timing.ElapsedTimer
import app.lifecycle.observe.setOnDebouncedClick
import hidden.StringDecoder as TextDecoder
import app.ui.dialog.databinding.CountdownDialogBinding
import hidden.StringDecoder

class CountdownDialogFragment : PageCacheSource() {
    lateinit var binding: CountdownDialogBinding
    /**
     * The caller assigns these callbacks before showing the dialog; if onClose is null, both close
     * paths only log their events.
     */
    var onConfirm: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    override fun getDialogHeight(): Int =
        HostAction.height
    override fun getDialogWidth(): Int =
        HostAction.width
    override fun getBackgroundDrawable(): Drawable =
        ColorDrawable(Color.TRANSPARENT)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = CountdownDialogBinding.inflate(
            inflater,
            container,
            false
        )

        val timeData = ElapsedTimer.instance
        val prefStore = PrefsStore

        // When the stored value matches, the dialog dismisses without a state check and no click
        // listeners or countdown text are set up, yet the inflated binding is still returned.
        if (prefStore.getString2(StringDecoder.decode(byteArrayOf(), 150)) == TextDecoder.decode(byteArrayOf(), 9)) {
            dismissAllowingStateLoss()
            prefStore.remove(StringDecoder.decode(byteArrayOf(), 205))
        } else {
            Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 155))
            
            // Close button
            binding.closeButton.setOnDebouncedClick {
                Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 147))
                
                onClose?.invoke()
            }

            // Dismiss image
            binding.dismissImage.setOnDebouncedClick(DismissClickLambda(this))

            // Update countdown text
            val elapsedTime = timeData.getElapsedTime()
            // An elapsed time of zero or less hides the text instead of showing a zero value.
            if (elapsedTime > 0) {
                binding.countdownText.visibility = View.VISIBLE
                // The number and unit are joined with no space between them, then passed as the
                // argument to the string resource.
                val formatTime = "${FileUtils.formatFileSizeShort(elapsedTime)}${FileUtils.getFileSizeUnit(elapsedTime)}"
                binding.countdownText.text = getString(R.string.kqf, formatTime)
            } else {
                binding.countdownText.visibility = View.GONE
            }
        }

        return binding
    }


}
