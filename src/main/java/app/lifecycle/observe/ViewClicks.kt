/*
 * Click helpers that turn a view's clicks into an RxJava stream, pass only the first click in each
 * 500 ms window, and hand it to a listener wrapper. The ViewClicks object repeats the extension
 * functions as static calls.
 */
package app.lifecycle.observe

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

fun View.setOnDebouncedClickListener(listener: View.OnClickListener) {
    // Clicks within 500 ms of an accepted one are dropped; for example, taps at 0, 300 and 600 ms
    // deliver the ones at 0 and 600.
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(ViewClickConsumer(listener, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
}

fun View.setOnDebouncedClick(listener: (v: View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(ViewClickAction(listener, this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
}

/** The same calls, for the callers that write them as ViewClicks.x(view, listener). */
object ViewClicks {
    @JvmStatic
    fun setOnDebouncedClickListener(view: View, listener: View.OnClickListener) = view.setOnDebouncedClickListener(listener)

    @JvmStatic
    fun setOnDebouncedClick(view: View, listener: (v: View) -> Unit) = view.setOnDebouncedClick(listener)

    /** The same, as ItemPickerActivity calls it (ClickUtils.setOnSingleClick). */
    @JvmStatic
    fun setOnSingleClick(view: View, listener: (v: View) -> Unit) = view.setOnDebouncedClick(listener)
}
