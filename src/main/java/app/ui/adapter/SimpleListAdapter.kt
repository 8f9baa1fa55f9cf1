/*
 * Abstract RecyclerView adapter base that holds a nullable list cast to MutableList and builds a
 * LayoutInflater from the context; lookups and the count treat a null list as empty.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter backed by a plain list.
 */


@Suppress("UNCHECKED_CAST")
abstract class SimpleListAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, list: List<*>?) :
    RecyclerView.Adapter<VH>() {

    var items = list as MutableList<T>?
    @JvmField
    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    fun getItem(pos: Int): T? {
        // Returns null for a null list or any position outside 0 until size, instead of throwing.
        return if (items != null && pos >= 0 && pos < items!!.size) items!![pos] else null
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }


}
