package app.itemlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.easy.simpler.rightists.R
import app.account.sync.SessionManager
import app.binding.observe.AppStarter
import app.cache.dao.KvStore
import app.core.BindingFragment
import app.databinding.ItemRowBinding
import app.databinding.ListBinding
import app.debug.DebugFlags
import app.debug.info.ui.SecretEntryDialog
import app.event.listener.Logger
import app.lifecycle.ActivityTracker
import app.network.NetworkMonitor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.itemlist.CloseClickListener as NoOpTask
import app.ui.adapter.BindingViewHolder
import app.ui.adapter.DiffListBaseAdapter
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

/**
 * Shows a one-screen list of rows that onActivityCreated builds, plus an optional header row;
 * tapping a row runs that row's Runnable.
 */
class ItemListFragment : BindingFragment<ViewDataBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Set in createBinding and returned as the fragment's binding, so the casts of binding to
     * ListBinding below rely on createBinding running first.
     */
    lateinit var listBinding: ListBinding
    val items = mutableListOf<Item>()
    var isReady = true

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        listBinding = DataBindingUtil.inflate(layoutInflater, R.layout.ub4, container, false, DataBindingUtil.getDefaultComponent())
        return listBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The list is rebuilt on every call, so clearing it first keeps rows from being appended
        // twice when onActivityCreated runs again.
        items.clear()
        Logger.instance.emitEvent(TextDecoder.decode(byteArrayOf(), 144))
        activity?.title = TextDecoder.decode(byteArrayOf(), 27)
        // If any link in the safe-call chain is null, the result is null, which is not true, so
        // the row is left out.
        if (SessionManager.session.userState?.data?.bConfig?.isShowSettingPage == true) {
            items.add(Item(1, StringDecoder.decode(byteArrayOf(), 45), 1, ShowInfoRunnable(this)))
        }
        // The subtitle is a decoded prefix followed by AppStarter.versionName; SecretEntryDialog
        // is passed where a Runnable is required, so tapping this row runs it.
        items.add(Item(0, TextDecoder.decode(byteArrayOf(), 116), 2, SecretEntryDialog(requireActivity())).apply {
            subtitle = StringDecoder.decode(byteArrayOf(), 198) + AppStarter.versionName
        })
        // Both conditions must hold: the debug flag is on and AppStarter is not yet initialized.
        if (DebugFlags.enabled && !AppStarter.initialized) {
            // 初始化尚未完成时显示该项
            val isReady: Boolean? = AppStarter.readyState.value as Boolean?
            if (isReady != null && !isReady) {
                // Added only when readyState holds an explicit false; null skips the row, and a
                // non-Boolean value would make the cast above throw.
                items.add(Item(3, TextDecoder.decode(byteArrayOf(), 234), 3, NoOpTask.INSTANCE))
            }
        }
        items.add(Item(1, TextDecoder.decode(byteArrayOf(), 49), 1, StartServiceTask.INSTANCE))
        items.add(Item(1, TextDecoder.decode(byteArrayOf(), 175), 1, StopServiceTask.INSTANCE))
        items.add(Item(1, TextDecoder.decode(byteArrayOf(), 23), 1, LaunchSendRunnable(this)))
        // Any id not listed, including an unexpected value from currentType(), falls to the else
        // branch, so networkInfo is never null.
        val networkInfo = when (AppStarter.network.currentType()) {
            NetworkMonitor.WIFI.id -> TextDecoder.decode(byteArrayOf(), 188)
            NetworkMonitor.MOBILE.id -> StringDecoder.decode(byteArrayOf(), 29)
            NetworkMonitor.BLUETOOTH.id -> TextDecoder.decode(byteArrayOf(), 106)
            NetworkMonitor.ETHERNET.id -> StringDecoder.decode(byteArrayOf(), 75)
            NetworkMonitor.CELLULAR.id -> StringDecoder.decode(byteArrayOf(), 220)
            NetworkMonitor.PIA.id -> TextDecoder.decode(byteArrayOf(), 84)
            NetworkMonitor.USB.id -> TextDecoder.decode(byteArrayOf(), 130)
            NetworkMonitor.VPN.id -> TextDecoder.decode(byteArrayOf(), 130)
            NetworkMonitor.OTHER.id -> TextDecoder.decode(byteArrayOf(), 148)
            NetworkMonitor.NONE.id -> StringDecoder.decode(byteArrayOf(), 163)
            else -> TextDecoder.decode(byteArrayOf(), 196)
        }
        // The header is set only for a non-empty label; it is a viewType 2 item whose action is
        // IdleTask.
        if (networkInfo.isNotEmpty()) {
            val item = Item(4, StringDecoder.decode(byteArrayOf(), 84), 2, IdleTask.INSTANCE)
            item.subtitle = networkInfo
            (binding as ListBinding).setHeader(item)
        }
        // A new adapter and layout manager are attached each time, and the adapter receives the
        // same mutable items list.
        val itemAdapter = ItemAdapter(requireContext())
        (binding as ListBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemAdapter
        }
        itemAdapter.submitList(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ActivityTracker.getInstance()
    }

    /**
     * Takes each row's view type from Item.viewType.
     */
    inner class ItemAdapter(context: Context) : DiffListBaseAdapter<Item, RecyclerView.ViewHolder>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Every view type inflates the same row layout; the differences come from
            // ItemViewHolder, which checks for viewType 3.
            val itemBinding: ItemRowBinding = DataBindingUtil.inflate(inflater, R.layout.zs4, parent, false, DataBindingUtil.getDefaultComponent())
            return ItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns ItemViewHolder; a null
            // item is skipped rather than bound.
            val itemViewHolder = holder as BindingViewHolder<Any, *>
            (getItem(position) as Item?)?.let {
                itemViewHolder.accept2(it, position)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return (currentList[position] as Item).viewType
        }
    }

    data class Item(
            val type: Int,
            val title: CharSequence,
            val viewType: Int
    ) {
        /**
         * Like action, subtitle is declared in the class body, so two items with equal type, title
         * and viewType compare equal even when their subtitles differ.
         */
        var subtitle: String = ""
        var action: Runnable? = null

        // The click action takes no part in equals, hashCode and toString
        constructor(type: Int, title: CharSequence, viewType: Int, action: Runnable) : this(type, title, viewType) {
            this.action = action
        }
    }

    inner class ItemViewHolder(itemBinding: ItemRowBinding) : BindingViewHolder<Any, ItemRowBinding>(itemBinding), View.OnClickListener {
        override fun accept2(model: Any, position: Int) {
            model as Item
            val binding = binding as ItemRowBinding
            // Holders are reused, so the listener is set again on each bind; onClick reads the
            // item that is bound at that moment.
            binding.root.setOnClickListener(this)
            binding.setItem(model)
            // Runs the pending bindings now, so the row shows the new item before it is drawn
            // instead of on the next frame.
            binding.executePendingBindings()
            // Each bind stores true under a decoded key and passes the result, on the main thread,
            // to BackgroundToggleAction together with this row's binding.
            val isShow = KvStore.cacheWriter
                    .insertBoolean(TextDecoder.decode(byteArrayOf(), 67), true)
                    .observeOn(AndroidSchedulers.mainThread())
            isShow.subscribeBy(onSuccess = BackgroundToggleAction(this@ItemListFragment, binding))
            // Only viewType 3 rows get the toggle listener for toggleView.
            if (model.viewType == 3) {
                binding.toggleView.setOnClickListener(ImageToggleListener(this@ItemListFragment, binding))
            }
        }

        /**
         * If no item is bound or the item has no action, the tap does nothing.
         */
        override fun onClick(v: View?) {
            (binding as ItemRowBinding).item?.action?.run()
        }
    }
}
