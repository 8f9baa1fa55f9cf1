/*
 * Coroutine callback for the launch check: it records a tracking event, then resumes the given
 * continuation through an IntegerResumer, either at once or later from a coroutine when the splash
 * ad call returned 0. If the starter reports ready, no ad is tried and -1 is passed; otherwise the
 * configured tool id decides whether the ad service is asked to show a splash ad.
 */
package app.fragment.flow

import androidx.lifecycle.lifecycleScope
import app.binding.observe.AppStarter
import app.binding.observe.EventTracker as AppTracker
import app.common.ElapsedTimer
import app.common.ads.AdService
import app.config.store.ConfigRepository
import app.config.store.AdConfig as ConfigStore
import app.core.AppContextHolder
import app.env.build.flags.AppFactory
import app.log.AppLog
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import di.gson.ServiceModule
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

internal class LaunchCheckLambda(
    private val activity: ReaderActivity,
    private val request: ElapsedTimer
) : (Continuation<Boolean>) -> Unit {

    override fun invoke(continuation: Continuation<Boolean>) {
        AppTracker.trackEvent(
            StringDecoder.decode(ByteArray(0.toInt()), 141),
            mapOf(TextDecoder.decode(
                ByteArray(0.toInt()), 74
            ) to StringDecoder.decode(ByteArray(0.toInt()), 228))
        )
        val resumer = IntegerResumer(request, continuation)
        if (AppStarter.checkReady()) {
            AppLog.default.logger.info("", StringDecoder.decode(ByteArray(0.toInt()), 244), null)
            resumer.accept(-1)
        } else {
            val config: ConfigStore? = ConfigRepository.configHolder
            val toolId = config?.aConfig?.tool
            // A null or empty tool id counts as missing, and the choice then rests on the debug
            // and release build flags.
            val isParamTool = if (toolId != null && toolId.length != 0.toInt()) {
                toolId == TextDecoder.decode(
                    ByteArray(0.toInt()), 76
                )
            } else {
                AppLog.default.warnWithCause("", StringDecoder.decode(ByteArray(0.toInt()), 115), null)
                if (AppFactory.isDebug() || AppFactory.isRelease()) true else false
            }
            // IntRef keeps the ad result in a mutable holder so the launched notifier sees the
            // same object; -1 stays when no ad is shown.
            val adResult = Ref.IntRef()
            adResult.element = -1
            if (isParamTool) {
                // If the context is not an AdService, the safe cast gives null and the result
                // stays -1.
                val ad = (AppContextHolder.appComponent as ServiceModule).context.get() as? AdService
                if (ad != null) {
                    adResult.element = ad.splash().show(activity, null)
                }
            } else {
                AppLog.default.logger.info("", StringDecoder.decode(ByteArray(0.toInt()), 123), null)
            }
            // Only a result of 0 defers resuming; any other value, such as -1, resumes right away.
            if (adResult.element == 0) {
                activity.lifecycleScope.launch { DelayedNotifier(resumer, adResult)() }
            } else {
                resumer.accept(adResult.element)
            }
        }
    }
}
