/*
 * Base view holder that keeps a data binding, roots the holder at the binding's root view and
 * implements Callback for its data type.
 */
package app.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<Data, Binding : ViewDataBinding>(@JvmField val binding: Binding) :
    RecyclerView.ViewHolder(binding.root), Callback<Data>
