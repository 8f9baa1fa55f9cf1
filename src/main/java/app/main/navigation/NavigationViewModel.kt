package app.main.navigation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account.core.service.action.ActionNavigator
import app.account.sync.SessionManager
import app.lifecycle.observe.navigateWithParam
import app.media.model.Consumer2
import app.cache.entry.EventInfo as NotifyType
import app.event.listener.Logger
import app.data.provider.ImplProvider
import app.parcel.model.ItemRecord as EventInfo
import app.parcel.model.ItemBatch
import app.ui.base.mvvm.PageViewModel
import app.toast.Toaster
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder
import java.util.Date

/**
 * ViewModel that handles actions for events.
 *
 * Resets events, saves pending events as a batch and runs the action chosen by an event's code.
 *
 * @property repository Gives access to the store of event batches.
 */
class NavigationViewModel(val repository: ImplProvider) : PageViewModel() {

    /**
     * LiveData holding a list of items.
     */
    val items: MutableLiveData<List<Any>> = MutableLiveData()

    /**
     * LiveData holding the current status code.
     */
    val statusCode: MutableLiveData<Int> = MutableLiveData()

    /**
     * Events saved as a batch when a dispatched event is reset.
     */
    var pendingEvents: List<EventInfo>? = null

    /**
     * Consumer of [NotifyType] values.
     */
    val eventStore: Consumer2<NotifyType> = NotifyActionConsumer

    /** Sink of the ad tile's load states (WallpaperFragment hands it to the ad binder); the screen acts on none. */
    val itemSource: Consumer2<app.cache.entry.request.EntryStatus> = Consumer2 { }

    /**
     * Resets the event if needed, then runs the action chosen by the event's code.
     *
     * @param context Context used for broadcasts and navigation.
     * @param code  Value posted to [statusCode] when the event is reset.
     * @param event Event to handle.
     */
    fun dispatchAction(context: Context, code: Int, event: EventInfo) {
        if (event.level != 0 || event.summary.isNotEmpty()) {
            event.level = 0
            event.summary = ""
            pendingEvents?.let {
                repository.implementation.save(ItemBatch(it, Date().time))
            }
            statusCode.value = code
        }
        when (event.code) {
            INITIAL_ACTION -> {
                val action = TextDecoder.decode(byteArrayOf(), 28)
                Logger.lazyInstance.value.emitEvent(action)
                if (SessionManager.session.userState?.data?.aConfig?.isLottery == true) {
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), 128))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                } else {
                    Toaster.showOnMainThread(TextDecoder.decode(byteArrayOf(), 186))
                }
            }
            (INITIAL_ACTION + 1) -> {
                val action = StringDecoder.decode(byteArrayOf(), 220)
                Logger.lazyInstance.value.emitEvent(action)
                if (SessionManager.session.userState?.data?.aConfig?.isGoogle == true) {
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), 194))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                } else {
                    Toaster.showOnMainThread(StringDecoder.decode(byteArrayOf(), 0))
                }
            }
            (INITIAL_ACTION + 2) -> {
                val action = TextDecoder.decode(byteArrayOf(), 110)
                Logger.lazyInstance.value.emitEvent(action)
                if (SessionManager.session.userState?.data?.aConfig?.isPhone == true) {
                    (ARouter.getInstance()
                        .build(TextDecoder.decode(byteArrayOf(), 120))
                        .navigation() as? ActionNavigator)?.navigate(context)
                } else {
                    Toaster.showOnMainThread(StringDecoder.decode(byteArrayOf(), 182))
                }
            }
            (INITIAL_ACTION + 3) -> {
                val action = TextDecoder.decode(byteArrayOf(), 25)
                Logger.lazyInstance.value.emitEvent(action)
                if (SessionManager.session.userState?.data?.aConfig?.isCcy == true) {
                    val intent = Intent(TextDecoder.decode(byteArrayOf(), 83))
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                } else {
                    Toaster.showOnMainThread(TextDecoder.decode(byteArrayOf(), 145))
                }
            }
            (INITIAL_ACTION + 4) -> {
                val paramValue = StringDecoder.decode(byteArrayOf(), 160)
                val paramMap = ArrayMapFactory.decodeMap(
                    byteArrayOf(),
                    199,
                    paramValue
                )
                paramMap[TextDecoder.decode(
                    byteArrayOf(),
                    145
                )] = paramValue
                Logger.lazyInstance.value.emitEventWithParams(TextDecoder.decode(byteArrayOf(), 24), paramMap)
                paramMap.clear()
                navigateWithParam(
                    context,
                    StringDecoder.decode(byteArrayOf(), 82),
                    TextDecoder.decode(byteArrayOf(), 179)
                )
            }
            (INITIAL_ACTION + 5) -> {
                val paramValue = TextDecoder.decode(byteArrayOf(), 75)
                val paramMap = ArrayMapFactory.decodeMap(
                    byteArrayOf(),
                    167,
                    paramValue
                )
                paramMap[StringDecoder.decode(
                    byteArrayOf(),
                    0
                )] = paramValue
                Logger.lazyInstance.value.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 8), paramMap)
                paramMap.clear()
                navigateWithParam(
                    context,
                    TextDecoder.decode(
                        byteArrayOf(),
                        105
                    ),
                    TextDecoder.decode(byteArrayOf(), 244)
                )
            }
        }
    }

    companion object {
        const val INITIAL_ACTION = 0

        init {
            // Return value is not used.
            StringDecoder.decode(byteArrayOf(), 57)
        }
    }
}
