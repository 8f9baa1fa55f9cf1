/*
 * Shows a detail screen whose list mixes three row kinds, region stats, plain strings and city
 * records, each drawn by its own binder and chosen by the item's runtime class. The view model
 * comes from the hosting activity, so this fragment shares one PageViewModel with the other
 * fragments of that activity. initView starts the loading coroutine and observes items, headers
 * and pageData with the view lifecycle. initData then attaches a non-scrolling layout manager and
 * the adapter, and posts two tasks to run 100 ms and 200 ms later.
 */
package app.feature.result.detail

import android.easy.simpler.rightists.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.databinding.DetailBinding
import app.epidemic.model.CityRecord
import app.epidemic.model.RegionEpidemicStats
import app.storage.kv.putPairWithKey
import hidden.StringDecoder as TextCipher
import com.drakeet.multitype.MultiTypeAdapter
import app.feature.result.detail.cacheRefreshCoroutine as ItemFragment
import app.feature.result.detail.CloseClickListener as ResultVisibilityObserver
import app.feature.result.detail.FragmentLoadTask as IconItem
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.BaseViewModel
import hidden.StringDecoder
import kotlinx.coroutines.launch

/**
 * Declared with BaseViewModel, but createViewModel always returns a PageViewModel, which is why
 * each use of viewModel is cast.
 */
class DetailFragment : BaseFragment<DetailBinding, BaseViewModel>() {
    companion object {
        const val defaultFlag = 0
    }
    /**
     * One key serves two purposes: it is the key checked against AdManager and the key the chosen
     * value is stored under in initView.
     */
    val cacheKey = StringDecoder.decrypt(byteArrayOf(), 6)
    /**
     * Lazy, so the binders are registered once, on first use in initData; casting to Class<Any>
     * lets one adapter hold a mixed List<Any>.
     */
    val adapter by lazy {
        MultiTypeAdapter()
            .apply {
                // Region stats and city records share the igf layout but bind through different
                // holders.
                register(RegionEpidemicStats::class.java as Class<Any>,DetailItemDelegate(R.layout.igf))
                register(String::class.java as Class<Any>,TextItemBinder(R.layout.li8))
                register(CityRecord::class.java as Class<Any>,SummaryItemDelegate(R.layout.igf))
            }
    }
    /**
     * Scoping the provider to requireActivity returns the same instance to every fragment of that
     * activity.
     */
    override fun createViewModel(): BaseViewModel {
        // 获取共享的ViewModel
        val viewModel = ViewModelProvider(requireActivity())[PageViewModel::class.java]
        return viewModel
    }
    override fun getLayoutId2(): Int {
        return R.layout.r0_
    }
    override fun initView() {
        val pageViewModel = viewModel as PageViewModel
        // Launched in viewModelScope, so the work is tied to the view model's life, not to this
        // fragment's view.
        pageViewModel.viewModelScope.launch { ItemFragment(pageViewModel) }
        // 设置观察者

        (viewModel as PageViewModel).items.observe(viewLifecycleOwner,HistoryListObserver(this))
        (viewModel as PageViewModel).headers.observe(viewLifecycleOwner,DetailTextObserver(this))
        (viewModel as PageViewModel).pageData.observe(viewLifecycleOwner, ResultVisibilityObserver(this))
        // Stores one of two strings under cacheKey, picked by whether AdManager reports something
        // pending for that same key.
        putPairWithKey(cacheKey,
            if (AdManager.instance.hasPendingFor(cacheKey)) StringDecoder.decrypt(byteArrayOf(), 177) else TextCipher.decrypt(byteArrayOf(), 119))
    }
    override fun initData() {
        // The list cannot scroll vertically on its own; the delayed posts below run after layout
        // has had a chance to happen.
        val layoutManager = NonScrollingLinearLayoutManager(context)
        (binding as DetailBinding).recyclerView.layoutManager = layoutManager
        (binding as DetailBinding).recyclerView.adapter = this@DetailFragment.adapter
        (binding as DetailBinding).contentView.postDelayed( PageLoadRunnable(this), 100L)

        (binding as DetailBinding).contentView.postDelayed(IconItem(this), 200L)
    }

    fun showLoadingView() {
        (binding as DetailBinding).loadingView.visibility = View.VISIBLE
    }
}
