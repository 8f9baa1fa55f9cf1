/*
 * Observer that copies each list update into a LinkedList, puts a decoded header string at its
 * head, gives that list to the owner's adapter and asks for a full refresh.
 */
package app.feature.result.detail

import app.feature.result.detail.DetailFragment as FragmentHost
import androidx.lifecycle.Observer
import hidden.StringDecoder
import java.util.LinkedList

class HistoryListObserver(private val owner: FragmentHost) : Observer<List<*>> {
    override fun onChanged(items: List<*>) {
        val list = LinkedList<Any?>()
        list.addAll(items)
        // Observed items therefore start at adapter position 1.
        list.addFirst(StringDecoder.decode(byteArrayOf(), 191))
        owner.adapter.items = list as List<Any>
        owner.adapter.notifyDataSetChanged()
    }
}
