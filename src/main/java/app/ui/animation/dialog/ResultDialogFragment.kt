/*
 * Shows a result dialog whose success or failure panel, title, message and count lines are filled
 * in when the binding is created, using a status and item list given earlier through setItems. The
 * host registers a Listener for the primary and secondary buttons, and every button, close
 * included, dismisses the dialog after any callback runs. createBinding reads status and items
 * only once, so setItems must run before the view is built, and later calls do not refresh it.
 */
package app.ui.animation.dialog

import android.easy.simpler.rightists.R
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.source.PageCacheSource
import app.ui.drawable.BoostFragment as RoundRectDrawable
import hidden.StringDecoder as StringCodec
import app.ui.animation.databinding.ResultDialogBinding
import app.recycle.model.RecycledItem
import ui.helpers.highlightKeywords
import hidden.StringDecoder

class ResultDialogFragment : PageCacheSource() {

    private lateinit var binding: ResultDialogBinding
    private var listener: Listener? = null
    private val items: MutableList<RecycledItem> = mutableListOf()

    private var status = ""

    override fun createBinding(inflater: LayoutInflater, page: ViewGroup?): ViewDataBinding? {
        binding = ResultDialogBinding.inflate(inflater, page, false)
        // If status matches neither decoded value, both panels keep the visibility set in the
        // layout.
        if (status == StringDecoder.decode(byteArrayOf(), 17)) {
            binding.successView.visibility = View.VISIBLE
            binding.failureView.visibility = View.GONE
        } else if (status == StringDecoder.decode(byteArrayOf(), 197)) {
            binding.failureView.visibility = View.VISIBLE
            binding.successView.visibility = View.GONE
        }
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.primaryButton.setOnClickListener {
            listener?.onPrimaryClick()
            dismissAllowingStateLoss()
        }
        binding.secondaryButton.setOnClickListener {
            listener?.onSecondaryClick()
            dismissAllowingStateLoss()
        }
        // With no items, the title, message and count texts keep their layout defaults.
        if (items.isNotEmpty()) {
            val size = items.size
            // Only the first item's mimeType chooses the unit and source wording for the whole
            // list, and a null mimeType throws here.
            val mimeType = items.first().mimeType!!
            val mimeTypeStr =
                if (mimeType.startsWith(StringDecoder.decode(byteArrayOf(), 68))) getString(R.string.result_unit_matched)
                else getString(R.string.result_unit_default)
            val sourceStr =
                if (mimeType.startsWith(StringDecoder.decode(byteArrayOf(), 192))) getString(R.string.result_source_matched)
                else getString(R.string.result_source_default)
            binding.titleText.text = String.format(getString(R.string.result_title_format), sourceStr)
            binding.messageText.text = String.format(getString(R.string.result_message_format), sourceStr)
            // Count and unit are joined with no separator, so 3 items give "3" followed by the
            // unit text, and that same string is the one highlighted.
            binding.sizeText.text = highlightKeywords(
                String.format(getString(R.string.result_count_format), "$size$mimeTypeStr"),
                arrayOf("$size$mimeTypeStr"),
                Color.parseColor(StringCodec.decode(byteArrayOf(), 101))
            )
            binding.sizeTextAlt.text = highlightKeywords(
                String.format(getString(R.string.result_count_alt_format), "$size$mimeTypeStr"),
                arrayOf("$size$mimeTypeStr"),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 233))
            )
        }
        return binding
    }

    interface Listener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Earlier items are cleared first, so repeated calls replace the list instead of adding to it.
     */
    fun setItems(items: List<RecycledItem>, status: String) {
        this.status = status
        this.items.clear()
        this.items.addAll(items)
    }

    override fun getBackgroundDrawable(): Drawable = RoundRectDrawable(context, 0)

    companion object {
        // Runs once when the class is initialized, and both decoded results are discarded.
        init {
            StringDecoder.decode(byteArrayOf(), 158)
            StringCodec.decode(byteArrayOf(), 198)
        }
    }
}
