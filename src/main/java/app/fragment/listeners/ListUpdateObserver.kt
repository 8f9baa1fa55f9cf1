package app.fragment.listeners

import androidx.lifecycle.Observer
import app.ui.list.adapter.CoinDetailAdapter

class ListUpdateObserver(
    private val viewModel: LinkSpanClickListener
) : Observer<Any?> {
    override fun onChanged(items: Any?) {
        val itemsList = items as ArrayList<*>
        val adapter = viewModel.adapterLazy.getValue() as CoinDetailAdapter
        adapter.list = itemsList
    }
}
