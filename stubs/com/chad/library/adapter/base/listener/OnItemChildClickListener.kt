// Stand-in for BaseRecyclerViewAdapterHelper 3.x's child-view click listener (see BaseQuickAdapter).
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

interface OnItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
