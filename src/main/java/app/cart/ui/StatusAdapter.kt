/*
 * Lists SuspendAction items, one row per item, each showing the item's name and a status indicator
 * picked from its state. onCreateViewHolder inflates the row and wraps it in a StatusViewHolder,
 * and that holder's bind fills the row every time RecyclerView binds or rebinds it.
 */
package app.cart.ui

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BaseBindingAdapter
import app.dialog.config.SuspendAction
import app.wifi.binding.StatusBinding

class StatusAdapter : BaseBindingAdapter<SuspendAction>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.bmk, parent, false)
        return StatusViewHolder(view)
    }

    inner class StatusViewHolder(view: View) : BindingViewHolder(view) {
        override fun bind(item: Any) {
            val item = item as SuspendAction
            val binding = binding as StatusBinding
            binding.title.text = item.name
            // State 2 shows the done view, 3 the loading view, any other state hides both
            when (item.state) {
                2 -> {
                    binding.loadingView.visibility = View.GONE
                    binding.doneView.visibility = View.VISIBLE
                }
                3 -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.doneView.visibility = View.GONE
                }
                else -> {
                    binding.loadingView.visibility = View.GONE
                    binding.doneView.visibility = View.GONE
                }
            }
        }
    }

}
