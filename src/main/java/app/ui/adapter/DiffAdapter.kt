package app.ui.adapter

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import app.common.adapter.IconItem
import app.common.adapter.ItemAdapter
import app.common.adapter.ItemProvider

class DiffAdapter (
    titleLayout: Int = 0,
    _IconItem: ItemProvider = IconItem(titleLayout),
    diff: DiffUtil.ItemCallback<Any> = ItemDiffCallback()

) : ItemAdapter(emptyList(), titleLayout, _IconItem) {


    val listListener = CurrentListListener(this)

    @JvmField
    var differ: AsyncListDiffer<Any>? = null

    init {
        differ = AsyncListDiffer(AdapterListUpdateCallback(this), AsyncDifferConfig.Builder(diff).build())
        differ!!.addListListener(listListener)
        submitList(getItems())
    }


    override fun getItemCount(): Int = differ!!.currentList.size

    fun submitList(list: List<Any>) {
        differ!!.submitList(list)
    }

    // The differ is still unset while the constructor runs, so fall back to an empty list.
    override fun getItems(): List<Any> = differ?.currentList ?: emptyList()


    override fun setItems(list: List<Any>) {
        differ!!.submitList(list)
    }


}
