/*
 * Supplies RecyclerListFragment with its binding and its list. createBinding inflates
 * RecyclerLayoutBinding without attaching it and keeps it in binding, and getRecyclerView reads
 * the list from that binding. Because binding is lateinit, getRecyclerView throws if it runs
 * before createBinding.
 */
package app.debug.info.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.binding.RecyclerLayoutBinding

/** A debug list dialog that is just its list (RecyclerLayoutBinding): the base of CacheFragment and AssetListFragment. */
abstract class PlainListFragment : RecyclerListFragment() {

    lateinit var binding: RecyclerLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView
}
