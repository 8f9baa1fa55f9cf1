/*
 * Turns an RxJava error into a permission request: the result callback is told true, then
 * RetryScheduler requests permissions for paths.
 */
package app.lifecycle.observe

import app.media.model.Consumer2
import app.permission.request.LaunchConfig
import io.reactivex.rxjava3.functions.Consumer
import app.lifecycle.observe.PermissionRequester as RetryScheduler

class LaunchFailureHandler(
    private val resultCallback: Consumer2<Boolean>,
    private val config: LaunchConfig,
    private val paths: Array<String>,
    private val completion: Consumer2<Boolean>
) : Consumer<Throwable> {

    /**
     * The throwable itself is ignored, so every error takes the same path.
     */
    override fun accept(throwable: Throwable) {
        resultCallback.accept(true)
        RetryScheduler.requestPermissions(config, paths, completion)
    }
}
