/*
 * Handles a detail-page click in a fixed order. It saves the current time through KvStore and
 * fires the view model's callback if one is set. It then emits one tracking event on its own and
 * again with a one-entry parameter map, and runs onClickAction. Last, it removes the view model's
 * stateHolder from TimerRegistry.
 */
package app.detail.ui.viewmodel

import android.view.View
import androidx.collection.ArrayMap
import app.event.listener.Logger as EventTrackerFactory
import app.screen.timer.TimerRegistry
import app.storage.kv.KvStore
import hidden.StringDecoder

/**
 * 点击监听器。
 *
 * 依次记录点击时间戳、触发回调、上报点击事件与带参数的事件、执行额外回调，最后移除监听。
 *
 * @param viewModel 关联的 DetailViewModel，用于获取回调和状态持有者。
 * @param onClickAction 额外委托的点击回调，在事件埋点之后执行。
 */
class ClickTrackingListener(
    private val viewModel: DetailViewModel,
    private val onClickAction: () -> Unit,
) : View.OnClickListener {

    override fun onClick(v: View) {
        KvStore.instance.saveLong(System.currentTimeMillis())
        viewModel.callback?.onEvent()

        EventTrackerFactory.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 144))
        val params = ArrayMap<String, String>()
        params[StringDecoder.decode(byteArrayOf(), 113)] = StringDecoder.decode(byteArrayOf(), 48)
        EventTrackerFactory.instance.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 144), params)
        params.clear()
        onClickAction()

        // Done last, so the timer listener stays registered while the callback and onClickAction
        // run.
        TimerRegistry.instance.removeListener(viewModel.stateHolder)
    }
}
