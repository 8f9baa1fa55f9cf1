/*
 * Binds each StatsSnapshot to an ItemBinding3 row inflated from R.layout.x3a, showing a
 * placeholder icon, an empty title, and the snapshot's endMillis and count, each passed through
 * NetworkHelper.formatBytes.
 */
package app.ui.list.adapter

import android.easy.simpler.rightists.R
import app.base.ui.recycler.adapter.BaseBindingAdapter
import com.bumptech.glide.Glide
import app.ledger.records.RetryScheduler as NetworkHelper
import app.model.stats.StatsSnapshot
import app.wifi.binding.ItemBinding3
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ActionClickListener : BaseBindingAdapter<StatsSnapshot, ItemBinding3>(R.layout.x3a) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBinding3>,
        item: StatsSnapshot
    ) {

        holder.dataBinding?.apply {
            // Loading a null model leaves Glide showing only the R.drawable.url placeholder in
            // icon.
            Glide.with(context).load(null as Any?).placeholder(R.drawable.url).into(icon)
            title.text = null
            endLabel.text = NetworkHelper.formatBytes(item.endMillis.toLong())
            countLabel.text = NetworkHelper.formatBytes(item.count)
        }


    }

}
