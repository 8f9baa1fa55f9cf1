/*
 * Binds each ListItemSpec to an ImageRowBinding row, with an icon from item.code and title and
 * subtitle texts, and reports taps on the R.id.m0g child view.
 */
package app.ui.list.adapter

import android.easy.simpler.rightists.R
import app.base.ui.recycler.adapter.BaseBindingAdapter
import app.model.stats.ListItemSpec
import app.wifi.binding.ImageRowBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ChildClickAdapter : BaseBindingAdapter<ListItemSpec, ImageRowBinding>(R.layout.ngf) {
    init {
        // Registering the id sends taps on that child view to the adapter's child-click listener.
        addChildClickViewIds(R.id.m0g)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ImageRowBinding>,
        item: ListItemSpec
    ) {

        holder.dataBinding?.apply {

            icon.setImageResource(item.code)
            title.text = item.title.toString()
            subtitle.text = item.subtitle.toString()

        }
    }

}
