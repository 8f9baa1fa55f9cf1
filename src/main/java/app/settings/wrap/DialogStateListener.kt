/*
 * Handles each load state for a PageDialogFragment. It logs the state, then dismisses the dialog
 * and stops if the activity is finishing or destroyed. Otherwise it passes the state to the
 * fragment's resultCallback and adjusts the dialog by the tag's ordinal: 3 reveals the action
 * button's dismiss handler, 4 closes a CloseableHost activity, and 6 or 7 end the dialog.
 */
package app.settings.wrap

import android.view.View
import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.media.model.Consumer2
import app.info.LogHelper
import kots.CloseableHost
import hidden.StringDecoder as ByteStringDecoder

internal class DialogStateListener(
    private val host: PageDialogFragment,
) : Consumer2<CacheEntry<CacheRequest>> {
    override fun accept(state: CacheEntry<CacheRequest>) {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 6)
        val prefix = byteArrayOf()
        // Undo the chained XOR applied to the prefix bytes
        for (index in prefix.size - 1 downTo 1) {
            prefix[index] = (prefix[index].toInt() xor prefix[index - 1].toInt()).toByte()
        }
        if (prefix.isNotEmpty()) prefix[0] = (prefix[0].toInt() xor 15).toByte()
        LogHelper.info(tag, String(prefix, Charsets.UTF_8) + ByteStringDecoder.decode(byteArrayOf(), 15) + state)
        val activity = host.activity
        // With no attached activity both safe calls yield null, so neither test is true and the
        // state is still delivered.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            host.dismissAllowingStateLoss()
            return
        }
        // The callback runs before the switch, so it sees every state, including 6 and 7, before
        // it is cleared.
        host.resultCallback?.accept(state)
        // Cases depend on enum constant positions; reordering the tag enum changes which branch
        // runs.
        when (state.tag.ordinal) {
            3 -> {
                host.binding.loadingView.visibility = View.GONE
                host.args.cancelable = true
                host.binding.actionButton.setOnClickListener(DismissClickListener(host))
            }
            4 -> {
                if (activity is CloseableHost) {
                    activity.close(false)
                }
            }
            6, 7 -> {
                // The callback is cleared before dismissing so no later state reaches the caller.
                host.resultCallback = null
                host.dismissAllowingStateLoss()
            }
        }
    }
}
