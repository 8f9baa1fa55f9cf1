/*
 * A function object called with a continuation that logs the elapsed time, then hands the
 * continuation to the shared HostFragment gate. The gate's callback resumes the continuation, the
 * gate watches session state through a LoadingObserver tied to the given fragment, and a
 * StartupDelayTask launched in that fragment's lifecycle scope is stored as the gate's job.
 */
package app.fragment.flow

import androidx.lifecycle.lifecycleScope
import app.account.sync.SessionManager
import app.common.ElapsedTimer
import app.lifecycle.observe.HostFragment as ActionGateLite
import app.lifecycle.observe.LoadingObserver
import app.lifecycle.observe.PermissionRequester
import app.lifecycle.observe.StartupDelayTask
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import app.media.model.Consumer2
import kotlinx.coroutines.launch
import app.fragment.flow.ReaderActivity as ItemFragment
import kotlin.coroutines.Continuation

class CountdownStartLambda(
    private val owner: ElapsedTimer,
    private val lifecycleOwner: ItemFragment
) : (Continuation<Boolean>) -> Any? {
    override operator fun invoke(continuation: Continuation<Boolean>): Any? {
        PermissionRequester.permissionLoader.info(StringDecoder.decode(byteArrayOf(), 137) + owner.elapsedMillis() + StringCipher.decode(byteArrayOf(), 255))
        val actionGate = ActionGateLite.instance
        val itemFragment = lifecycleOwner
        val lambda = ContinuationResumer2(continuation)
        // The cast only changes the static type, and assigning it replaces whatever callback the
        // shared gate held before.
        actionGate.callback = lambda as Consumer2<Boolean>
        SessionManager.session.sessionState.observe(itemFragment, LoadingObserver(actionGate))
        actionGate.job = itemFragment.lifecycleScope.launch { StartupDelayTask(actionGate).execute() }
        return Unit
    }
}
