/*
 * Default DiffAdapter callback that treats two items as the same, and as unchanged, only when
 * equals holds.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {


    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {

        // The only branch is else, so every type compares by equals.
        return when (oldItem) {
            else -> oldItem == newItem
        }
    }


    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (oldItem) {
            else -> oldItem == newItem
        }
    }
}
