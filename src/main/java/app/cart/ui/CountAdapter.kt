/*
 * Binds integer items of a multitype list to bare TextViews, showing each number in decimal.
 */
package app.cart.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * The row binder for a plain Int in the header list of the "more" sheet (app.menu.sheet.listener.ItemListFragment
 * registers it next to SubItemAdapter): it shows the number. No file of the tree holds it under another name.
 */
class CountAdapter : ItemViewBinder<Int, CountAdapter.CountHolder>() {

    /**
     * The holder's root view is the TextView itself, so no layout file is inflated for a row.
     */
    class CountHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CountHolder =
        CountHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: CountHolder, item: Int) {
        /**
         * toString gives plain decimal with a leading minus for negatives; for example, 42 shows
         * "42" and -3 shows "-3".
         */
        holder.text.text = item.toString()
    }
}
