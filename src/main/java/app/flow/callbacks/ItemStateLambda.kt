package app.flow.callbacks

import app.download.RecordData
import app.flow.callbacks.item.ItemAdapter
import app.flow.callbacks.list.ListAdapter2
import app.storage3.MapPersister
import app.ui.main.databinding.MediaSource
import com.belnoro.ItemPickerActivity
import hidden.StringDecoder

class ItemStateLambda(
    val owner: ItemPickerActivity,
    val index: Int,
    val item: RecordData?
) : Function1<Any, Unit> {

    override fun invoke(holder: Any) {
        val vh = holder as ItemAdapter.ItemViewHolder
        val props = vh.binding as MediaSource
        props.thumbnail.setAlpha(1.0f)
        props.title.setAlpha(0.0f)
        props.subtitle.setAlpha(0.0f)

        owner.visibleIndices.add(index)

        MapPersister.saveWithPrimaryKey(StringDecoder.OooOo0O(byteArrayOf(), 1))

        when (index) {
            1 -> {
                MapPersister.saveWithPrimaryKey(StringDecoder.OooOo0O(byteArrayOf(), 76))
                owner.selectedItems.addLast(item)
                owner.allItems.addLast(owner.createItemWrapper(item!!))

                val adapter = owner.selectorAdapter as ListAdapter2
                adapter.setLastTimestamp(item!!.timestamp)

                owner.expandIfPageFull()
            }
            4 -> {
                MapPersister.saveWithPrimaryKey(StringDecoder.OooOo0O(byteArrayOf(), 71))
                owner.recentItems.addLast(item)
            }
        }

        owner.reportFirstItem()
    }
}
