package app.fragment.flow

import app.common.ElapsedTimer
import app.storage4.SettingsStore
import app.fragment.flow.shared.FlowLogs
import hidden.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConsentResultHandler(val timer: ElapsedTimer, val continuation: Continuation<Boolean>) : SettingsStore<Boolean> {
    override fun accept(result: Boolean?) {
        FlowLogs.logger().log(
            "",
            StringDecoder.decode(byteArrayOf(), 147) + timer.label() + StringDecoder.decode(byteArrayOf(), 144)
        )
        continuation.resume(true)
    }
}
