/*
 * Reacts to a row's checked-state change: logs the new state, stores a flag computed from it on
 * the host fragment, then swaps the row icon's background to one of two drawables.
 */
package app.itemlist

import android.easy.simpler.rightists.R
import app.databinding.ItemRowBinding
import app.log.AppLog as EventLogDispatcher
import app.itemlist.ItemListFragment as ChoiceDialog
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder

internal class BackgroundToggleAction(
    private val host: ChoiceDialog,
    private val binding: ItemRowBinding,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        EventLogDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 100) + isChecked)
        // The stored flag comes from a decoder call given isChecked, not from isChecked directly.
        host.isReady = ArrayMapFactory.invokeWithArgument(byteArrayOf(), 159, isChecked)
        if (isChecked) {
            binding.icon.setBackgroundResource(R.drawable.vzy)
        } else {
            binding.icon.setBackgroundResource(R.drawable.bll)
        }
    }
}
