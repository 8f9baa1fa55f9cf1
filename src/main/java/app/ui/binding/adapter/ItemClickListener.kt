/*
 * Forwards a row click to the callback with the holder's adapter position, which is read at click
 * time so it stays current after rows move.
 */
package app.ui.binding.adapter

import android.view.View
import app.ui.listener.OnItemClickListener
import app.ui.binding.holder.BaseViewHolder2

public class ItemClickListener(val callback: OnItemClickListener, val adapter: BindingAdapter2<*, *>,
    val holder: BaseViewHolder2<*>) : View.OnClickListener {

    override fun onClick(view: View) {
        callback.onItemClick(adapter.adapter, view, holder.adapterPosition)
    }
}
