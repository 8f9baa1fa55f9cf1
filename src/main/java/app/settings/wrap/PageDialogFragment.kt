/*
 * Shows a full-screen, transparent, undimmed dialog that holds an ad container for a given key,
 * and reports its dismissal to a caller. newInstance stores the Args in the fragment arguments and
 * keeps the result callback in a field. onViewCreated uses the key, the loading flag and the
 * AdManager to choose between requesting a load into binding.adContainer and dismissing at once
 * with a result code. On dismiss the callback gets a DISMISSED entry for the key and is then
 * cleared.
 */
package app.settings.wrap

import android.app.Dialog
import android.content.DialogInterface
import android.easy.simpler.rightists.R
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cache.source.PageCacheSource
import app.ads.AdManager
import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.cache.entry.request.EntryStatus as RequestState
import ads.nativead.holder.AdViewHolder
import app.media.model.Consumer2
import app.feature.ui.binding.DialogViews
import app.info.LogHelper
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder
import java.io.Serializable

internal class PageDialogFragment : PageCacheSource() {

    // Kept in the arguments, so a recreated dialog has them too
    var args: Args
        get() = requireArguments().getSerializable(ARGS_KEY) as Args
        set(value) {
            // Replaces the whole arguments Bundle, so any other arguments set earlier are dropped.
            arguments = Bundle().apply { putSerializable(ARGS_KEY, value) }
        }

    lateinit var binding: DialogViews

    /**
     * A plain field that is not kept in the arguments, so it is null after the system recreates
     * the fragment and no dismissal is reported then.
     */
    var resultCallback: Consumer2<CacheEntry<CacheRequest>>? = null

    override fun getBackgroundDrawable(): Drawable {
        return ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A zero dim amount leaves the content behind the dialog fully visible; with the
        // transparent background drawable, only the inflated layout is drawn.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.xpg
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // Reading args here needs arguments set through newInstance or the args setter; otherwise
        // requireArguments throws.
        binding = DataBindingUtil.inflate<DialogViews>(inflater, R.layout.ffr, container, false)
        if (args.fullscreen) {
            binding.extraView.visibility = View.VISIBLE
        } else {
            binding.extraView.visibility = View.GONE
        }
        return binding
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the status and navigation bars in sticky immersive mode; on API 28 and up, cutout
        // mode 1 (short edges) lets the window extend into display cutouts.
        dialog?.window?.let {
            it.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.attributes = it.attributes.apply { layoutInDisplayCutoutMode = 1 }
            }
        }
        val key = args.key
        val loading = args.loading
        val logTag = StringDecoder.decode(byteArrayOf(), 107)
        val builder = StringBuilder()
        TextFormatter.appendDecoded(byteArrayOf(), 185, builder, key)
        LogHelper.info(
            logTag,
            builder.append(StringDecoder.decode(byteArrayOf(), 240)).append(loading).toString(),
        )
        // An empty key always fails; otherwise the loading flag or a pending request for the key
        // is enough, and only when both are false does hasLoaded decide. Example: key "a", loading
        // false, nothing pending, hasLoaded true gives true.
        val result = if (key.isEmpty()) {
            LogHelper.info(StringDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 155))
            false
        } else if (loading) {
            true
        } else if (AdManager.getInstance().hasPendingFor(key)) {
            true
        } else {
            LogHelper.info(StringDecoder.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 199))
            AdManager.getInstance().hasLoaded(key)
        }
        if (result) {
            AdManager.getInstance().requestLoad(key, AdViewHolder(binding.adContainer), this, StateApplier(this), DialogStateListener(this))
        } else {
            // On failure the result code -2 is set and the dialog closes; dismissAllowingStateLoss
            // avoids the exception a plain dismiss throws once state has been saved.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The reason depends on cancelable, and the callback is cleared afterwards, so a second
        // dismiss reports nothing.
        resultCallback?.let {
            val reason = if (args.cancelable) StringDecoder.decode(byteArrayOf(), 65) else ByteStringDecoder.decode(byteArrayOf(), 221)
            val request = CacheRequest(args.key)
            val requestState = RequestState.DISMISSED
            val tag = CacheEntry(request, requestState, reason)
            it.accept(tag)
        }
        resultCallback = null
    }

    data class Args(
        val key: String,
        val loading: Boolean,
        val secondary: Boolean,
        val fullscreen: Boolean,
    ) : Serializable {
        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it, though Java
         * serialization still writes it with the other fields.
         */
        var cancelable: Boolean = false
    }

    /**
     * Adapts a listener of bare states to the entry callback by forwarding only the entry's tag.
     */
    class Callback(
        private val delegate: Consumer2<RequestState>,
    ) : Consumer2<CacheEntry<CacheRequest>> {
        override fun accept(result: CacheEntry<CacheRequest>) {
            delegate.accept(result.tag)
        }
    }

    companion object {
        private const val ARGS_KEY = "args"

        init {
            StringDecoder.decode(byteArrayOf(), 26)
        }

        @JvmStatic
        fun newInstance(args: Args, result: Consumer2<CacheEntry<CacheRequest>>): PageDialogFragment {
            // The args are stored in the arguments Bundle and survive recreation, while the
            // callback lives only on this instance.
            return PageDialogFragment().apply {
                this.args = args
                this.resultCallback = result
            }
        }
    }
}
