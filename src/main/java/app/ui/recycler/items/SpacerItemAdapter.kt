/*
 * Gives each EmptyStub row, inflated from R.layout.f45, a container 48dp tall. The height is
 * converted to pixels on every bind, using the display density of the context held by
 * AppContextHolder's provider.
 */
package app.ui.recycler.items

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContextHolder
import app.context.DefaultContextProvider
import app.ui.base.mvvm.BaseBindingAdapter
import app.ui.feature.main.binding.AdConfig
import app.parcel.model.EmptyStub

class SpacerItemAdapter : BaseBindingAdapter<EmptyStub>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return SpacerItemHolder(inflater.inflate(R.layout.f45, parent, false))
    }

    inner class SpacerItemHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bind(item: Any) {
            val item2 = item as EmptyStub
            (binding as AdConfig).bind(item2)

            // For example, density 2.625 gives 2.625 * 48 + 0.5 = 126.5, which toInt truncates to
            // 126 px. Adding 0.5 before truncating rounds to the nearest pixel.
            val layoutParams = (binding as AdConfig).container.layoutParams
            // The resources come from the provider's contextRef, after a cast to
            // DefaultContextProvider, and not from itemView's context.
            val resources = (AppContextHolder.provider as DefaultContextProvider).contextRef.get().resources
            // 48dp converted to pixels, rounded
            layoutParams.height = (resources.displayMetrics.density * 48.0f + 0.5f).toInt()
        }
    }
}
