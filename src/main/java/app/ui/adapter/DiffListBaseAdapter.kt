/*
 * Abstract ListAdapter base that diffs items with ItemComparator and builds a LayoutInflater from
 * the given context for subclasses.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Base ListAdapter that compares items by equality.
 */

abstract class DiffListBaseAdapter<T : Any, VH : RecyclerView.ViewHolder?>(context: Context) :
    ListAdapter<T, VH>(ItemComparator<T>()) {
    @JvmField
    var inflater: LayoutInflater

    /**
     * Uses equals for both checks, so an item whose equals result changes is handled as a removal
     * plus an insertion, not as an in-place change.
     */
    class ItemComparator<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
