/*
 * Resolves a section title to a tab, chooses an Rx source that should emit that tab's fragment,
 * and awaits it from a coroutine. The outcome is wrapped in KeyedValue: code 0 with the fragment
 * on success, or code 1 with a message when no tab matches, the source completes empty, or the
 * awaited source fails. Unsupported tab types and unmet preconditions become ObservableError
 * sources, so they end in the same catch block instead of returning separately.
 */
package app.settings.options.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.binding.observe.AppStarter
import app.core.BaseSavedStateFragment as RetryScheduler
import app.main.tabs.TabHelper
import app.media.model.KeyedValue
import app.route.fragment.FragmentRouter
import app.route.fragment.RouteFragmentProvider
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlinx.coroutines.rx3.awaitFirstOrNull
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier

class FragmentLoaderViewModel : ViewModel() {
    suspend fun loadFragment(activityContext: FragmentActivity, sectionName: String): KeyedValue<Fragment> {
        val tab = TabHelper.findTabByTitle(sectionName) ?: return KeyedValue(
            1,
            StringDecoder.decode(byteArrayOf(), 137)
        )
        val contentProvider = when (tab.type) {
            TextDecoder.decode(byteArrayOf(), 28) -> {
                // The router path is used only when AppStarter.checkReady() returns false; a true
                // result yields an error source instead.
                if (!AppStarter.checkReady()) {
                    FragmentRouter(tab, activityContext, true, false).createFragment()
                } else {
                    ObservableError(justSupplier(IllegalStateException(TextDecoder.decode(byteArrayOf(), 56))))
                }
            }
            TextDecoder.decode(byteArrayOf(), 109) -> {
                // RouteFragmentProvider is built only when the activity is itself a
                // RetryScheduler; any other activity gets an error source.
                if (activityContext is RetryScheduler) {
                    RouteFragmentProvider(activityContext, tab).loadFragment()
                } else {
                    ObservableError(justSupplier(IllegalStateException(TextDecoder.decode(byteArrayOf(), 183))))
                }
            }
            else -> ObservableError(justSupplier(IllegalStateException(TextDecoder.decode(byteArrayOf(), 162))))
        }
        return try {
            // awaitFirstOrNull yields the first emission, or null if the source completes without
            // one; an error is rethrown here and caught below.
            val fragment = contentProvider.awaitFirstOrNull() as Fragment?
            if (fragment == null) {
                return KeyedValue(
                    1,
                    TextDecoder.decode(
                        byteArrayOf(
                            49.toByte(), 86.toByte(), 47.toByte(), 57.toByte(), 71.toByte(), 75.toByte(),
                            48.toByte(), 117.toByte(), 50.toByte(), 100.toByte(), 90.toByte(), 72.toByte(),
                            119.toByte(), 48.toByte(), 86.toByte(), 53.toByte(), 10.toByte()
                        ),
                        22
                    )
                )
            }
            KeyedValue(0, StringDecoder.decode(byteArrayOf(), 135), fragment)
        } catch (exception: Throwable) {
            exception.printStackTrace()
            KeyedValue(
                1,
                StringDecoder.decode(byteArrayOf(), 208)
            )
        }
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 56)
        }
    }
}
