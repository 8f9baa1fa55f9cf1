/*
 * Binds each CodedMessage to an ImageTextBinding row, using item.code directly as the icon's
 * drawable resource id and item.message as the label text.
 */
package app.ui.list.adapter

import android.easy.simpler.rightists.R
import app.base.ui.recycler.adapter.BaseBindingAdapter
import app.model.stats.CodedMessage
import app.wifi.binding.ImageTextBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ImageTextAdapter : BaseBindingAdapter<CodedMessage, ImageTextBinding>(R.layout.s32) {
    override fun convert(
        holder: BaseDataBindingHolder<ImageTextBinding>,
        item: CodedMessage
    ) {

        holder.dataBinding?.apply {
            icon.setImageResource(item.code)
            label.text = item.message
        }
    }

}
