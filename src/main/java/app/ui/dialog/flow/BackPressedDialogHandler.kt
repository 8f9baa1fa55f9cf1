/*
 * Handles a back press according to the host's lifecycle state. Below CREATED it logs an analytics
 * event keyed by the view model's settings key, shows a non-cancelable choice sheet and hands its
 * results to DialogResultHandler with that same key. At STARTED or later it navigates away and
 * finishes, then logs a similar event. In exactly CREATED neither branch runs, so the press does
 * nothing.
 */
package app.ui.dialog.flow

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.event.listener.Logger
import app.ui.sheet.ChoiceSheetFragment
import animation.LottieViewModel
import androidx.lifecycle.Lifecycle.State
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder as TextDecoder
import com.belnoro.HostActivity
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class BackPressedDialogHandler(private val activity: HostActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // Before CREATED a non-cancelable sheet asks first; from STARTED on the screen is left directly
        if (HostActivity.holderOf(activity).getLifecycle().currentState < State.CREATED) {
            // The key comes from the view model's holder here, but from the activity's holder in
            // the other branch.
            val key = (activity.getViewModel() as LottieViewModel).getHolder().getSettings().key
            val metadata = ArrayMapFactory.createArrayMap(byteArrayOf(), 172, key)
            metadata.put(TextDecoder.decode(byteArrayOf(), 89), key)
            val eventName = TextDecoder.decode(byteArrayOf(), 51)
            Logger.Companion.lazyInstance.value.emitEventWithParams(eventName, metadata)
            metadata.clear()

            val args = Bundle()
            val dialog = ChoiceSheetFragment()
            dialog.arguments = args
            dialog.isCancelable = false
            activity.dialogFragment = dialog
            dialog.isCancelable = false

            // Results are moved to the main thread because the handler may navigate and finish the
            // activity.
            val rxSubscription = dialog.showForResult(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 207))
                .observeOn(AndroidSchedulers.mainThread())
            rxSubscription.subscribeBy(onNext = DialogResultHandler(activity, key))
        } else if (HostActivity.holderOf(activity).getLifecycle().currentState >= State.STARTED) {
            HostActivity.navigateAndFinish(activity)
            val key = HostActivity.holderOf(activity).getSettings().key
            val metadata = ArrayMapFactory.buildArrayMap(byteArrayOf(), 45, key)
            metadata.put(TextDecoder.decode(byteArrayOf(), 73), key)
            val eventName = TextDecoder.decode(byteArrayOf(), 75)
            Logger.Companion.lazyInstance.value.emitEventWithParams(eventName, metadata)
            metadata.clear()
        }
    }
}
