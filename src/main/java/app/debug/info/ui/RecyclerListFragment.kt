/*
 * An abstract dialog-sized fragment that shows a vertical list of items supplied by the subclass
 * and redraws each row as its item finishes updating. After the activity is created, one coroutine
 * calls loadItems, builds the adapter, sets up the subclass's RecyclerView with a one-unit
 * divider, then starts a separate update coroutine per item. Items appended through addItem record
 * their list position and share one listener that asks the adapter to redraw that position. A row
 * click goes to the bound item's onClick.
 */
package app.debug.info.ui

import android.content.Context
import android.easy.simpler.rightists.R
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.source.PageCacheSource
import app.core.AppContextHolder
import app.core.ScreenMetrics
import app.data.cache.binding.ItemBinding
import di.gson.ServiceModule as AppComponentImpl
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.SimpleListAdapter
import app.ui.drawable.SolidRectDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.common.ui.util.display.DisplayUtils
import app.media.model.Consumer2 as ItemChangeListener

abstract class RecyclerListFragment : PageCacheSource() {

    /**
     * Assigned only inside the coroutine in onActivityCreated, so reading it before loadItems
     * returns throws.
     */
    lateinit var adapter: SimpleListAdapter<ItemViewHolder, ListItem>
    private val itemChangeListener = ItemChangeListener<ListItem> { item ->
        if (item == null) return@ItemChangeListener
        // index is the list size at the moment of addItem, so it matches the row only if the
        // adapter gets that same list unreordered; items not added through addItem have no
        // listener and never reach here.
        adapter.notifyItemChanged(item.index)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val items = loadItems()
            adapter = ItemAdapter(requireContext(), items)
            getRecyclerView().apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = this@RecyclerListFragment.adapter
                addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    setDrawable(SolidRectDrawable(1).apply { color = 0xffe9e9e9.toInt() })
                })
            }
            // Each item updates in its own coroutine so a slow one doesn't hold back the rest;
            // they start only after adapter is assigned, which the change listener relies on.
            items.forEach {
                lifecycleScope.launch { it.update() }
            }
        }
    }

    abstract fun getRecyclerView(): RecyclerView

    abstract suspend fun loadItems(): ArrayList<ListItem>

    /**
     * Leaves a 48dp margin; without a context it subtracts 48 raw pixels instead.
     */
    override fun getDialogWidth() = ScreenMetrics.width - (context?.let { DisplayUtils.dpToPx(it, 48) } ?: 48)

    override fun getDialogHeight() = (ScreenMetrics.height * 0.85f).toInt()

    class ItemAdapter(
        context: Context, items: List<ListItem>
    ) : SimpleListAdapter<ItemViewHolder, ListItem>
        (context, items) {

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // A null item leaves the row unbound.
            getItem(position)?.let { holder.bind(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ItemViewHolder(
                DataBindingUtil.inflate<ItemBinding>(
                    inflater, R.layout.u41, parent, false, DataBindingUtil.getDefaultComponent()
                )
            )

    }

    class ItemViewHolder(itemBinding: ItemBinding) : BindingViewHolder<ListItem, ItemBinding>(itemBinding),
        View.OnClickListener {

        fun bind(data: ListItem) {
            with(binding as ItemBinding) {
                item = data
                // Clicks read the item back from the binding, so rebinding a recycled holder
                // redirects them with no new listener.
                root.setOnClickListener(this@ItemViewHolder)
                executePendingBindings()
            }
        }

        override fun accept2(data: ListItem, position: Int) = bind(data)

        override fun onClick(v: View?) {
            val position = adapterPosition
            // NO_POSITION occurs while the row is being removed or before layout, when no item
            // position is valid.
            if (position == RecyclerView.NO_POSITION) return
            val item = (binding as ItemBinding).item ?: return
            item.onClick(v?.context, position)
        }
    }

    abstract class ListItem(var title: CharSequence) {
        var subtitle: CharSequence = ""
        var note = ""
        /**
         * Stays -1 until addItem sets it.
         */
        var index = -1
        internal var listener: ItemChangeListener<ListItem>? = null

        val appContext: Context
            get() = (AppContextHolder.appComponent as AppComponentImpl).applicationProvider.get()

        open fun onClick(context: Context?, position: Int) {}

        abstract suspend fun update()
    }

    abstract class LoadableListItem(title: CharSequence) : ListItem(title) {

        // Loads the subtitle off the main thread, then tells the list to redraw this item.
        override suspend fun update() {
            // Only load runs on the IO dispatcher; the subtitle assignment and listener call
            // resume on the caller's dispatcher, the main thread when launched from
            // lifecycleScope.
            subtitle = withContext(Dispatchers.IO) { load() }
            listener?.accept(this)
        }

        abstract suspend fun load(): CharSequence
    }

    // Appends the item and wires it to refresh its own row when it changes.
    fun addItem(items: MutableList<ListItem>, item: ListItem) {
        item.index = items.size
        item.listener = itemChangeListener
        items.add(item)
    }
}
