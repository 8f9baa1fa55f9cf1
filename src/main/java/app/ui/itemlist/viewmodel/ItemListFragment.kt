/*
 * A fragment that lists KeyValue rows passed in through its arguments. initView sets the title and
 * a linear layout manager, which is vertical by default. initData reads a Parcelable list from the
 * arguments, attaches the lazily built adapter only once and refills it. The view model is taken
 * from the host activity's provider, so fragments in the same activity share one
 * ItemListViewModel.
 */
package app.ui.itemlist.viewmodel

import android.easy.simpler.rightists.R
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.cart.ui.TitleItemAdapter
import hidden.StringDecoder as TextDecoder
import app.dialog.config.KeyValue
import app.ui.base.mvvm.BaseFragment
import app.wifi.binding.ItemListBinding
import hidden.StringDecoder

class ItemListFragment : BaseFragment<ItemListBinding, ItemListViewModel>() {
    override fun getLayoutId2(): Int =
        R.layout.m0a

    /**
     * Built on first access. Only KeyValue is registered, so items of any other class in the list
     * have no binder.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(KeyValue::class, TitleItemAdapter())
        }
    }

    override fun initView() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 110)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        // If the arguments or the key are missing, nothing is attached and the list stays empty.
        val items = arguments?.getParcelableArrayList<Parcelable>(TextDecoder.decode(byteArrayOf(), 85))
        items?.let {
            // 设置适配器
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = adapter
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
        }
    }

    override fun createViewModel(): ItemListViewModel {
        val viewModelFactory = ItemListViewModelFactory()
        // 共享 ViewModel，它将与所属的Activity相绑定
        return ViewModelProvider(requireActivity(),viewModelFactory).get(ItemListViewModel::class.java)
    }

    companion object {
        init {
            // 类加载时调用一次字符串解码
            StringDecoder.decode(byteArrayOf(), 113)
        }
    }
}
