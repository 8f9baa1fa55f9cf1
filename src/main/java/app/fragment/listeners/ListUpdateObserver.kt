/*
 * Observes list emissions and passes each new list into the adapter held by the fragment's
 * coinDetailAdapter.
 */
package app.fragment.listeners

import androidx.lifecycle.Observer
import app.ui.list.adapter.CoinDetailAdapter
import app.model.stats.ScoredLabel
import app.fragment.listeners.ItemFragment as LinkSpanClickListener

class ListUpdateObserver(
    private val viewModel: LinkSpanClickListener
) : Observer<Any?> {
    override fun onChanged(items: Any?) {
        // A null or non-ArrayList emission makes this cast throw.
        val itemsList = items as ArrayList<*>
        val adapter = viewModel.coinDetailAdapter.value as CoinDetailAdapter
        adapter.setList(itemsList as ArrayList<ScoredLabel>)
    }
}
