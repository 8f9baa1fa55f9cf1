/*
 * Shows a centered, non-cancelable dialog on a transparent background, sized to the screen width
 * less 76 dp. When its binding is built, it registers with TimerRegistry and loads fontLevel from
 * the shared SelectionStore. It then either writes a text pair (mode 1) or emits a logged event
 * (any other mode), and hands itself to the confirm and close button listeners. resetAndDismiss
 * cancels both screen timers, starts a fresh countdown, saves a flag, applies fontLevel and
 * dismisses. onDestroyView undoes the registry registration.
 */
package app.fontscale.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import app.ads.AdManager
import app.cache.source.PageCacheSource
import hidden.StringDecoder as TextDecoder
import app.core.ScreenMetrics
import app.fontscale.dialog.CopyClickListener as CloseClickListener
import app.databinding.PlayerDialogBinding
import app.event.listener.Logger
import app.screen.timer.MmkvStore
import app.screen.timer.Marker
import app.screen.timer.ResumeCheckAction
import app.screen.timer.ScreenTimerManager
import app.screen.timer.SetFlagAction
import app.screen.timer.TimerRegistry
import app.storage.kv.KvWriter
import app.toast.Toaster
import core.util.dpToPx
import hidden.StringDecoder
import task.SelectionStore

/**
 * mode selects the createBinding branch; ResultConsumer passes its request code here.
 */
class PlayerDialogFragment(var mode: Int = DEFAULT_STYLE) : PageCacheSource(), Marker {

    var isReady: Boolean = false
    var isCompleted: Boolean = false
    private lateinit var binding: PlayerDialogBinding
    /**
     * Starts at 0 and is filled in createBinding, so resetAndDismiss must run after the binding
     * exists to apply the stored level.
     */
    var fontLevel = 0

    companion object{
        const val DEFAULT_STYLE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 172)
            StringDecoder.decode(byteArrayOf(), 148)
            StringDecoder.decode(byteArrayOf(), 109)
            StringDecoder.decode(byteArrayOf(), 19)
        }
    }

    override fun getDialogWidth(): Int {
        // For example, a width of 1080 px with 76 dp equal to 228 px gives 852; with no context,
        // 76 is subtracted as raw pixels.
        return ScreenMetrics.width-(context?.dpToPx(76)?:76)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With both flags off, neither outside touches nor back presses close the dialog, so it
        // only goes away through an explicit dismiss.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding  = PlayerDialogBinding.inflate(inflater, container,false);
        // Each registration here is paired with the removal in onDestroyView.
        TimerRegistry.addListener(this)
        AdManager.instance.hasLoaded(StringDecoder.decode(byteArrayOf(), 56))

        // Lazily creates the shared store, as ResultConsumer also does, so the forced unwrap below
        // cannot fail.
        if (SelectionStore.instance == null) {
            SelectionStore.instance = SelectionStore(null)
        }
        val store = SelectionStore.instance!!
        // A missing or non-Int value falls back to 0.
        fontLevel = store.get(StringDecoder.decode(byteArrayOf(), 117)) as? Int ?: 0
        if (mode == 1){
            KvWriter.putTextPair(TextDecoder.decode(byteArrayOf(), 99), StringDecoder.decode(byteArrayOf(), 72))
        }else{
            val map = ArrayMap<String, String>()
            map.put(StringDecoder.decode(byteArrayOf(), 133), TextDecoder.decode(byteArrayOf(), 188))
            Logger.instance.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 144), map)
            map.clear()
        }
        binding.buttonConfirm.setOnClickListener(ConfirmClickListener(this))
        binding.imageClose.setOnClickListener(CloseClickListener(this))
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the registry's reference once the view is gone.
        TimerRegistry.removeListener(this)
    }


    fun resetAndDismiss() {
        Toaster.show(StringDecoder.decode(byteArrayOf(), 165))
        //重置倒计时逻辑:
        ScreenTimerManager.activeTimer?.cancel()
        ScreenTimerManager.timer?.cancel()

        ScreenTimerManager.timeoutReached = true

        // 使用默认时长启动新的倒计时
        ScreenTimerManager.timer = ScreenTimerManager.createCountdown(
                onFinishAction = SetFlagAction,
                onTickAction = ResumeCheckAction
        ).apply {
            // start() runs inside apply, so the timer is already counting when it is stored.
            start()
        }
        //更新并保存
        MmkvStore.saveBoolean(true)
        FontScaleManager.getInstance().setFontLevel(fontLevel)
        // The allowing-state-loss variant avoids an exception if the host has already saved its
        // state.
        dismissAllowingStateLoss()
    }

}
