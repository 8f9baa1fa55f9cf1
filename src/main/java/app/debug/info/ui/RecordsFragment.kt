package app.debug.info.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.source.PageCacheSource
import app.data.cache.binding.RecyclerLayoutBinding
import app.data.work.room.loadWorkByIndex
import app.data.work.room.WorkRecord
import com.drakeet.multitype.MultiTypeAdapter
import app.debug.info.ui.LoadMoreScrollListener as PageScrollListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordsFragment : PageCacheSource() {
    companion object {}
    lateinit var binding: RecyclerLayoutBinding
    private val adapter by lazy { MultiTypeAdapter().apply { register(WorkRecord::class as kotlin.reflect.KClass<Any>, ItemBinding()) } }
    private var page = 1
    private val records = mutableListOf<WorkRecord>()

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding
    {
        binding = RecyclerLayoutBinding.inflate(inflater, viewGroup, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(PageScrollListener(this))
        loadRecords(false)
        return binding
    }

    fun loadRecords(append : Boolean)
    {
        lifecycleScope.launch {
            if(append) page++ else page = 1
            // Pages of 20 records are read on the IO dispatcher.
            val index = page
            val list = withContext(Dispatchers.IO) { loadWorkByIndex(index, 20) }
            withContext(Dispatchers.Main) {
                if(list != null)
                {
                    records.addAll(list)
                    adapter.items = records
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
