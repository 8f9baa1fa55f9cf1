package app.home.ui

import androidx.lifecycle.Observer

class ListChangeObserver(val fragment: MainFragment) : Observer<Any?> {
    override fun onChanged(list: Any?) {
        val listList = list as List<*>
        if (listList.isNotEmpty()) {
            fragment.detailAdapter.setItems(listList)
            fragment.detailAdapter.notifyDataSetChanged()
        }
    }
}
