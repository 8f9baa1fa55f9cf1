/*
 * Feeds each emitted list of ranked items into the transfer screen. The list is first shared with
 * the view model's holder when that holder is a PopupAdLauncher. The RecyclerView adapter is
 * attached on the first emission, and the list is then written into the adapter.
 */
package app.ui.itemlist.async

import androidx.lifecycle.Observer
import animation.LottieViewModel
import ad.popup.fragment.PopupAdLauncher
import app.wifi.binding.ProgressBinding

class ItemListObserver(private val viewModel: TransferFragment) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            @Suppress("UNCHECKED_CAST")
            val items = value as List<app.dialog.config.RankedItem>?

            val holder = (viewModel.viewModel as LottieViewModel).holder
            if (holder is PopupAdLauncher) {
                holder.popupItems = items
            }

            // 设置适配器
            if ((viewModel.binding as ProgressBinding).recyclerView.adapter == null) {
                (viewModel.binding as ProgressBinding).recyclerView.adapter = viewModel.itemAdapter
            }

            // A null emission clears the shown rows instead of keeping the previous list.
            viewModel.itemAdapter.items = items ?: emptyList()
            // No diff is computed, so every row is rebound on each emission.
            viewModel.itemAdapter.notifyDataSetChanged()
        }
    }
