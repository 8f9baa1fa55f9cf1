// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseDataBindingHolder (see BaseQuickAdapter.kt): a holder
// that carries the item view's data binding. Own code.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    /**
     * getBinding only finds a binding already made for this view and gives null for one inflated
     * without DataBindingUtil; the library's holder calls DataBindingUtil.bind, which makes the
     * binding there.
     */
    val dataBinding: BD? = DataBindingUtil.getBinding(view)
}
