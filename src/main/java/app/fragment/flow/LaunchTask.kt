/*
 * Launch step run as a Task: it wires the shared gate instance to a countdown callback, then
 * either stops when the gate accepts a submission or attaches observers, a delay job and any
 * pending startup task. The observers are bound to the owner activity's lifecycle, and the delay
 * job runs in its lifecycle scope.
 */
package app.fragment.flow

import androidx.lifecycle.lifecycleScope
import app.account.sync.SessionManager
import app.ads.SessionStore
import app.binding.observe.AppStarter
import app.common.ElapsedTimer
import app.lifecycle.observe.HostFragment as ActionGate
import app.log.AppLog
import app.lifecycle.observe.GateObserver
import app.lifecycle.observe.PermissionStateObserver
import app.lifecycle.observe.StartupDelayTask as SplashDelayTask
import app.log.AppLog.TaggedLogger
import app.service.lazy.LazyServiceDelegate
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlinx.coroutines.launch
import task.Task
import java.util.concurrent.atomic.AtomicInteger

internal class LaunchTask(
    private val request: ElapsedTimer,
    private val owner: ReaderActivity,
    private val counter: AtomicInteger,
    private val onDone: Runnable
) : Task() {

    override fun execute() {
        AppLog.default.debug("", TextDecoder.decode(
            ByteArray(0.toInt()), 156
        ) + request.elapsedMillis() + StringDecoder.decode(ByteArray(0.toInt()), 20))
        val value = ActionGate.instance
        // The callback is given the timer, the shared counter and onDone to work with.
        value.callback = CountdownCallback(request, counter, onDone)
        LazyServiceDelegate.getDelegate()?.onDestroy()
        // When submit returns true, nothing below runs: no observers, no delay job and no pending
        // task.
        if (value.submit(TextDecoder.decode(ByteArray(0.toInt()), 117), false)) {
            return
        }
        SessionStore.getInstance().liveData
            .observe(owner, GateObserver(value))
        SessionManager.session.sessionState
            .observe(owner, PermissionStateObserver(value))
        // The job is stored on the gate, so it stays reachable from the gate after this method
        // returns.
        value.job = owner.lifecycleScope.launch { SplashDelayTask(value).execute() }
        StringDecoder.decode(ByteArray(0.toInt()), 60)
        val pendingTask = AppStarter.pendingTask
        // A missing pending task is only logged as a warning; otherwise it runs synchronously
        // here.
        if (pendingTask == null) {
            val logger: TaggedLogger = AppLog.getLogger(TextDecoder.decode(
                ByteArray(0.toInt()), 33
            ))
            logger.warnWithCause("", TextDecoder.decode(
                ByteArray(0.toInt()), 82
            ), null)
        } else {
            val logger: TaggedLogger = AppLog.getLogger(TextDecoder.decode(
                ByteArray(0.toInt()), 33
            ))
            logger.logger.info("", TextDecoder.decode(
                ByteArray(0.toInt()), 212
            ), null)
            pendingTask.run()
        }
    }
}
