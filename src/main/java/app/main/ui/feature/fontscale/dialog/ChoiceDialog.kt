/*
 * Shows a centered dialog that cannot be dismissed by the user, where a three-step seek bar picks
 * a font level, in one of two modes set by an integer stored in the fragment arguments. In mode 0
 * the container shows a font-scale preview. In other modes it shows a hint view and also listens
 * to ScreenTimerManager, whose ticks rewrite a countdown hint. createBinding must run before
 * onViewCreated, which reads binding and registers the timer listeners that onDestroyView removes.
 * Callers go through newInstance, which queues the dialog together with a result callback.
 */
package app.main.ui.feature.fontscale.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.cache.source.PageCacheSource
import app.core.ScreenMetrics
import app.fontscale.dialog.ApplyFontClickListener as ApplyClickListener
import app.fontscale.dialog.FontScaleSeekBarListener as FontLevelChangeListener
import app.fontscale.dialog.MessageSheetLambda as ConfirmClickHandler
import app.fontscale.dialog.ResultConsumer as ChoiceDialogCallback
import app.event.listener.Logger
import app.lifecycle.observe.ViewClicks
import app.main.ui.feature.databinding.FontScaleViewHolder
import app.screen.timer.Marker
import app.screen.timer.ScreenTimerManager
import app.screen.timer.TimerRegistry
import app.main.ui.feature.fontscale.view.FontScaleModel
import app.main.ui.feature.fontscale.view.HintModel
import app.storage.kv.KvStore
import app.storage.kv.KvWriter
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import popup.core.queue.config.option.ShowOptions
import core.util.dpToPx

class ChoiceDialog(mode: Int) : PageCacheSource(), Marker, ScreenTimerManager.TimerListener {
    /**
     * The fragment framework calls this no-argument form when it recreates the dialog.
     */
    constructor() : this(0)

    // Kept in the arguments, which a recreated dialog gets back in place of the ones set here
    init {
        arguments = Bundle().apply { putInt(MODE_KEY, mode) }
    }

    /**
     * This is read from the arguments on every access and throws if the dialog has no arguments.
     */
    val mode: Int get() = requireArguments().getInt(MODE_KEY)

    /**
     * The view is built lazily, so requireContext only runs once the dialog is attached.
     */
    val hintModel by lazy {
        HintModel(requireContext(), null)
    }

    val fontScaleModel by lazy {
        FontScaleModel(requireContext(), null)
    }

    lateinit var binding : FontScaleViewHolder
    /**
     * Mode 0 passes this to the preview, and a countdown reaching zero sets it to 0.
     */
    var textScale = 1;
    /**
     * This mirrors the seek bar's starting position, taken from FontScaleManager.
     */
    var fontLevel = 1;


    // Countdown tick: when it reaches zero the font level is reset in mode 0.
    override fun onTick(second: Long) {
        // The prefix depends on whether second is below 10, and the number is appended after it,
        // so 7 gets the first prefix followed by "7".
        hintModel.setLastTimeHint((if (second < 10) TextDecoder.decode(byteArrayOf(), 242) else
            TextDecoder.decode(byteArrayOf(), 188)) + second)
        hintModel.setWarnHint(StringDecoder.decode(byteArrayOf(), 63));

        if(second == 0L){
            // At zero this replaces the warning hint set just above.
            hintModel.setWarnHint(TextDecoder.decode(byteArrayOf(), 204));
            textScale = 0;
            // Only mode 0 pushes the reset level to FontScaleManager; other modes change just
            // textScale.
            if(mode == 0){
                FontScaleManager.instance.setFontLevel(textScale);
            }
        }
    }

    override fun onFinish() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 10))
        // This removes both registrations; only modes other than 0 added the ScreenTimerManager
        // one.
        TimerRegistry.removeListener(this)
        ScreenTimerManager.instance.removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        Logger.instance.emitEvent(TextDecoder.decode(byteArrayOf(), 211));
        // Every mode registers this, paired with the removal in onDestroyView.
        TimerRegistry.addListener(this)

        if (mode == 1) {
            KvWriter.putTextPair(StringDecoder.decode(byteArrayOf(), 96), TextDecoder.decode(byteArrayOf(), 69));
        } else {
            val params = ArrayMap<String, String>().apply {
                this.put(TextDecoder.decode(byteArrayOf(), 87), TextDecoder.decode(byteArrayOf(), 153));
            }
            Logger.instance.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 144), params)
            params.clear()
        }

        if (mode == 0) {
            binding.titleView.setText(StringDecoder.decode(byteArrayOf(), 149))
            binding.confirmButton.setText(StringDecoder.decode(byteArrayOf(), 165))
        } else {
            ScreenTimerManager.instance.addListener(this)
            binding.titleView.setText(TextDecoder.decode(byteArrayOf(), 44))
            binding.confirmButton.setText(TextDecoder.decode(byteArrayOf(), 61))
        }

        if (mode == 0) {
            fontScaleModel.setTextFontScale(textScale)
            // Clearing first leaves the container with exactly one child, the view for the current
            // mode.
            binding.container.removeAllViews()
            binding.container.addView(fontScaleModel)
        } else {
            binding.container.removeAllViews()
            binding.container.addView(hintModel)
        }

        binding.fontSeekBar.setOnSeekBarChangeListener(FontLevelChangeListener(this))
        // A max of 2 gives levels 0 to 2; setProgress clamps anything above that.
        binding.fontSeekBar.max = 2

        val currentLevel = FontScaleManager.instance.fontLevel
        // The listener is already attached, so a level other than 0 reaches it as a non-user
        // change.
        binding.fontSeekBar.setProgress(currentLevel)
        fontLevel = currentLevel


        ViewClicks.setOnDebouncedClick(binding.confirmButton, ConfirmClickHandler(this))


        binding.applyView.setOnClickListener(ApplyClickListener(this))


        // This stores when the dialog was shown, in epoch milliseconds.
        KvStore.instance.mmkv.putLong(TextDecoder.decode(byteArrayOf(), 127), System.currentTimeMillis())
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // The binding is not attached to the container, and assigning the field here is what
        // onViewCreated depends on.
        return DataBindingUtil.inflate<FontScaleViewHolder>(
            inflater,
            android.easy.simpler.rightists.R.layout.dialog_font_scale,
            container,
            false,
            DataBindingUtil.getDefaultComponent()
        ).also { this.binding = it }
    }

    override fun getDialogWidth(): Int {
        // The width is the screen width minus 48dp, for example 1080 px at density 3 gives 1080 −
        // 144 = 936. Without a context, 48 raw pixels are subtracted.
        return ScreenMetrics.width - (context?.dpToPx(48) ?: 48);
    }

    override fun getLifecycle2(): Lifecycle? {
        return null;
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getBackgroundDrawable(): Drawable? {
        // Colour 0 is fully transparent, so only the layout's own background is visible.
        return ColorDrawable(0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with the next line, this blocks dismissal by an outside touch or the back key.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    companion object
    {
        private const val MODE_KEY = "mode"

        fun newInstance(manager: FragmentManager, mode: Int): ChoiceDialog
        {
            val tag = StringDecoder.decode(byteArrayOf(), 178)
            var dialog = ChoiceDialog(mode)

            // The dialog is queued rather than shown at once, so the returned instance may not be
            // visible yet; the callback receives the mode and manager.
            dialog.enqueueShow(manager, tag).withCallback(
                ChoiceDialogCallback(mode, manager),
                ShowOptions.DEFAULT_PRIORITY,
                ShowOptions.DEFAULT_MODE
            )
            return dialog
        }
    }
}
