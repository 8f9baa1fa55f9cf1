/*
 * Binds RegionEpidemicStats rows in the detail list by wrapping each inflated item view in a
 * DetailItemViewHolder.
 */
package app.feature.result.detail

import android.view.View
import app.epidemic.model.RegionEpidemicStats
import app.ui.binding.adapter.BaseBindingAdapter
import app.ui.binding.holder.BaseViewHolder2

class DetailItemDelegate(layoutRes: Int) :
    BaseBindingAdapter<RegionEpidemicStats>(layoutRes) {
    override fun createViewHolder(itemView: View): BaseViewHolder2<RegionEpidemicStats> {
        return DetailItemViewHolder(itemView)
    }
}
