package app.debug.info.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.store.ConfigRepository
import app.data.cache.binding.RecyclerLayoutBinding

/**
 * The server config's parameters (ConfigRepository.configMap), a row each: the key, with the value under it.
 * Opened by the config row of the debug info dialog (DebugInfoFragment.CacheItem). Written from that caller.
 */
class CacheFragment : RecyclerListFragment() {

    lateinit var binding: RecyclerLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override suspend fun loadItems(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        ConfigRepository.configMap?.forEach { (key, value) -> addItem(items, ParamItem(key, value)) }
        return items
    }

    class ParamItem(key: String, private val value: String) : LoadableListItem(key) {
        override suspend fun load(): CharSequence = value
    }
}
