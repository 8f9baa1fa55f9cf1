/*
 * When invoked with -1, starts a request through DialogLauncher whose reported states pass down a
 * callback chain that can finish the activity.
 */
package app.ui.dialog

import app.event.listener.Logger
import app.ads.SessionStore
import app.cache.entry.request.EntryTag
import app.settings.wrap.DialogLauncher
import app.core.AppContextHolder
import di.gson.ServiceModule
import hidden.StringDecoder
import app.navigation.event.EventConsumer
import app.navigation.event.StateDispatcher
import app.binding.observe.AppStarter
import com.app.main.MainActivity
import com.zenlavia.provider.AdHostActivity

class LaunchDialogAction(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(flag: Int) {
        // Any flag other than -1 does nothing.
        if (flag == -1) {
            val actionKey = StringDecoder.decode(byteArrayOf(), 176)
            val fragmentManager = activity.supportFragmentManager
            val dismissCallback = FinishOnStateAction(activity)
            // The chain runs EventConsumer to StateDispatcher to FinishOnStateAction, so a CLOSE
            // or CANCEL state for the request ends the activity.
            val dispatcher = StateDispatcher(dismissCallback)
            // This one ready check decides both whether an event is logged and whether the
            // dispatcher is started before the request.
            val shouldClose = AppStarter.instance.checkReady()
            if (shouldClose) {
                Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 25))
            }
            val sessionStore = SessionStore.getInstance()
            var data = sessionStore.liveData.value?.payload
            var params = data as EntryTag?
            // Throws when the session already holds a payload.
            if (params != null) {
                throw NullPointerException()
            }
            if (shouldClose) {
                dispatcher.start()
            }
            val launcher = DialogLauncher.instance
            val appComponent = AppContextHolder.appComponent
            // The app component must be a ServiceModule here, or the cast throws.
            val application = (appComponent as ServiceModule).application.get()
            val stateCallback = EventConsumer(dispatcher)
            // The request is given the application, not the activity, and the decoded key as its
            // launch parameters.
            launcher.launchRequest(
                application,
                AdHostActivity.LaunchParams(actionKey),
                true,
                stateCallback
            )
        }
    }
}
