// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseViewHolder (see BaseQuickAdapter.kt). Own code.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
