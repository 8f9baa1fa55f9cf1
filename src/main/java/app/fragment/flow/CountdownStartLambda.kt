package app.fragment.flow

import androidx.lifecycle.lifecycleScope
import app.account.sync.SessionManager
import app.common.ElapsedTimer
import app.lifecycle.observe.ActionGateLite
import app.lifecycle.observe.LoadingObserver
import app.lifecycle.observe.PermissionRequester
import app.lifecycle.observe.StartupDelayTask
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class CountdownStartLambda(
    private val owner: ElapsedTimer,
    private val lifecycleOwner: ItemFragment
) : (Continuation<Unit>) -> Any? {
    override operator fun invoke(continuation: Continuation<Unit>): Any? {
        PermissionRequester.permissionLoader.info(StringDecoder.decode(byteArrayOf(), 137) + owner.getElapsedMillis() + StringCipher.decode(byteArrayOf(), 255))
        val actionGate = ActionGateLite.instance.value
        val itemFragment = lifecycleOwner
        val lambda = ContinuationResumer2(continuation)
        actionGate.callback = lambda
        SessionManager.getInstance().liveData.observe(itemFragment, LoadingObserver(actionGate))
        actionGate.job = itemFragment.lifecycleScope.launch { StartupDelayTask(actionGate) }
        return Unit
    }
}
