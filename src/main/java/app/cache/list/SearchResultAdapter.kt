/*
 * A RecyclerView adapter shows SearchQuery items as data-bound result rows. Each holder binds its
 * item into ResultItemBinding and listens for clicks on the row's root view. A click hands the
 * bound item to clickConsumer.
 */
package app.cache.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BindingViewHolder
import app.media.ui.main.databinding.ResultItemBinding
import app.media.model.Consumer2
import app.recycler.base.BaseItemAdapter

class SearchResultAdapter(private val clickConsumer: Consumer2<in SearchQuery>) : BaseItemAdapter() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ResultItemBinding.inflate(inflater, parent, false)
        return ResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val resultHolder = holder as ResultViewHolder
        val resultItem = item as SearchQuery
        resultHolder.adapterPosition
        resultHolder.bindItem(resultItem)
    }

    inner class ResultViewHolder(binding: ResultItemBinding) : BindingViewHolder<Any, ResultItemBinding>(binding), View.OnClickListener {
        fun bindItem(item: SearchQuery) {
            (binding as ResultItemBinding).item = item
            // The holder itself is the click listener, so each bind reattaches it to the row's
            // root.
            binding.root.setOnClickListener(this)
            // This applies the new item to the views at once rather than at the next frame, so a
            // recycled row does not briefly show its old item.
            binding.executePendingBindings()
        }

        /**
         * This is a second bind entry point that also goes through bindItem; the position is not
         * used.
         */
        override fun accept2(item: Any, position: Int) {
            bindItem(item as SearchQuery)
        }

        /**
         * The item is read from the binding when the click happens, so a recycled holder reports
         * the item it currently shows. It stays null until the first bind.
         */
        override fun onClick(v: View) {
            val item: SearchQuery? = (binding as ResultItemBinding).item
            if (item != null) {
                clickConsumer.accept(item)
            }
        }
    }
}
