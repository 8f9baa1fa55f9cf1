/*
 * Shows StatusState rows. For each item it looks up a helper by the item's key to fill in the
 * icon, name and summary, or shows a fallback name when no helper is found. A row tap reports the
 * view, its position and the item to the adapter's click listener.
 */
package app.cart.ui

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hidden.StringDecoder as ArrayMapFactory
import app.context.DefaultContextProvider as WeakContextProvider
import app.core.AppContextHolder
import app.dialog.config.UpdateConfig as StatusState
import app.lifecycle.observe.setOnDebouncedClick
import app.permission.base.CloseClickListener
import app.ui.base.mvvm.BaseBindingAdapter
import app.wifi.binding.BindingBase
import hidden.StringDecoder
import common.view.image.ImageLoader

class SubItemAdapter : BaseBindingAdapter<StatusState>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.x_8, parent, false)
        return SubItemViewHolder(view)
    }

    inner class SubItemViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // The position is read when the tap happens, so the reported item matches the row's
            // current place in the list.
            view.setOnDebouncedClick {
                // 获取当前项并回调
                this@SubItemAdapter.apply {
                    this.onItemClickListener?.onItemClick(it, layoutPosition, this.adapter.items[layoutPosition] as StatusState)
                }

            }
        }

        override fun bind(item: Any?) {
            val s = item as StatusState
            (binding as BindingBase).setItem(s)
            // A null result ends binding early with only the fallback name. The icon, summary and
            // top margin are then left as they were.
            val config = CloseClickListener.getInstance().findHelper(s.key())
            if (config == null) {
                (binding as BindingBase).nameText.text = StringDecoder.decode(byteArrayOf(), 99)
                return
            }
            ImageLoader.loadImage((binding as BindingBase).iconImage, s.iconUrl)
            (binding as BindingBase).nameText.text = config.config.name
            (binding as BindingBase).summaryText.text = config.config.summary
            ((binding as BindingBase).itemContainer.layoutParams as RecyclerView.LayoutParams).let {
                // 只有列表中第一个 StatusState 项留出顶部间距
                val isFirst = adapterItems?.firstOrNull { other -> other is StatusState } == s
                // Non-first rows get 0, which clears a margin left over when this holder is
                // reused. For example, density 2.75 gives 8 × 2.75 + 0.5 = 22.5, which truncates
                // to 22 px.
                it.topMargin = if (isFirst) {
                    // 8dp 转 px
                    val resources = (AppContextHolder.contextProvider as WeakContextProvider).contextRef.get().resources
                    (ArrayMapFactory.displayMetrics(byteArrayOf(), 95, resources).density * 8.0F + 0.5F).toInt()
                } else 0
            }
        }
    }

}
