/*
 * On any change of the observed value, logs the finished flag and asks finishIfNeeded whether to
 * finish the countdown.
 */
package app.countdown

import androidx.lifecycle.Observer
import app.log.AppLog
import hidden.StringDecoder

class ValueChangeObserver<T>(val viewModel: CountdownViewModel) : Observer<T> {

    override fun onChanged(value: T) {
        AppLog.logPairWarn(
            StringDecoder.decode(byteArrayOf(), 92),
            StringDecoder.decode(byteArrayOf(), 87) + viewModel.finishedLiveData.value
        )
        CountdownViewModel.finishIfNeeded(viewModel)
    }

}
