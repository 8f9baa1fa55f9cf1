/*
 * Shows a two-button dialog that back press and outside touches cannot cancel. Its cancel and
 * confirm views are wired to debounced handlers. Each handler dismisses the dialog and then runs
 * the matching listener. Width and height are fixed dp sizes, converted to pixels using the
 * density of the app context's resources.
 */
package app.ui.dialog.action

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.client.feature.databinding.DialogActionBinding
import app.lifecycle.observe.setOnDebouncedClick
import app.fontscale.dialog.BackKeyListener as DialogKeyListener
import app.cache.source.PageCacheSource
import app.context.DefaultContextProvider
import app.core.AppContextHolder
import hidden.StringDecoder as TextFormatter

class ActionDialogFragment : PageCacheSource() {
    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogActionBinding

    /**
     * Run by OkClickHandler after dismissal; when null, confirm only closes the dialog.
     */
    var onConfirmListener: (() -> Unit)? = null

    var onCancelListener: (() -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<DialogActionBinding>(
            inflater,
            R.layout.kgw,
            container,
            false
        )
        with (binding) {
            tvCancel.setOnDebouncedClick(CancelClickHandler(this@ActionDialogFragment))
            tvConfirm.setOnDebouncedClick(OkClickHandler(this@ActionDialogFragment))
        }
        // Each of these calls is skipped when dialog is null at this point.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(DialogKeyListener())
        return binding
    }

    /**
     * Example: a density of 2.0 gives 265 × 2.0 + 0.5 = 530.5, which truncates to 530 pixels.
     */
    override fun getDialogHeight(): Int {
        // The cast throws ClassCastException if the holder's provider is another type.
        val resources = (AppContextHolder.contextProvider as DefaultContextProvider).contextRef.get().resources
        // 265dp converted to pixels, rounded to the nearest pixel
        return (TextFormatter.displayMetrics(byteArrayOf(), 95, resources).density * 265.0f + 0.5f).toInt()
    }

    override fun getDialogWidth(): Int {
        val resources = (AppContextHolder.contextProvider as DefaultContextProvider).contextRef.get().resources
        // 311dp converted to pixels, rounded to the nearest pixel
        return (TextFormatter.displayMetrics(byteArrayOf(), 95, resources).density * 311.0f + 0.5f).toInt()
    }
}
