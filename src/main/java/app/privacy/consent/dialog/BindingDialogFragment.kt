/*
 * Shows an agreement dialog on top of PageCacheSource, using AgreementBinding for its layout.
 * createBinding inflates the layout and wires the agree and cancel buttons. onActivityCreated then
 * attaches the activity-scoped AgreementViewModel to the binding, asks it to load content, makes
 * both text views respond to links, and reports an event. The dialog cannot be cancelled and is
 * sized from the screen width.
 */
package app.privacy.consent.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.observe.EventTracker
import app.binding3.databinding.AgreementBinding
import app.cache.source.PageCacheSource
import app.core.ScreenMetrics
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlin.math.roundToInt

class BindingDialogFragment : PageCacheSource() {

    /**
     * This is assigned in createBinding, and onActivityCreated reads it, so createBinding must run
     * first or the read throws.
     */
    lateinit var binding: AgreementBinding

    /**
     * The view model is scoped to the host activity, so fragments of that activity share one
     * instance. It is created on first access with the no-argument factory.
     */
    private val viewModel: AgreementViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(AgreementViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(): BindingDialogFragment = BindingDialogFragment().apply {
            arguments = Bundle()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AgreementBinding.inflate(inflater, container, false)
        binding.agreeButton.setOnClickListener(PrivacyAgreeClickListener(this))
        binding.cancelButton.setOnClickListener(FragmentCancelListener(this))
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.loadContent()
        // Without LinkMovementMethod, links in these texts would not react to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.linkText.movementMethod = LinkMovementMethod.getInstance()
        EventTracker.trackEvent(StringDecoder.decode(byteArrayOf(), 146), mapOf(StringDecoder.decode(byteArrayOf(), 38) to TextDecoder.decode(byteArrayOf(), 183)))
    }

    /**
     * Returns 86% of ScreenMetrics.width, rounded to the nearest pixel; for example, 1080 gives
     * 928.8, which becomes 929.
     */
    override fun getDialogWidth(): Int = (ScreenMetrics.width * 0.86f).roundToInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps no longer dismiss the dialog, so it closes through its
        // button listeners.
        isCancelable = false
    }
}
