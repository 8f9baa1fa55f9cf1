package app.fragment.flow

import android.app.Application
import android.content.Context
import hidden.StringDecoder as TextDecoder
import app.common.base.lib.core.context.DefaultContextProvider
import app.core.AppContextHolder
import app.log.AppLog
import app.config.store.SwitchConfig
import app.binding.observe.EventTracker
import app.core.data.common.LaunchState
import app.core.data.common.repo.source.config.ConfigRepository
import app.common.ElapsedTimer
import app.core.mode.StartupGuard
import app.fragment.startup.permission.PermissionCompleteAction
import app.fragment.startup.permission.PermissionErrorConsumer
import app.fragment.startup.permission.PermissionHelper
import app.lifecycle.observe.PermissionRequester
import hidden.StringDecoder
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

class StartupFlow(val host: ElapsedTimer, val store: ItemFragment) : (Continuation<Unit>) -> Unit {

    override fun invoke(continuation: Continuation<Unit>) {
        val helper = PermissionHelper
        helper.logger().write(StringDecoder.decode(byteArrayOf(), 165) + host.elapsedMillis() + TextDecoder.decode(byteArrayOf(), 77))

        val pending = AtomicInteger(2)
        val failHandler = CompletionCounter(pending, continuation)
        val onPermissionsReady = BatchTracker(host, store, pending, failHandler)

        var full = store.permissions
        // Put the required entry in front when the list lacks it
        if (full.find { it == StringDecoder.decode(byteArrayOf(), 97) } == null) {
            full = arrayOf(TextDecoder.decode(byteArrayOf(), 253), *full)
        }

        val gate = LiveDataMerger(onPermissionsReady)

        val succeed = FinishHandler(onPermissionsReady, pending, failHandler)

        val log = helper.logger()
        log.printer.debug("", TextDecoder.decode(byteArrayOf(), 63), null)

        // Decide whether the permission request is skipped
        val skip: Boolean
        if (StartupGuard.isBlocked()) {
            AppLog.logger(StringDecoder.decode(byteArrayOf(), 19)).printer.info("", StringDecoder.decode(byteArrayOf(), 237), null)
            skip = true
        } else {
            val config = ConfigRepository.getInstance().getStartupConfig()
            if (config?.isPermissionRequestEnabled() != true) {
                AppLog.logger(TextDecoder.decode(byteArrayOf(), 223)).printer.info("", StringDecoder.decode(byteArrayOf(), 170), null)
                skip = true
            } else {
                val context: Context = (AppContextHolder.provider as DefaultContextProvider).applicationRef.get() as Application
                val name = TextDecoder.decode(byteArrayOf(), 144)
                // Boolean flag read from a string resource of the app
                val resourceFlag = try {
                    val identifier = context.resources.getIdentifier(name, TextDecoder.decode(byteArrayOf(), 92), context.packageName)
                    java.lang.Boolean.parseBoolean(context.resources.getString(identifier))
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (resourceFlag) {
                    AppLog.logger(StringDecoder.decode(byteArrayOf(), 66)).printer.info("", TextDecoder.decode(byteArrayOf(), 29), null)
                    skip = true
                } else if (!LaunchState.hasLaunchedBefore() || !SwitchConfig.getBoolean(TextDecoder.decode(byteArrayOf(), 52), false)) {
                    skip = false
                } else {
                    AppLog.logger(StringDecoder.decode(byteArrayOf(), 4)).printer.info("", TextDecoder.decode(byteArrayOf(), 148), null)
                    skip = true
                }
            }
        }

        if (skip) {
            succeed.accept(true)
        } else {
            val requester = PermissionRequester(store)
            val list = ArrayList<String>()
            var hasSpecial = false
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
            AppLog.log(TextDecoder.decode(byteArrayOf(), 234) + denied)
            EventTracker.track(
                StringDecoder.decode(byteArrayOf(), 177),
                mapOf(StringDecoder.decode(byteArrayOf(), 191) to StringDecoder.decode(byteArrayOf(), 24))
            )
            if (hasSpecial) {
                requester.request(StringDecoder.decode(byteArrayOf(), 123))
                    .doOnComplete(PermissionCompleteAction(gate, requester, denied, succeed))
                    .doOnError(PermissionErrorConsumer(gate, requester, denied, succeed))
                    .subscribe()
            } else {
                gate.accept(false)
                helper.requestPermissions(requester, denied, succeed)
            }
        }
    }

}
