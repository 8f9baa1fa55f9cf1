/*
 * Binds each RecordData to a swipe card. It inflates the card layout through data binding, and on
 * every bind it restores the card's fade state and loads the record's image with Glide.
 */
package app.feature.picker.ui.binder

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.download.RecordData
import app.ui.main.databinding.MediaSource
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

/**
 * A card of the picker's swipe stack (com.belnoro.ItemPickerActivity): the record's image, with the two swipe
 * marks hidden until the card is dragged.
 */
class ItemBinder : ItemViewBinder<RecordData, ItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_picker_card, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: RecordData) {
        // Holders are reused, so a card faded or marked during an earlier drag is set back to
        // fully visible, with both marks hidden, before it shows a new record.
        holder.binding.cardContent.alpha = 1f
        holder.binding.leftSwipeIcon.alpha = 0f
        holder.binding.rightSwipeIcon.alpha = 0f
        // item.subtitle is the source Glide loads. Tying the request to the image view lets Glide
        // replace a recycled card's earlier load.
        Glide.with(holder.binding.cardContent).load(item.subtitle).centerCrop().into(holder.binding.cardContent)
    }

    class ViewHolder(val binding: MediaSource) : RecyclerView.ViewHolder(binding.root)
}
