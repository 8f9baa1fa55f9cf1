/*
 * Fills one region row of the list from a RegionEpidemicStats record, writing each count as text.
 */
package app.feature.result.detail

import android.view.View
import app.databinding.ListItemBinding2
import app.epidemic.model.RegionEpidemicStats
import app.ui.binding.holder.BindingViewHolder

class DetailItemViewHolder(itemView: View) :
    BindingViewHolder<RegionEpidemicStats, ListItemBinding2>(itemView) {
    override fun bindData(item: RegionEpidemicStats) {
        val binding = binding as ListItemBinding2
        binding.titleText.text = item.province
        binding.addSureText.text = item.addSureCount.toString()
        binding.doubtText.text = item.doubtCount.toString()
        // Existing cases are derived, not read: sureCount minus cureCount minus deadCount, so 120,
        // 80 and 5 show 35.
        binding.existSureText.text =
            (item.sureCount-item.cureCount-item.deadCount).toString()
        binding.severeText.text = item.severeCount.toString()
    }
}
