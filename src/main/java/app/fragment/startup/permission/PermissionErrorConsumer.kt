/*
 * Treats a failed special-permission request as non-blocking. The error is dropped and the gate
 * receives false, then the remaining permissions are requested exactly as on success, with their
 * result going to callback.
 */
package app.fragment.startup.permission

import app.lifecycle.observe.PermissionRequester
import app.media.model.Consumer2
import app.permission.request.LaunchConfig
import io.reactivex.rxjava3.functions.Consumer

/** The special permission's request failed: opens the gate all the same, then asks for the other permissions. */
class PermissionErrorConsumer(
    private val gate: Consumer2<Any?>,
    private val requester: LaunchConfig,
    private val permissions: Array<String>,
    private val callback: Consumer2<Boolean>
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        gate.accept(false)
        PermissionRequester.requestPermissions(requester, permissions, callback)
    }
}
