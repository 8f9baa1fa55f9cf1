/*
 * Supplies the view holders for the picker adapter, each tied to the same ItemPickerActivity. When
 * a holder binds, it loads the record's subtitle as a cover image with center-crop and rounded
 * corners. It then picks one of two drawables based on the selected flag and attaches a debounced
 * click listener built from the host and the current snapshot.
 */
package app.flow.callbacks

import android.easy.simpler.rightists.R
import android.view.View
import app.context.DefaultContextProvider as ContextProviderImpl
import app.core.AppContextHolder
import app.download.RecordSelection
import app.lifecycle.observe.ViewClicks
import app.ui.binding.adapter.BaseBindingAdapter
import app.ui.binding.holder.BaseViewHolder2
import app.ui.binding.holder.BindingViewHolder
import app.ui.main.databinding.ColorItemBinding
import com.belnoro.ItemPickerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import hidden.StringDecoder
import app.flow.callbacks.SelectionToggleHandler as CloseClickListener

class ImageHolderFactory(layoutResId: Int, val host: ItemPickerActivity) :
    app.ui.binding.adapter.BaseBindingAdapter<RecordSelection>(layoutResId) {

    override fun createViewHolder(view: View): BaseViewHolder2<RecordSelection> {
        return ImageViewHolder(view, host)
    }

    class ImageViewHolder(itemView: View, val host: ItemPickerActivity) :
        BindingViewHolder<RecordSelection, ColorItemBinding>(itemView) {

        override fun bindData(item: RecordSelection) {
            val binding = binding as ColorItemBinding
            val snapshot = item as RecordSelection
            val resources = (AppContextHolder.contextProvider as ContextProviderImpl).contextRef.get().resources
            // 4dp corner radius in pixels
            val cornerRadius = (StringDecoder.displayMetrics(byteArrayOf(), 95, resources).density * 4.0f + 0.5f).toInt()
            val imageOptions = RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(cornerRadius)
            )
            // Transforms run in order, so the image is cropped first and the corners are rounded
            // on the cropped bounds.
            Glide.with(binding.coverImage).asDrawable().apply(imageOptions).load(snapshot.record.subtitle)
                .into(binding.coverImage)
            if (snapshot.selected) {
                binding.colorImage.setImageResource(R.drawable.uyk)
            } else {
                binding.colorImage.setImageResource(R.drawable.sq)
            }
            val container = binding.container
            // The listener is set again on every bind, so a recycled holder acts on its current
            // snapshot rather than on an earlier item.
            ViewClicks.setOnDebouncedClick(container, CloseClickListener(host, snapshot))
        }
    }
}
