/*
 * Binds CityRecord rows in the detail list by creating a SummaryItemViewHolder for each inflated
 * item view.
 */
package app.feature.result.detail

import android.view.View
import app.epidemic.model.CityRecord
import app.ui.binding.adapter.BaseBindingAdapter
import app.ui.binding.holder.BaseViewHolder2

class SummaryItemDelegate(layoutRes: Int) : BaseBindingAdapter<CityRecord>(layoutRes) {
    override fun createViewHolder(itemView: View): BaseViewHolder2<CityRecord> {
        return SummaryItemViewHolder(itemView)
    }
}
