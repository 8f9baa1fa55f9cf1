/*
 * On a tap, takes the opposite of host.isReady, stores it in KvStore as 1 or 0 and redraws the
 * row's icon through BackgroundToggleAction.
 */
package app.itemlist

import android.view.View
import app.cache.dao.KvStore
import app.databinding.ItemRowBinding
import hidden.StringDecoder as TextDecoder
import kotlinx.coroutines.launch

/**
 * The toggle of ItemListFragment's toggle row: flips the fragment's state, keeps it under the key that the rows read
 * it from (ItemListFragment.ItemViewHolder) and redraws the row's icon (BackgroundToggleAction). Written from that caller.
 */
class ImageToggleListener(
    private val host: ItemListFragment,
    private val binding: ItemRowBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val checked = !host.isReady
        // The save is launched on KvStore's IO scope and not awaited, so the redraw below runs at
        // once, possibly before the write has finished.
        KvStore.ioScope.scope.launch { KvStore.saveInt(TextDecoder.decode(byteArrayOf(), 67), if (checked) 1 else 0) }
        BackgroundToggleAction(host, binding)(checked)
    }
}
