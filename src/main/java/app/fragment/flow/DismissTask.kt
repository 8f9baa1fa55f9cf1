/*
 * Logs a decoded debug message, then emits -3 through the fragment's viewModel, as StateObserver
 * does for a nonzero code.
 */
package app.fragment.flow

import hidden.StringDecoder
import app.log.AppLog

class DismissTask(
    private val model: CountdownFragment
) : Runnable {

    override fun run() {
        AppLog.logDebugMessage(StringDecoder.decode(
            byteArrayOf(

            75, 102, -13, -19, 92, -79,
            38, 39, -101, 106, 62, -54, -13
        ), 155))
        model.viewModel.emit(-3)
    }
}
