/*
 * Lists up to four randomly picked items from the activity-scoped RecommendViewModel and loads an
 * ad into the binding's ad container. The MultiTypeAdapter is built lazily, attached to the
 * RecyclerView once, and refilled on every initView, with the subtitle hidden when nothing is
 * picked. StateVisibilityConsumer receives the ad load state and toggles the container.
 */
package app.result.ui.list

import android.easy.simpler.rightists.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import ads.nativead.holder.AdViewHolder
import app.list.adapter.ItemAdapter as ActionItemBinder
import app.list.state.ItemState as ActionItem
import app.result.ui.list.CacheClearHandler as EntryClickCallback
import app.result.ui.list.NoOpConsumer as ActionClickCallback
import com.drakeet.multitype.ItemViewBinder
import app.media.model.Consumer2
import app.cache.entry.request.EntryStatus
import app.ads.template.AdTemplateA as EmptyResultItem
import app.ads.template.AdTemplateC as MultiResultItem
import app.ads.template.AdTemplateB as SingleResultItem
import app.permission.base.BasePermissionHelper as CacheEntry
import app.core.feature.databinding.FragmentRecommendBinding
import app.ui.list.binding.CardItemViewFactory
import app.cart.ui.ItemAdapter as EntryItemBinder
import app.core.feature.result.page.recommend.RecommendViewModel
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import com.drakeet.multitype.MultiTypeAdapter
import hidden.StringDecoder as xrzsz

class RecommendFragment : BaseFragment<FragmentRecommendBinding, PageViewModel>() {
  /**
   * Built on first access because requireActivity() needs an attached fragment; CacheEntry rows
   * route clicks to EntryClickCallback and ActionItem rows to the shared no-op consumer.
   */
  val adapterLazy = lazy {
    val adapter = MultiTypeAdapter()
    adapter.register(CacheEntry::class, EntryItemBinder().apply {
      listener = EntryClickCallback(this@RecommendFragment)
    })
    adapter.register(ActionItem::class, ActionItemBinder(requireActivity(), ActionClickCallback.INSTANCE as Consumer2<EntryStatus>) as ItemViewBinder<ActionItem, *>)
    adapter
  }

  companion object {
    const val defaultFlags = 0
  }

  override fun getLayoutId2(): Int {
    return R.layout.kir
  }

  fun getAdapter(): MultiTypeAdapter {
    return adapterLazy.value
  }

  override fun initData() {
    (binding as FragmentRecommendBinding).recycler.layoutManager = LinearLayoutManager(context)
  }

  override fun initView() {
    val data = ArrayList<Any>()
    // shuffled() gives a new random order on each call, so repeated initView calls may show
    // different items; take(4) caps the pick, e.g. 10 items give 4 and 2 items give both.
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
    // Attach only when no adapter is set, so a repeated initView reuses the one lazy adapter
    // instead of replacing it.
    if ((binding as FragmentRecommendBinding).recycler.adapter == null) {
      (binding as FragmentRecommendBinding).recycler.adapter = getAdapter()
    }
    getAdapter().items = data
    // With nothing picked, e.g. an empty view model list, the subtitle is hidden; the empty
    // adapter is still notified below.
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
      t = 0, t1 = 0, resultConsumer = StateVisibilityConsumer(this)
    )
  }

  override fun createViewModel(): PageViewModel {
    return ViewModelProvider(requireActivity()).get(RecommendViewModel::class.java)
  }
}
