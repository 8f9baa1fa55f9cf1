package app.ui.base.mvvm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as BoostFragment
import android.view.View

abstract class BaseBindingAdapter<T : Any> : BoostFragment<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        val vh = holder as BindingViewHolder<T, *>
        vh.bindItem(item)
        vh.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T : Any, DB : ViewDataBinding>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<DB>(itemView)!!

        abstract fun bindItem(item: T)
    }
}
