package app.recycler.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** Item binder (MultiType) for items of any type, bound by the subclass with any holder. */
abstract class BaseItemAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>()
