package app.debug.info.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.binding.RecyclerLayoutBinding

/**
 * The files at the root of the app's assets, a row each: the name, with its size in bytes under it (empty for a
 * folder). Opened by the "showDialog" button of the debug info dialog (ListSettingBinding). Written from that caller.
 */
class AssetListFragment : RecyclerListFragment() {

    lateinit var binding: RecyclerLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override suspend fun loadItems(): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        requireContext().assets.list("")?.forEach { addItem(items, AssetItem(it)) }
        return items
    }

    class AssetItem(private val name: String) : LoadableListItem(name) {
        override suspend fun load(): CharSequence =
            runCatching { appContext.assets.open(name).use { it.available().toString() } }.getOrDefault("")
    }
}
