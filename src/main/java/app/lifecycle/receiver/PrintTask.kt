/*
 * Adds one shared listener to the IntentRouter delegate when run and removes it again in onStop;
 * each step is skipped when no delegate is set.
 */
package app.lifecycle.receiver

import androidx.core.util.Consumer
import app.common.RouterNavigator
import app.router.RouterListener as ActionClickListener
import app.router.IntentRouter
import app.router.RouteState
import app.router.RouterService
import hidden.StringDecoder as TextDecoder

class PrintTask internal constructor(consumer: Consumer<String>) : BaseTask(consumer) {
    init {
        NoOpListener()
        RouteStateListener()
    }

    /**
     * The same instance goes to addListener and removeListener, so onStop undoes what run added.
     */
    private val callback: ActionClickListener = object : ActionClickListener {}

    private inner class RouteStateListener : ActionClickListener {

        /**
         * Computed on first access; falls back to RouteState.DEFAULT when navigation gives no
         * RouterService or its state is null.
         */
        val routeState: RouteState by lazy {
            (RouterNavigator.navigateTo(
                TextDecoder.decode(
                    byteArrayOf(),
                    107
                )
            ) as? RouterService)?.getState() ?: RouteState.DEFAULT
        }
    }

    private inner class NoOpListener : ActionClickListener

    override fun onStop() {
        val delegate = IntentRouter.delegate
        if (delegate != null) {
            delegate.removeListener(callback)
        }
    }

    override fun run() {
        val delegate = IntentRouter.delegate
        if (delegate != null) {
            delegate.addListener(callback)
        }
    }
}
