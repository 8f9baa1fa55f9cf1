/*
 * Shows a three-column grid of recycled items whose kind comes from a query string stored in the
 * fragment arguments. initView reads that argument, sets both title views, and subscribes to the
 * view model's list for that kind and to the shared selection store. initData registers the
 * selectable item binder, sets up the grid and its spacing, and wires the toggle button.
 * ToggleClickListener reads the selection flag and the items list, flips the flag, and pushes the
 * items into the selection store.
 */
package app.ui.main

import android.easy.simpler.rightists.R
import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.ViewDataBinding
import app.core.AppContextHolder
import app.ui.drawable.SolidRectDrawable
import com.drakeet.multitype.MultiTypeAdapter
import hidden.StringDecoder as OutlinedCalls
import hidden.StringDecoder as TextDecoder
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.ui.adapter2.SelectableListAdapter
import app.ui.main.databinding.FragmentGridBinding
import app.recycle.model.RecycledItem
import app.task.queue.SelectionStore
import app.media.query2.TypedItemsViewModel
import hidden.StringDecoder

class GridFragment : BaseFragment<ViewDataBinding, PageViewModel>() {

    val adapter = MultiTypeAdapter()
    val items = mutableListOf<RecycledItem>()
    val favorites = arrayListOf<RecycledItem>()
    var selected = false
    /**
     * Assigned only when arguments are present, but the view model lookup at the end of initView
     * needs it initialised.
     */
    lateinit var query: String

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 233)
        }

        /**
         * Packs the query into the arguments bundle that initView later reads back.
         */
        fun newInstance(query: String): GridFragment {
            return GridFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), 173), query)
                }
            }
        }
    }

    override fun getLayoutId2(): Int = R.layout.gqg

    override fun initView() {
        arguments?.let { args ->
            query = args.getString(TextDecoder.decode(byteArrayOf(), 232), "")
            // The query's prefix picks one of two title strings, and the same text goes into both
            // the title and subtitle views.
            val title = if (query.startsWith(StringDecoder.decode(byteArrayOf(), 124))) {
                getString(R.string.xa)
            } else {
                getString(R.string.qvz)
            }
            (binding as FragmentGridBinding).titleView.text = title
            (binding as FragmentGridBinding).subtitleView.text = title
        }

        val viewModel = viewModel as TypedItemsViewModel
        // The list is observed on the activity's lifecycle rather than the fragment's, while
        // selection changes follow the fragment's own lifecycle.
        viewModel.getItemsByKind(query).observe(requireActivity(), ListObserver(this))
        SelectionStore.initInstance().selectedItems.observe(this, SelectionCountObserver(this))
    }

    override fun createViewModel(): PageViewModel {
        return createViewModelLazy(
            TypedItemsViewModel::class,
            ViewModelStoreProducer(this),
            factoryProducer = ViewModelFactoryProducer(this)
        ).value
    }

    override fun initData() {
        adapter.register(RecycledItem::class, SelectableListAdapter().apply {
            itemClickListener = ItemNavigateListener(this@GridFragment)
            checkClickListener = SelectionToggleListener()
        })

        val layoutManager = GridLayoutManager(requireActivity(), 3)
        (binding as FragmentGridBinding).recyclerView.layoutManager = layoutManager

        val dividerItemDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        val resources = AppContextHolder.application.resources
        // 8dp converted to pixels, rounded
        val spacing = (OutlinedCalls.displayMetrics(byteArrayOf(), 95, resources).density * 8.0f + 0.5f).toInt()
        dividerItemDecoration.setDrawable(SolidRectDrawable(spacing))
        (binding as FragmentGridBinding).recyclerView.addItemDecoration(dividerItemDecoration)
        (binding as FragmentGridBinding).recyclerView.adapter = adapter

        (binding as FragmentGridBinding).toggleButton.setOnClickListener(ToggleClickListener(this))
    }

}
