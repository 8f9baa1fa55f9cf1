/*
 * Fills one city row from a CityRecord, using the same row binding as the region rows.
 */
package app.feature.result.detail

import android.view.View
import app.databinding.ListItemBinding2
import app.epidemic.model.CityRecord
import app.ui.binding.holder.BindingViewHolder
import hidden.StringDecoder

class SummaryItemViewHolder(itemView: View) :
    BindingViewHolder<CityRecord, ListItemBinding2>(itemView) {
    override fun bindData(item: CityRecord) {
        val binding = (binding as ListItemBinding2)
        binding.titleText.text = item.city
        binding.addSureText.text = item.addSureCount.toString()
        binding.doubtText.text = item.doubtCount.toString()
        // Existing cases are sureCount minus cureCount minus deadCount; 50 confirmed, 30 cured and
        // 2 dead show 18.
        binding.existSureText.text =
           (item.sureCount-item.cureCount-item.deadCount)
                .toString()

        // Unlike the region row, the severe column is not read from the item but set to a fixed
        // string from StringDecoder.
        binding.severeText.text = StringDecoder.decrypt(byteArrayOf(-65), 89)
    }
}
