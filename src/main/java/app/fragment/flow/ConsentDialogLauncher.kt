/*
 * Decides whether to show a consent dialog, running as a function that takes a Boolean
 * continuation and answers through a DialogResultCallback built around it. An unaudited startup
 * config, or a stored preference value above 1000, hands true to the callback at once. Otherwise
 * one of two dialog fragments is shown, picked by FlowEnvironment.isPrimary(). Each Int result it
 * emits is passed, on the main thread, to a handler that holds the callback and the host.
 */
package app.fragment.flow

import android.os.Bundle
import app.core.data.common.repo.source.config.ConfigRepository as SwitchConfig
import app.common.ElapsedTimer
import app.fragment.env.FlowEnvironment
import app.privacy.consent.dialog.agreement.ItemFragment as ListDialogFragment
import app.privacy.consent.dialog.SelectionDialogFragment
import app.lifecycle.observe.ActivityResultHandler
import app.fragment.flow.BooleanResumer as DialogResultCallback
import app.fragment.flow.ReaderActivity as ItemFragment
import app.log.AppLog as FlowLogs
import app.lifecycle.observe.ActivityResultHandler as ResultResumer
import app.cache.dao.PrefsStore as PreferenceStore
import hidden.StringDecoder as TextCodec
import app.log.AppLog as Logging
import hidden.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ConsentDialogLauncher(
    val timer: ElapsedTimer,
    val host: ItemFragment
) : Lambda<Unit>(1), Function1<Continuation<Boolean>, Unit> {

    override fun invoke(continuation: Continuation<Boolean>) {
        FlowLogs.default.verbose(
            StringDecoder.decode(byteArrayOf(), 17) + timer.elapsedMillis() + StringDecoder.decode(byteArrayOf(), 208)
        )
        val callback = DialogResultCallback(continuation)
        val config = SwitchConfig.getInstance().getStartupConfig()
        // A null config makes this comparison false, so a missing config falls through to the
        // preference check. Only an explicit false skips the dialog and answers true.
        if (config?.isAudited() == false) {
            Logging.getLogger(StringDecoder.decode(byteArrayOf(), 105))
                .warnWithCause("", TextCodec.decode(byteArrayOf(), 206), null)
            callback.accept(true)
            return
        }
        // The dialog is only shown while the stored value does not exceed the limit
        if (PreferenceStore.prefs.getLong(TextCodec.decode(byteArrayOf(), 53), 0L) <= 1000L) {
            val resumer = callback
            val results: Observable<Int>
            val function: (Int) -> Unit
            // Both branches build the same pipeline and differ only in the fragment shown and the
            // result handler.
            if (FlowEnvironment.isPrimary()) {
                val bundle = Bundle()
                val fragment = SelectionDialogFragment()
                fragment.arguments = bundle
                results = fragment
                    .showForResult(
                        host.supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 52)
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                function = ActivityResultHandler(resumer, host)
            } else {
                val bundle = Bundle()
                val fragment = ListDialogFragment()
                fragment.arguments = bundle
                results = fragment
                    .showForResult(host.supportFragmentManager, TextCodec.decode(byteArrayOf(), 92))
                    .observeOn(AndroidSchedulers.mainThread())
                function = ResultResumer(resumer, host)
            }
            // Subscribing starts delivery of the results. On this path nothing in this method
            // resumes the continuation; that is left to the handler.
            results.subscribeBy(onNext = function)
        } else {
            // Reached only when the stored value is above 1000, for example 1001. A value of 1000,
            // or the default 0 when the key is absent, takes the dialog path instead.
            FlowLogs.default.logger.info("", StringDecoder.decode(byteArrayOf(), 254), null)
            callback.accept(true)
        }
    }
}
