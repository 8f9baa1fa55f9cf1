/*
 * Increments the shared count by one when invoked, logging the current value first; the posted
 * count feeds the count check in finishIfNeeded.
 */
package app.countdown

import app.log.AppLog
import hidden.StringDecoder as EncodedStrings

class IncrementCountAction(val viewModel: CountdownViewModel) : () -> Unit {

    override fun invoke() {
        AppLog.logPairWarn(
            EncodedStrings.decode(byteArrayOf(), 16),
            EncodedStrings.decode(byteArrayOf(), 216) + viewModel.countLiveData.value
        )
        // A missing or zero count starts again at one
        if (viewModel.countLiveData.value == null || viewModel.countLiveData.value == 0) {
            viewModel.countLiveData.postValue(1)
        } else {
            // Example: a count of 4 posts 5.
            viewModel.countLiveData.postValue(viewModel.countLiveData.value?.plus(1))
        }
    }

}
