/*
 * Dialog fragment showing a sheet with cancel and confirm buttons and an ad container.
 * createBinding inflates the layout and stores the binding, and onActivityCreated then uses it to
 * attach both click listeners and request an ad into the container, so createBinding must run
 * first. Each listener sets dismissedByUser before dismissing, and onDismiss logs a separate event
 * only while that flag is still false, as when the dialog closes some other way.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.easy.simpler.rightists.R
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.drawable.BoostFragment as RoundRectDrawable
import app.cache.source.PageCacheSource
import app.ads.AdManager
import app.ads.LogAcceptor
import ads.nativead.holder.AdViewHolderFactory
import app.event.listener.Logger
import app.ui.databinding.SheetBinding
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import core.util.dpToPx

class SheetDialogFragment : PageCacheSource() {
    /**
     * Assigned in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SheetBinding
    var dismissedByUser: Boolean = false
    /**
     * -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    override fun getDialogHeight(): Int =
        -2
    override fun getDialogWidth(): Int =
        context?.dpToPx(312) ?: 312
    override fun getBackgroundDrawable(): Drawable =
        RoundRectDrawable(context, Color.WHITE).apply {
            // With no context the radius is left at the drawable's default.
            context?.dpToPx(12)?.let { setRadius(it.toFloat()) }
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 58))
        binding.cancelButton.setOnClickListener(CancelClickListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        AdManager.getInstance()
            .loadAd(
                StringDecoder.decode(byteArrayOf(), 172),
                AdViewHolderFactory.create(binding.container),
                this,
                t = 0, t1 = 0, resultConsumer = LogAcceptor
            )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissedByUser) {
            Logger.instance.emitEvent(StringCipher.decode(byteArrayOf(), 214))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            DataBindingUtil.inflate<SheetBinding>(
                inflater, R.layout.eqs, container, false, DataBindingUtil.getDefaultComponent()
            )
        return binding
    }

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            // Decoded once when the class is loaded; the value is not kept.
            StringCipher.decode(byteArrayOf(), 31)
        }
    }
}
