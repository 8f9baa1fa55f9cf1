/*
 * Inflates a fixed layout for each row, wraps it in a holder built by the subclass, and passes
 * each item to that holder's bind. A click listener is attached only when a holder is created, so
 * setListener must be called before rows are created for their clicks to be reported.
 */
package app.ui.binding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import app.recycler.base.BaseItemAdapter
import app.ui.listener.OnItemClickListener
import app.ui.binding.holder.BaseViewHolder2
import hidden.StringDecoder

public abstract class BindingAdapter2<T, VH : BaseViewHolder2<T>>(@LayoutRes public val layoutRes: Int) : BaseItemAdapter() {

    public val positions: LinkedHashSet<Int> = LinkedHashSet()

    @JvmField
    public var listener: OnItemClickListener? = null

    /**
     * Both casts are unchecked, so the holder must be one made by createViewHolder and the item
     * must be the holder's expected type.
     */
    public override fun onBindViewHolder(holder0: RecyclerView.ViewHolder, item: Any) {
        (holder0 as BaseViewHolder2<T>).bind(item as T)
    }

    public override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        AppLog.logPairArgsAlt(StringDecoder.decode(byteArrayOf(), 249), StringDecoder.decode(byteArrayOf(), 206))
        // Passing false keeps the view detached, because RecyclerView attaches row views itself.
        val view = inflater.inflate(layoutRes, parent, false)
        val holder = createViewHolder(view)
        // The listener is read once here, so calling setListener later does not change holders
        // that already exist.
        if (listener != null) {
            holder.itemView.setOnClickListener(ItemClickListener(listener!!, this, holder))
        }
        return holder
    }

    abstract fun createViewHolder(view: View): VH

    public fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
