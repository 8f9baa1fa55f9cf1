/*
 * Asks the user for permissions and always reports the outcome through a Consumer2<Boolean>
 * callback rather than a return value. requestWithDialog shows one of two dialog fragments, chosen
 * by FlagUtil, and turns its result code into true or false. requestPermissions either answers at
 * once for an empty array or subscribes to LaunchConfig.request. On each requestPermissions path,
 * an event is logged and a Boolean preference is written before the callback runs.
 */
package app.lifecycle.observe

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.binding.observe.EventTracker
import app.cache.dao.PrefsStore
import hidden.StringDecoder as TextDecoder
import app.log.AppLog
import app.media.model.Consumer2
import app.permission.request.LaunchConfig
import app.privacy.consent.dialog.BindingDialogFragment
import app.privacy.consent.dialog.SelectionDialogFragment as HostDialogFragment
import app.util3.FlagUtil
import hidden.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

internal object PermissionRequester {

    /**
     * Both branches observe on the main thread, so the callback runs there once per emitted result
     * code.
     */
    fun requestWithDialog(activity: FragmentActivity, callback: Consumer2<Boolean>) {
        // With the flag off, HostDialogFragment's holder is used; otherwise BindingDialogFragment
        // is used. Both give an Observable<Int> of result codes.
        val flowable: Observable<Int> = if (FlagUtil.isFlagOff()) {
            val manager = HostDialogFragment.PermissionManagerHolder.newInstance()
                .showForResult(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 254))
            manager.observeOn(AndroidSchedulers.mainThread())
        } else {
            val manager = BindingDialogFragment.newInstance()
                .showForResult(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 252))
            manager.observeOn(AndroidSchedulers.mainThread())
        }
        // Only RESULT_OK from the dialog counts as granted
        flowable.subscribeBy(onNext = { resultCode -> callback.accept(resultCode == Activity.RESULT_OK) }) }

    fun requestPermissions(config: LaunchConfig, permissions: Array<String>, callback: Consumer2<Boolean>) {
        // An empty array never reaches config.request and is treated as granted.
        if (permissions.isEmpty()) {
            // Nothing to ask for: record it and report success right away
            EventTracker.trackEvent(
                StringDecoder.decode(byteArrayOf(), 26),
                mapOf(
                    StringDecoder.decode(byteArrayOf(), 234) to StringDecoder.decode(byteArrayOf(), 157),
                )
            )
            PrefsStore.putBoolean(TextDecoder.decode(byteArrayOf(), 11), true)
            callback.accept(true)
            return
        }
        // The array is spread into the vararg request, and each emitted Boolean is forwarded
        // unchanged to the callback.
        val flowable = config.request(*permissions)
        // On error, the stored flag and the callback both get false. On each emitted result, the
        // flag is stored as true even when the result itself is false.
        flowable.subscribeBy(
            onError = {
                EventTracker.trackEvent(
                    TextDecoder.decode(byteArrayOf(), 152),
                    mapOf(
                        TextDecoder.decode(byteArrayOf(), 208) to StringDecoder.decode(byteArrayOf(), 101),
                    )
                )
                PrefsStore.putBoolean(TextDecoder.decode(byteArrayOf(), 15), false)
                callback.accept(false)
            },
            onNext = { result ->
                EventTracker.trackEvent(
                    StringDecoder.decode(byteArrayOf(), 22),
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 139) to StringDecoder.decode(byteArrayOf(), 19),
                    )
                )
                PrefsStore.putBoolean(TextDecoder.decode(byteArrayOf(), 52), true)
                callback.accept(result)
            }
        ) }

    /**
     * This is a getter, so AppLog.getLogger is called on every access.
     */
    val permissionLoader: AppLog.TaggedLogger
        get() = AppLog.getLogger(TextDecoder.decode(byteArrayOf(), 96)) }
