package app.cart.viewmodel

import android.easy.simpler.rightists.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.ui.ClickableItemAdapter
import app.cart.ui.IconTextAdapter
import app.context.getResources as getResources2
import hidden.StringDecoder as StringCipher
import app.dialog.config.ItemRecord
import app.dialog.config.ToggleEntry
import app.lifecycle.observe.ViewClicks
import com.drakeet.multitype.MultiTypeAdapter
import app.media.model.ItemModel
import app.media.model.MediaItem
import app.permission.base.PermissionBase as PermissionRequester
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.wifi.binding.DownloadListBinding
import task.SelectionStore
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import app.cart.viewmodel.ToggleSelectionListener as BoostFragment
import app.cart.viewmodel.ItemToggleListener as CloseClickListener

class DownloadListFragment : BaseFragment<DownloadListBinding, CartViewModel>() {
    companion object {
        const val STATE_NONE = 0

        init {
            StringCipher.decode(byteArrayOf(), 245)
        }

        fun viewModelOf(fragment: DownloadListFragment): CartViewModel {
            return fragment.viewModel as CartViewModel
        }
    }

    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(ItemRecord::class.java, ClickableItemAdapter().apply {
                listener = BoostFragment(this@DownloadListFragment)
            })
            register(ToggleEntry::class, IconTextAdapter().apply {
                listener = CloseClickListener(this@DownloadListFragment)
            })
        }
    }

    override fun observeData() {
        super.observeData()

        (viewModel as CartViewModel).items.observe(viewLifecycleOwner, ListChangeObserver( this))

        (viewModel as CartViewModel).total.observe(viewLifecycleOwner, ProgressTextObserver( this))

    }

    override fun initData() {
        (binding as DownloadListBinding).recyclerView
            .setLayoutManager(LinearLayoutManager(context))


        ViewClicks.setOnDebouncedClick((binding as DownloadListBinding).button) {
            val vm = viewModelOf(this)

            val ctx = requireContext()
            // Collect the children of every checked entry across all groups
            val mediaItems = ArrayList<MediaItem>()
            val selectedModels = ArrayList<ItemModel>()
            for (group in vm.groups) {
                val entries = group.entries ?: continue
                for (entry in entries) {
                    if (entry.checked) {
                        selectedModels.add(entry.source)
                    }
                }
            }
            for (model in selectedModels) {
                val children = model.children
                if (children != null) {
                    mediaItems.addAll(children!!)
                }
            }
            if (mediaItems.isNotEmpty()) {
                if (SelectionStore.instance == null) {
                    SelectionStore.instance = SelectionStore(null)
                }
                val instance = SelectionStore.instance!!
                instance.save(
                    StringCipher.decode(byteArrayOf(), 44), mediaItems
                )
                val requester = PermissionRequester.getInstance()
                val req2 = 10
                requester.request(ctx, req2)
            }
            vm.actionDone.value = true
        }
    }

    override fun createViewModel(): CartViewModel {
        return ViewModelProvider(
            this,
            NewInstanceFactory()
        ).get(CartViewModel::class.java)
    }

    override fun getLayoutId2(): Int = R.layout.abq

    override fun initView() {

        activity?.setTitle(getString(R.string.wex))

        if (SelectionStore.instance == null) {
            SelectionStore.instance = SelectionStore(null)
        }
        val key = StringCipher.decode(byteArrayOf(), 230)
        val treeSources =
            SelectionStore.instance!!.load(key) as? MutableList<ItemModel>

        val cartViewModel = (viewModel as CartViewModel)
        cartViewModel.groups.clear()

        if (treeSources.isNullOrEmpty()) return

        val textSource: MutableList<MediaItem> = ArrayList()
        for (nodeItem in treeSources) {
            val children = nodeItem.children
            if (children != null) textSource.addAll(children)
        }

        // Group all items by their type, keeping first-seen order
        val groupedByType = LinkedHashMap<Int?, ArrayList<MediaItem>>()
        for (item in textSource) {
            val type = item.trackNumber
            groupedByType.getOrPut(type) { ArrayList() }.add(item)
        }

        for ((type, itemsPerType) in groupedByType) {
            val headerTitle = when (type!!) {
                1 -> getResources2().getString(R.string.apm)
                2 -> getResources2().getString(R.string.wm4)
                3 -> getResources2().getString(R.string.q84)
                4 -> getResources2().getString(R.string.eu_)
                else -> getResources2().getString(R.string.qzx)
            }
            val totalBytes =cartViewModel. sumSizes(itemsPerType)
            val group = ItemRecord(
                headerTitle,
                totalBytes,
                expanded = false,
                allChecked = true
            )

            val entries = ArrayList<ToggleEntry>()
            for ((textName, list) in itemsPerType.groupBy { it.title }) {
                // Copy the matching source node and narrow it to this group's items
                val sourceNode = treeSources.firstOrNull { item ->  textName == item.subtitle }
                val cloned = sourceNode?.let { node ->
                    val childrenCloned = ArrayList<MediaItem>()
                    childrenCloned.addAll(node.children!!)
                    ItemModel(
                        node.level,
                        node.title,
                        node.subtitle,
                        node.icon,
                        node.size,
                        childrenCloned,
                    )
                } ?: continue

                cloned.children = list as MutableList<MediaItem>
                cloned.size = cartViewModel.sumSizes(list)
                entries += ToggleEntry(true, cloned, group)
            }

            group.entries = entries
            cartViewModel.groups.add(group)
        }
        cartViewModel.recalculate()
    }




}
