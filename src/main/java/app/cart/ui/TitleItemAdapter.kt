/*
 * Shows KeyValue items as title rows, writing each pair's second value into the title text. These
 * rows set no click handling of their own.
 */
package app.cart.ui

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.config.KeyValue
import app.ui.base.mvvm.BaseBindingAdapter
import app.wifi.binding.TitleBinding

class TitleItemAdapter : BaseBindingAdapter<KeyValue>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.eir, parent, false)
        return TitleViewHolder(view)
    }

    inner class TitleViewHolder(view: View) : BindingViewHolder(view) {
        override fun bind(item: Any?) {
            // Any item that is not a KeyValue throws ClassCastException here.
            val kv = item as KeyValue
            (binding as TitleBinding).titleText.text = kv.second
        }
    }
}
