/*
 * Shows a result screen whose title and subtitle come from the activity-scoped LottieViewModel's
 * settings, and loads an ad keyed by the model's cacheKey into the ad container. The custom texts
 * hint and positiveLabel replace the default message and body only when the settings code is in
 * CachedIdList.ids and cache slot 0 reports it fresh.
 */
package app.result.ui.main

import android.easy.simpler.rightists.R
import androidx.lifecycle.ViewModelProvider
import app.ads.AdManager
import ads.nativead.holder.AdViewHolder
import app.core.feature.cache.registry.CacheHolder
import app.settings2.base.CachedIdList
import app.core.feature.cache.store.AdCacheImpl
import app.core.feature.databinding.FragmentResultBinding
import app.ui.list.binding.CardItemViewFactory
import animation.LottieViewModel
import animation.LottieViewModelFactory as ResultViewModelFactory
import app.result.ui.main.StateVisibilityConsumer as ResultAdStateConsumer
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel

class ResultFragment : BaseFragment<FragmentResultBinding, PageViewModel>() {
  companion object {
    const val defaultFlags = 0
  }

  override fun getLayoutId2(): Int {
    return R.layout.qa3
  }

  override fun initView() {

  }

  override fun initData() {
    // 加载广告
    val manager = AdManager.getInstance()
    val cacheKey = (viewModel as LottieViewModel).cacheKey
    manager.loadAd(cacheKey, AdViewHolder((binding as FragmentResultBinding).adContainer), this, CardItemViewFactory(), t = 0, t1 = 0, resultConsumer = ResultAdStateConsumer(this))
    val adConfig = (viewModel as LottieViewModel).getSettings()!!
    val cache = CacheHolder.instance.getCache(0) as AdCacheImpl
    // Freshness is read once here, before the timestamp update below, so the text choice reflects
    // the state at entry.
    val valid = cache.isFresh(adConfig.code)
    val key = adConfig.code
    // E.g. a listed, fresh code with a blank hint: the title falls back to message while a
    // nonblank positiveLabel still fills the subtitle.
    if (CachedIdList.ids.contains(key)) {
      // 是否显示自定义文案
      val customTitle = adConfig.hint
      val desc = adConfig.positiveLabel
      (binding as FragmentResultBinding).titleView.text = if (valid && customTitle.isNotBlank()) customTitle else adConfig.message
      (binding as FragmentResultBinding).subtitleView.text = if (valid && desc.isNotBlank()) desc else adConfig.body
      // 记录广告展示时间
      val id = adConfig.code
      // Only a stale entry gets lastShownTime set to now; a null holder entry skips the stamp.
      if (!cache.isFresh(id)) {
        cache.getEntryStore().getHolderEntry(id)?.also { it.lastShownTime = System.currentTimeMillis() }
      }
    } else {
      (binding as FragmentResultBinding).titleView.text = adConfig.message
      (binding as FragmentResultBinding).subtitleView.text = adConfig.body
    }
  }

  override fun createViewModel(): PageViewModel {
    return ViewModelProvider(requireActivity(), ResultViewModelFactory()).get(LottieViewModel::class.java)
  }
}
