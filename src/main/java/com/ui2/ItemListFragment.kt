package com.ui2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import android.content.Intent
import android.easy.simpler.rightists.R
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.download.RecordData
import app.media.gallery.MediaScanner
import app.media.query2.ItemListViewModel
import app.media.query2.MediaRepository
import app.media.query2.clearCache
import app.media.query2.fetchItems
import app.task.queue.TaskQueue
import app.ui.adapter2.CardItemAdapter
import app.ui.adapter2.TagAdapter
import app.ui.animation.dialog.ProductGridFragment
import app.ui.base.BaseActivity
import app.ui.main.AdapterItemsObserver
import app.ui.main.ItemBinding
import app.ui.main.ItemsChangeObserver
import app.ui.main.ScrollSyncListener
import app.ui.main.ScrollSyncListener2
import app.ui.main.ScrollToTopRunnable
import app.ui.main.ShowDialogClickListener
import app.ui.main.databinding.ItemListBinding
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Shows the observed text in the title view of [owner].
 */
class TitleTextObserver(
        val initialValue: Any?,
        defaultValue: String,
        val owner: ItemListFragment
) : ObservableProperty<String>(defaultValue) {

    public override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        ItemListFragment.bindingOf(owner).titleView.text = newValue
    }
}

/**
 * The folder cleaner: the photos of a folder as full-width pages ([binding].recyclerView, snapped one a time by
 * [touchHelper]) over a thumbnail strip ([binding].recycler), the two kept in step while either is dragged
 * (ScrollSyncListener, ScrollSyncListener2). The title opens the folder chooser (ProductGridFragment); the delete
 * button moves the current photo to the recycle bin (MediaScanner → GalleryDeleter → ItemBinding), and the status
 * shows the size freed so far (refreshItems). Written from its helpers in app.ui.main (no file holds it).
 */
class ItemListFragment : BaseActivity() {

    enum class SyncState { DISABLED, ENABLED }

    enum class ScrollState { IDLE, DRAGGING }

    lateinit var binding: ItemListBinding

    val viewModel by lazy {
        ViewModelProvider(this, ItemListViewModel.ItemListViewModelFactory(MediaRepository()))[ItemListViewModel::class.java]
    }

    // The strip is being dragged: its scroll drives the pages (a drag of the pages ends it).
    var syncState = SyncState.DISABLED
        set(value) {
            field = value
            if (value == SyncState.ENABLED) scrollState = ScrollState.IDLE
        }

    // The pages are being dragged: their scroll drives the strip (a drag of the strip ends it).
    var scrollState = ScrollState.IDLE
        set(value) {
            field = value
            if (value == ScrollState.DRAGGING) syncState = SyncState.DISABLED
        }

    var productGrid: ProductGridFragment? = null
    val items: MutableList<RecordData> = mutableListOf()
    val records: List<RecordData> get() = items
    val pendingItems: MutableList<RecordData> = mutableListOf()

    // Runs once the system's delete confirmation comes back accepted.
    var scrollListener: (() -> Unit)? = null

    val itemAdapter = MultiTypeAdapter().apply { register(RecordData::class.java, CardItemAdapter()) }
    val listAdapter = MultiTypeAdapter().apply { register(RecordData::class.java, TagAdapter()) }
    val adapter: MultiTypeAdapter get() = listAdapter

    val touchHelper = PageSnapHelper()
    val touchRecyclerView: RecyclerView get() = binding.recycler

    var folderName: String by TitleTextObserver(null, "", this)

    override fun getLayoutId(): Int = R.layout.item_list_screen

    override fun setLayout() {
        binding = ItemListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
    }

    override fun initListeners() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = itemAdapter
        touchHelper.attachToRecyclerView(binding.recyclerView)
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = listAdapter

        // Scroll ratio strip : pages = thumbnail width : page width, known once laid out
        val ratio = Ref.FloatRef().apply { element = 1f }
        binding.recyclerView.post {
            val pageWidth = binding.recyclerView.width
            if (pageWidth > 0) ratio.element = resources.getDimension(R.dimen.item_list_thumb) / pageWidth
        }
        binding.recycler.addOnScrollListener(ScrollSyncListener(this, Ref.IntRef(), ratio, Ref.FloatRef()))
        binding.recyclerView.addOnScrollListener(ScrollSyncListener2(this, ratio, Ref.FloatRef()))

        binding.titleView.setOnClickListener(ShowDialogClickListener(this))
        binding.deleteButton.setOnClickListener { deleteCurrent() }
        updateActions()
    }

    override fun handleBundle(bundle: Bundle?) {
        viewModel.pageData.observe(this, ItemsChangeObserver(this))
        viewModel.itemData.observe(this, AdapterItemsObserver(this))
        lifecycleScope.launch {
            viewModel.clearCache(this@ItemListFragment)
            viewModel.fetchItems(this@ItemListFragment, null, 0, PAGE_SIZE, "")
        }
    }

    fun holder(): ItemListBinding = binding

    fun onItemsUpdated() {
        updateActions()
        binding.recyclerView.post(ScrollToTopRunnable(this))
    }

    fun updateActions() {
        binding.deleteButton.isEnabled = items.isNotEmpty()
    }

    fun finishRefresh() {
        syncScroll(this, touchHelper.offset)
    }

    // Moves the photo on screen to the recycle bin; ItemBinding hears how it went.
    private fun deleteCurrent() {
        val record = items.getOrNull(touchHelper.offset) ?: return
        val scanner = MediaScanner(this, ItemBinding(this, record))
        scanner.source = record
        TaskQueue().enqueue(scanner.buildTask())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            scrollListener?.invoke()
            scrollListener = null
        }
    }

    /** A pager snap for the page list that tells the position of the page it rests on ([offset]). */
    class PageSnapHelper : PagerSnapHelper() {
        private var list: RecyclerView? = null

        override fun attachToRecyclerView(recyclerView: RecyclerView?) {
            list = recyclerView
            super.attachToRecyclerView(recyclerView)
        }

        val offset: Int
            get() = list?.layoutManager?.let { lm -> findSnapView(lm)?.let { lm.getPosition(it) } } ?: 0
    }

    companion object {
        const val PAGE_SIZE = 200

        // The pages came to rest at [offset]: the strip follows.
        fun syncScroll(sheet: ItemListFragment, offset: Int) {
            sheet.scrollState = ScrollState.IDLE
            if (offset < sheet.listAdapter.itemCount) sheet.binding.recycler.smoothScrollToPosition(offset)
        }

        fun bindingOf(owner: ItemListFragment): ItemListBinding = owner.binding
    }
}
