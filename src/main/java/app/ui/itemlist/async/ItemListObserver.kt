package app.ui.itemlist.async

import androidx.lifecycle.Observer
import animation.LottieViewModel
import ad.popup.fragment.PopupAdLauncher

class ItemListObserver(private val viewModel: TransferFragment) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            @Suppress("UNCHECKED_CAST")
            val items = value as List<Any>?

            val holder = (viewModel.viewModel as LottieViewModel).holder
            if (holder is PopupAdLauncher) {
                holder.popupItems = items
            }

            // 设置适配器
            if (viewModel.binding.recyclerView.adapter == null) {
                viewModel.binding.recyclerView.adapter = viewModel.adapter
            }

            viewModel.adapter.setItems(items ?: emptyList())
            viewModel.adapter.notifyDataSetChanged()
        }
    }
