/*
 * Bridges a callback into a suspended coroutine: any accepted value logs the owner's elapsed
 * milliseconds, then resumes the continuation with true.
 */
package app.fragment.flow

import hidden.StringDecoder as StringCodec
import app.common.ElapsedTimer
import app.lifecycle.observe.PermissionRequester
import app.media.model.Consumer2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultResumer(
    val owner: ElapsedTimer,
    val continuation: Continuation<Boolean>
) : Consumer2<Any> {

    /**
     * The argument is never read, so the resumed result is true whatever arrives.
     */
    override fun accept(aBoolean: Any) {
        PermissionRequester.permissionLoader.debug(
            "",
            StringCodec.decode(byteArrayOf(), 102) + owner.elapsedMillis() + StringCodec.decode(
                byteArrayOf(), 205
            )
        )
        continuation.resume(true)
    }
}
