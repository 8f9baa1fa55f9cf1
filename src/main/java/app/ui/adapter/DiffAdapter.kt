/*
 * Multi-type adapter whose items live in an AsyncListDiffer rather than the base class, so each
 * submitted list is diffed with the given item callback and the updates are sent to this adapter.
 * Reads of items and the item count come from the differ's current list, and writes through items
 * or submitList go to the differ.
 */
package app.ui.adapter

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.Types

class DiffAdapter (
    titleLayout: Int = 0,
    _IconItem: Types = MutableTypes(titleLayout),
    diff: DiffUtil.ItemCallback<Any> = ItemDiffCallback()

) : MultiTypeAdapter(emptyList(), titleLayout, _IconItem) {


    /**
     * Initialized before the init block runs, because property initializers run in order, so the
     * listener exists when it is registered.
     */
    val listListener = CurrentListListener(this)

    @JvmField
    var differ: AsyncListDiffer<Any>? = null

    init {
        differ = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(diff).build())
        differ!!.addListListener(listListener)
        // At this point items reads the differ's current list, which starts empty, so an empty
        // list is submitted.
        submitList(items)
    }


    override fun getItemCount(): Int = differ!!.currentList.size

    fun submitList(list: List<Any>) {
        differ!!.submitList(list)
    }

    // The differ is still unset while the constructor runs, so fall back to an empty list.
    override var items: List<Any>
        get() = differ?.currentList ?: emptyList()
        set(list) {
        differ!!.submitList(list)
    }


}
