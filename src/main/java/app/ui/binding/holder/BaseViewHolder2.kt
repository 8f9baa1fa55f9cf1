/*
 * Base row holder whose bind receives one item to display.
 */
package app.ui.binding.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

public abstract class BaseViewHolder2<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(t: T)
}
