/*
 * Handles taps on grid items in the product grid dialog. Each tap builds an event string from the
 * item's path, logs it under two parameter keys, closes the dialog, and then may pass the tap on
 * to the dialog's own listener.
 */
package app.ui.animation.dialog

import android.view.View
import app.ui.base.ClickDispatcher
import app.event.listener.Logger
import app.download.DownloadTask
import hidden.StringDecoder as PlatformHelpers
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class AdapterItemClickListener(private val fragment: ProductGridFragment) :
    ClickDispatcher.OnItemClickListener<DownloadTask> {

    override fun onItemClick(view: View, position: Int, item: DownloadTask) {
        val articleItem = item
        val url = articleItem.path

        // Report the clicked item before closing the dialog
        val eventValue = StringDecoder.decode(byteArrayOf(), 184) + url
        val map = PlatformHelpers.newParamMap(byteArrayOf(), 70, eventValue)
        map.put(TextDecoder.decode(byteArrayOf(), 252), eventValue)

        val firLog = TextDecoder.decode(byteArrayOf(), 19)
        Logger.instance.emitEventWithParams(firLog, map)
        // The map is emptied once the event has been emitted, so it holds parameters for this one
        // event only.
        map.clear()

        fragment.dismiss()

        // This runs after dismiss and only for items with a non-empty url, though it was the path
        // that got logged. A null listener means the tap just logs and closes.
        if (articleItem.url.isNotEmpty()) fragment.listener?.onItemClick(view, position, articleItem)
    }

}
