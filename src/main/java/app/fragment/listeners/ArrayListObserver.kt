package app.fragment.listeners

import androidx.lifecycle.Observer
import app.data.model.CurrencyDataDetail
import app.ui.list.adapter.CoinDetailAdapter

class ArrayListObserver(val owner: ItemFragment) : Observer<java.util.ArrayList<CurrencyDataDetail.CoinData>> {
    override fun onChanged(t: java.util.ArrayList<CurrencyDataDetail.CoinData>) {
        val listO = owner
        val listX = t
        (listO.coinDetailAdapter.value as CoinDetailAdapter).setList(listX)
    }
}
