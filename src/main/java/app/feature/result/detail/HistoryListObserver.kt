package app.feature.result.detail

import androidx.lifecycle.Observer
import hidden.StringDecoder
import java.util.LinkedList

class HistoryListObserver(private val owner: FragmentHost) : Observer<List<*>> {
    override fun onChanged(items: List<*>) {
        val list = LinkedList<Any?>()
        list.addAll(items)
        list.addFirst(StringDecoder.decode(byteArrayOf(), 191))
        owner.getAdapter().setItems(list)
        owner.getAdapter().notifyDataSetChanged()
    }
}
