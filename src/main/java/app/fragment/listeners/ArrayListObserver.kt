/*
 * Forwards each new list of scored labels from the observed LiveData to the owner fragment's coin
 * detail adapter, replacing its contents.
 */
package app.fragment.listeners

import androidx.lifecycle.Observer
import app.model.stats.ScoredLabel
import app.ui.list.adapter.CoinDetailAdapter

class ArrayListObserver(val owner: ItemFragment) : Observer<java.util.ArrayList<ScoredLabel>> {
    override fun onChanged(t: java.util.ArrayList<ScoredLabel>) {
        val listO = owner
        val listX = t
        (listO.coinDetailAdapter.value as CoinDetailAdapter).setList(listX)
    }
}
