package app.ui.sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.ScreenMetrics
import app.cache.source.PageCacheSource
import app.wifi.binding.SheetBinding
import animation.LottieViewModel
import kotlin.math.roundToInt

/**
 * Dialog fragment with a confirm and a dismiss choice.
 */
class ChoiceSheetFragment : PageCacheSource() {
    // Binding instance
    lateinit var binding: SheetBinding

    // ViewModel instance
    private val viewModel: LottieViewModel by lazy {
        ViewModelProvider(requireActivity())[LottieViewModel::class.java]
    }

    /**
     * Inflates the UI and sets up click listeners.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = SheetBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
        binding.dismissButton.setOnClickListener(DismissClickListener(this))
        return binding
    }

    /**
     * Returns the sheet width: 87% of the screen width.
     */
    override fun getDialogWidth(): Int = (ScreenMetrics.width * 0.87f).roundToInt()

    companion object
}
