package app.fragment.flow

import android.os.Bundle
import app.config.store.SwitchConfig
import app.common.ElapsedTimer
import app.fragment.env.FlowEnvironment
import app.privacy.consent.dialog.ListDialogFragment
import app.privacy.consent.dialog.SelectionDialogFragment
import app.lifecycle.observe.ActivityResultHandler
import app.fragment.flow.ContinuationResumer
import app.fragment.flow.shared.FlowLogs
import app.fragment.flow.ResultResumer
import app.fragment.flow.storage.prefs.PreferenceStore
import hidden.StringDecoder as TextCodec
import app.support.log.core.api.logger.Logging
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
        FlowLogs.logger().trace(
            StringDecoder.decode(byteArrayOf(), 17) + timer.label() + StringDecoder.decode(byteArrayOf(), 208)
        )
        val callback = DialogResultCallback(continuation)
        val config = SwitchConfig.getInstance().currentConfig()
        if (config?.isAudited() == false) {
            Logging.forTag(StringDecoder.decode(byteArrayOf(), 105))
                .output.warn("", TextCodec.decode(byteArrayOf(), 206), null)
            callback.accept(true)
            return
        }
        // The dialog is only shown while the stored value does not exceed the limit
        if (PreferenceStore.getInstance().values.getLong(TextCodec.decode(byteArrayOf(), 53), 0L) <= 1000L) {
            val resumer = ContinuationResumer(callback)
            val results: Observable<Int>
            val function: (Int) -> Unit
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
            results.subscribeBy(onNext = function)
        } else {
            FlowLogs.logger().output.info("", StringDecoder.decode(byteArrayOf(), 254), null)
            callback.accept(true)
        }
    }
}
