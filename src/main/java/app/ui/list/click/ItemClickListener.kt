/*
 * Handles a tap on a list row by reading its ListItemSpec, logging an event that carries the
 * item's title, and applying the item's weight as the fragment's volume fraction.
 */
package app.ui.list.click

import android.view.View
import app.event.listener.Logger
import app.model.stats.ListItemSpec
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder as TextFormatter

class ItemClickListener(private val fragment: ProgressFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every adapter row must hold a ListItemSpec, or this cast throws ClassCastException.
        val itemSpec = adapter.data[position] as ListItemSpec
        val params = TextFormatter.newParamMap(byteArrayOf(), 9, itemSpec.title).apply {
            put(StringCipher.decode(byteArrayOf(), 156), itemSpec.title)
        }
        Logger.lazyInstance.value.emitEventWithParams(StringCipher.decode(byteArrayOf(), 132), params)
        params.clear()
        fragment.getProgressHelper().setVolumeFraction(itemSpec.weight)
    }
}
