/*
 * Finishes the activity when TextFormatter.decodeCheck, given the emitted Boolean, returns true.
 */
package app.ui.base.mvvm

import androidx.lifecycle.Observer
import hidden.StringDecoder as TextFormatter

class ActivityFinishObserver(val activity: BaseBindingActivity<*, *>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (TextFormatter.decodeCheck(
                byteArrayOf(
                ), 112, value
            )
        ) activity.finish()
    }
}
