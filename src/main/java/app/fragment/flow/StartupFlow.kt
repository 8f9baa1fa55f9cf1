/*
 * Runs a startup step that either skips the request for the fragment's permission list or requests
 * it, then completes the continuation through the finish handler. One AtomicInteger starting at 2
 * is handed to the fail handler, the ready tracker and the finish handler, so any count they keep
 * is shared. The list is built before the skip decision, and the gate and finish handler are
 * created before either branch uses them.
 */
package app.fragment.flow

import android.app.Application
import android.content.Context
import hidden.StringDecoder as TextDecoder
import app.core.AppContextHolder
import app.log.AppLog
import app.cache.dao.PrefsStore as SwitchConfig
import app.binding.observe.EventTracker
import app.core.data.common.LaunchState
import app.core.data.common.repo.source.config.ConfigRepository
import app.common.ElapsedTimer
import app.flags.PrivacyGate as StartupGuard
import app.fragment.startup.permission.PermissionCompleteAction
import app.fragment.startup.permission.PermissionErrorConsumer
import app.lifecycle.observe.PermissionRequester as PermissionHelper
import app.permission.request.LaunchConfig as PermissionRequester
import app.fragment.flow.ReaderActivity as ItemFragment
import app.fragment.flow.RetryCounterTask as CompletionCounter
import app.fragment.flow.LaunchTask as BatchTracker
import app.fragment.flow.RunnableConsumer as LiveDataMerger
import app.fragment.flow.ChainedConsumer as FinishHandler
import hidden.StringDecoder
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

class StartupFlow(val host: ElapsedTimer, val store: ItemFragment) : (Continuation<Boolean>) -> Unit {

    override fun invoke(continuation: Continuation<Boolean>) {
        val helper = PermissionHelper
        // Logs how many milliseconds the host timer reports at the start of the step.
        helper.permissionLoader.info(StringDecoder.decode(byteArrayOf(), 165) + host.elapsedMillis() + TextDecoder.decode(byteArrayOf(), 77))

        // The same instance goes to all three handlers below, so their updates act on one value.
        val pending = AtomicInteger(2)
        val failHandler = CompletionCounter(pending, continuation)
        val onPermissionsReady = BatchTracker(host, store, pending, failHandler)

        var full = store.getPermissions()
        // Put the required entry in front when the list lacks it
        if (full.find { it == StringDecoder.decode(byteArrayOf(), 97) } == null) {
            // The spread keeps the original order behind the new first element, so two entries
            // become three.
            full = arrayOf(TextDecoder.decode(byteArrayOf(), 253), *full)
        }

        // The gate wraps the ready tracker and is passed to every request path; the plain path
        // calls it with false itself.
        val gate = LiveDataMerger(onPermissionsReady)

        // A single completion target is shared by the skip path and both request paths.
        val succeed = FinishHandler(onPermissionsReady, pending, failHandler)

        val log = helper.permissionLoader
        log.debug("", TextDecoder.decode(byteArrayOf(), 63))

        // Decide whether the permission request is skipped
        val skip: Boolean
        // Checks run in order (guard, startup config, resource flag, launch history with stored
        // switch), and the first one that applies sets skip.
        if (StartupGuard.isBlocked()) {
            AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 19)).logger.info("", StringDecoder.decode(byteArrayOf(), 237), null)
            skip = true
        } else {
            val config = ConfigRepository.getInstance().getStartupConfig()
            // A null config also fails this test, so a missing config skips the request.
            if (config?.isPermissionShown() != true) {
                AppLog.getLogger(TextDecoder.decode(byteArrayOf(), 223)).logger.info("", StringDecoder.decode(byteArrayOf(), 170), null)
                skip = true
            } else {
                val context: Context = AppContextHolder.application
                val name = TextDecoder.decode(byteArrayOf(), 144)
                // Boolean flag read from a string resource of the app
                val resourceFlag = try {
                    // An unknown name gives identifier 0, so getString throws and the catch turns
                    // it into false.
                    val identifier = context.resources.getIdentifier(name, TextDecoder.decode(byteArrayOf(), 92), context.packageName)
                    java.lang.Boolean.parseBoolean(context.resources.getString(identifier))
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (resourceFlag) {
                    AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 66)).logger.info("", TextDecoder.decode(byteArrayOf(), 29), null)
                    skip = true
                } else if (!LaunchState.hasLaunchedBefore() || !SwitchConfig.getBoolean(TextDecoder.decode(byteArrayOf(), 52), false)) {
                    skip = false
                } else {
                    AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 4)).logger.info("", TextDecoder.decode(byteArrayOf(), 148), null)
                    skip = true
                }
            }
        }

        if (skip) {
            // Skipping completes through the finish handler with true, and nothing is requested.
            succeed.accept(true)
        } else {
            val requester = PermissionRequester(store)
            val list = ArrayList<String>()
            var hasSpecial = false
            // One pass removes the special entry from the list and records whether it was there.
            for (perm in full) {
                val keep = perm != TextDecoder.decode(byteArrayOf(), 129)
                if (!keep) {
                    hasSpecial = true
                }
                if (keep) {
                    list.add(perm)
                }
            }
            val denied = list.toTypedArray()
            AppLog.logInfoMessage(TextDecoder.decode(byteArrayOf(), 234) + denied)
            EventTracker.trackEvent(
                StringDecoder.decode(byteArrayOf(), 177),
                mapOf(StringDecoder.decode(byteArrayOf(), 191) to StringDecoder.decode(byteArrayOf(), 24))
            )
            if (hasSpecial) {
                // The special entry is requested alone; both completion and error hand the
                // remaining list, the gate and the finish handler to their actions.
                requester.request(StringDecoder.decode(byteArrayOf(), 123))
                    .doOnComplete(PermissionCompleteAction(gate, requester, denied, succeed))
                    .doOnError(PermissionErrorConsumer(gate, requester, denied, succeed))
                    .subscribe()
            } else {
                // Without the special entry, the gate gets false before the helper requests the
                // remaining list.
                gate.accept(false)
                helper.requestPermissions(requester, denied, succeed)
            }
        }
    }

}
