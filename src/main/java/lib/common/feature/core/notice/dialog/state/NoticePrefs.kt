/*
 * Writes one Boolean into the default MMKV instance, which is opened lazily on the first
 * setPending; MMKV must be initialised by then.
 */
package lib.common.feature.core.notice.dialog.state

import com.tencent.mmkv.MMKV
import hidden.StringDecoder

/** Where the pending notice flag is kept: the home screen shows the notice once while the flag is set. */
object NoticePrefs {
    val prefs: Lazy<MMKV> = lazy { MMKV.defaultMMKV() }

    // The key com.app.main.MainActivity reads the flag under (its hidden string 31)
    val pendingKey = StringDecoder.decode(byteArrayOf(), 31)

    /**
     * false is stored as a value; the key is not removed.
     */
    fun setPending(pending: Boolean) {
        prefs.value.encode(pendingKey, pending)
    }
}
