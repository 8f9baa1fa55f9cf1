/*
 * Forwards a click to the wrapped view: it stores the current time through KvStore, calls
 * performClick on that view, then emits one tracking event.
 */
package app.detail.ui.viewmodel

import android.view.View
import app.event.listener.Logger as EventTrackerFactory
import app.storage.kv.KvStore
import hidden.StringDecoder

/**
 * 通用点击转发器。
 *
 * 记录点击时间戳，将点击事件转发给关联的 View，并上报点击事件。
 *
 * @param view 目标 View，点击时调用其 performClick()。
 */
class ClickForwarder(
    private val view: View,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        KvStore.instance.saveLong(System.currentTimeMillis())
        // Runs after the save, so the wrapped view's own listener runs with the new timestamp
        // already stored.
        view.performClick()

        EventTrackerFactory.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 166))
    }
}
