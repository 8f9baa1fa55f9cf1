package app.main.tabs

import androidx.lifecycle.Observer
import hidden.StringDecoder as ByteStringDecoder
import app.common2.AppLog as LogHelper

/*
Reacts to changes in a Boolean LiveData value by triggering a tab refresh.
*/
class BooleanChangeObserver(
    private val owner: TabFragmentController
) : Observer<Boolean?> {

    /*
    Called when the observed Boolean value changes.
    Logs the state and refreshes the associated tab UI.
    */
    override fun onChanged(value: Boolean?) {

        LogHelper.logWarning(
            ByteStringDecoder.decode(byteArrayOf(), 253),
            ByteStringDecoder.decode(byteArrayOf(), 38) + value
        )

        owner.refreshTabs()
    }
}
