/*
 * Rx Action that reports true to onDone and then passes the config, argument array and listener to
 * PermissionRequester.requestPermissions.
 */
package app.lifecycle.observe

import app.permission.request.LaunchConfig
import app.media.model.Consumer2
import io.reactivex.rxjava3.functions.Action
import app.lifecycle.observe.PermissionRequester as RetryScheduler

class LaunchRunnable(
    private val onDone: Consumer2<Boolean>,
    private val component: LaunchConfig,
    private val args: Array<String>,
    private val listener: Consumer2<Boolean>
) : Action {
    override fun run() {
        // onDone receives true before the request starts, not after it finishes.
        onDone.accept(true)
        RetryScheduler.requestPermissions(
            component,
            args,
            listener
        )
    }
}
