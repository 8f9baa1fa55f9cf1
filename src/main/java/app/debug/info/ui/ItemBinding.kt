/*
 * Shows work records in a recycler list as single text rows. Each row is inflated from one layout
 * without attaching it to the parent. Its holder looks up the label once at construction. Binding
 * casts the item to a work record and shows its work time.
 */
package app.debug.info.ui

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.work.room.WorkRecord
import app.recycler.base.BaseItemAdapter

class ItemBinding : BaseItemAdapter() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): RecyclerView.ViewHolder {
        val layoutRes = R.layout.vhv

        return TextViewHolder(layoutInflater.inflate(layoutRes, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, o: Any) {
        val textViewHolder = viewHolder as TextViewHolder
        // Throws ClassCastException if the holder or the item is of another type.
        textViewHolder.getLabel().setText((o as WorkRecord).workTime)
    }

    inner class TextViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        private val label: TextView

        fun getLabel(): TextView {
            return label
        }

        init {
            // Looked up once per holder, so each bind skips a view-tree search.
            label = view.findViewById(R.id.ipp)
        }
    }
}
