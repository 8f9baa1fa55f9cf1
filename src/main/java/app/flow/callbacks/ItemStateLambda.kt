/*
 * Records the outcome of a swiped card. It first restores the card's visuals and adds the index to
 * visibleIndices. Index 1 appends the item to the selected and all lists, adjusts the view model's
 * selected total and may expand the page. Index 4 appends the item to recentItems. reportFirstItem
 * runs in every case.
 */
package app.flow.callbacks

import app.download.RecordData
import app.feature.picker.ui.binder.ItemBinder as ItemAdapter
import app.feature.picker.ui.viewmodel.ItemPickerViewModel as ListAdapter2
import app.storage3.saveWithPrimaryKey
import app.ui.main.databinding.MediaSource
import com.belnoro.ItemPickerActivity
import hidden.StringDecoder

class ItemStateLambda(
    val owner: ItemPickerActivity,
    val index: Int,
    val item: RecordData?
) : Function1<Any, Unit> {

    override fun invoke(holder: Any) {
        val vh = holder as ItemAdapter.ViewHolder
        val props = vh.binding as MediaSource
        // Makes the card fully visible and hides both swipe icons again.
        props.cardContent.setAlpha(1.0f)
        props.leftSwipeIcon.setAlpha(0.0f)
        props.rightSwipeIcon.setAlpha(0.0f)

        owner.visibleIndices.add(index)

        saveWithPrimaryKey(StringDecoder.decode(byteArrayOf(), 1))

        when (index) {
            1 -> {
                saveWithPrimaryKey(StringDecoder.decode(byteArrayOf(), 76))
                // For index 1 and index 4 the item must be non-null, because the !! operator
                // throws otherwise.
                owner.selectedItems.addLast(item!!)
                owner.allItems.addLast(owner.wrapSelection(item!!))

                val adapter = owner.viewModel as ListAdapter2
                adapter.adjustSelectedTotal(item!!.timestamp)

                owner.expandIfPageFull()
            }
            4 -> {
                saveWithPrimaryKey(StringDecoder.decode(byteArrayOf(), 71))
                owner.recentItems.addLast(item!!)
            }
        }

        owner.reportFirstItem()
    }
}
