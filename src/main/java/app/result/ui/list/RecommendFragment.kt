package app.result.ui.list

import android.easy.simpler.rightists.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import ads.nativead.holder.AdViewHolder
import app.core.common.binder.action.ActionItemBinder
import app.core.common.model.ActionItem
import app.core.common.widget.state.item.EmptyResultItem
import app.core.common.widget.state.item.MultiResultItem
import app.core.common.widget.state.item.SingleResultItem
import app.cache.entry.CacheEntry
import app.core.feature.databinding.FragmentRecommendBinding
import app.ui.list.binding.CardItemViewFactory
import app.core.feature.result.items.EntryItemBinder
import app.core.feature.result.page.recommend.RecommendViewModel
import app.core.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.list.adapter.ItemAdapter
import com.vfw.b.xrzsz

class RecommendFragment : BaseFragment() {
  val adapterLazy = lazy {
    val adapter = ItemAdapter()
    adapter.register(CacheEntry::class, EntryItemBinder().apply {
      listener = EntryClickCallback(this@RecommendFragment)
    })
    adapter.register(ActionItem::class, ActionItemBinder(requireActivity(), ActionClickCallback))
    adapter
  }

  companion object {
    const val defaultFlags = 0
  }

  override fun getLayoutId2(): Int {
    return R.layout.kir
  }

  fun getAdapter(): ItemAdapter {
    return adapterLazy.value
  }

  override fun initData() {
    (binding as FragmentRecommendBinding).recycler.layoutManager = LinearLayoutManager(context)
  }

  override fun initView() {
    val data = ArrayList<Any>()
    val itemList = (viewModel as RecommendViewModel).items.shuffled().take(4)
    if (itemList.isNotEmpty()) {
      data.addAll(itemList)
    }
    val factory = when(itemList.size) {
      0 -> EmptyResultItem {
        activity?.onBackPressed()
      }
      1 -> SingleResultItem()
      else -> MultiResultItem()
    }
    if ((binding as FragmentRecommendBinding).recycler.adapter == null) {
      (binding as FragmentRecommendBinding).recycler.adapter = getAdapter()
    }
    getAdapter().setItems(data)
    if (data.isEmpty()) {
      (binding as FragmentRecommendBinding).subtitleView.visibility = View.GONE
    }
    getAdapter().notifyDataSetChanged()
    // 加载广告
    val placeId = xrzsz.OooOo0O(byteArrayOf(), 148)
    val manager = AdManager.getInstance()
    manager.loadAd(
      placeId,
      AdViewHolder((binding as FragmentRecommendBinding).adContainer),
      this,
      CardItemViewFactory(),
      consumer = StateVisibilityConsumer(this)
    )
  }

  override fun createViewModel(): PageViewModel {
    return ViewModelProvider(requireActivity()).get(RecommendViewModel::class.java)
  }
}
