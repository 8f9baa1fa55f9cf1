/*
 * Runs when the special permission's request completes. The gate receives true first, so whatever
 * waits on it proceeds before the remaining permissions are requested and their result is reported
 * to callback.
 */
package app.fragment.startup.permission

import app.lifecycle.observe.PermissionRequester
import app.media.model.Consumer2
import app.permission.request.LaunchConfig
import io.reactivex.rxjava3.functions.Action

/** After the special permission's request: opens the gate, then asks for the other permissions. */
class PermissionCompleteAction(
    private val gate: Consumer2<Any?>,
    private val requester: LaunchConfig,
    private val permissions: Array<String>,
    private val callback: Consumer2<Boolean>
) : Action {
    override fun run() {
        gate.accept(true)
        PermissionRequester.requestPermissions(requester, permissions, callback)
    }
}
