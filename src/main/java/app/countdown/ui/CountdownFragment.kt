/*
 * Shows a countdown page. createViewModel builds a FilterViewModel, and initView wires the ad
 * slot, the title bar and the click handlers. initData seeds the view model's itemsLiveData with a
 * TimedKey read as JSON from the key-value store, or with a new one stamped with the current time.
 * observeData attaches a CountdownObserver, so each value set on itemsLiveData redraws the
 * binding. The companion helpers let other classes toggle closeView and reach the typed view
 * model.
 */
package app.countdown.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ads.AdManager
import ads.nativead.holder.AdViewHolder
import app.event.listener.Logger
import app.ledger.records.GsonUtils
import app.ledger.records.MmkvStoreKt as KeyValueStore
import app.model.stats.TimedKey
import hidden.StringDecoder as StringCipher
import app.traffic.monitor.viewmodel.FilterViewModel
import app.traffic.monitor.viewmodel.ViewModelFactory
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.wifi.binding.CountdownBinding
import app.countdown.ui.EnableClickListener as BackClickListener
import app.countdown.ui.BoostFragment as BoostClickHandler
import app.countdown.ui.TagConsumer as CountdownEventSink
import hidden.StringDecoder
import java.util.Date

class CountdownFragment : BaseFragment<CountdownBinding, PageViewModel>() {

    companion object {
        @JvmField
        val ZERO_INDEX: Int = 0

        init { StringDecoder.decode(byteArrayOf(), 144) }

        @JvmStatic
        fun setViewVisible(fragment: CountdownFragment, visible: Boolean) {
            (fragment.binding as app.wifi.binding.CountdownBinding).closeView.visibility =
                if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun getViewModel(fragment: CountdownFragment): FilterViewModel = fragment.viewModel as FilterViewModel
    }

    override fun getLayoutId2(): Int = android.easy.simpler.rightists.R.layout.gyy

    override fun observeData() {
        super.observeData()
        val b = binding as app.wifi.binding.CountdownBinding
        // The observer is bound to this fragment's lifecycle, so LiveData stops delivering to it
        // once the fragment is destroyed.
        getViewModel(this).itemsLiveData.observe(this, CountdownObserver(b))
    }

    override fun createViewModel(): PageViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(FilterViewModel::class.java)
    }

    override fun initView() {
        // The ad is shown inside adContainer, and the load result goes to a TagConsumer bound to
        // this fragment.
        AdManager.instance.loadAd(
            StringCipher.decode(byteArrayOf(), 229),
            AdViewHolder((binding as app.wifi.binding.CountdownBinding).adContainer),
            this,
            t = 0, t1 = 0, resultConsumer = CountdownEventSink(this)
        )
        (binding as app.wifi.binding.CountdownBinding).titleBar.apply {
            setTitle(StringCipher.decode(byteArrayOf(), 170), android.easy.simpler.rightists.R.color.ok_)
            setBackColor(android.easy.simpler.rightists.R.color.ok_)
            applyBackground(android.easy.simpler.rightists.R.color.sgd)
            // This handler finishes the whole host activity, not just this fragment.
            setClickHandlers({ requireActivity().finish() })
        }

        with(binding as app.wifi.binding.CountdownBinding) {
            backButton.setOnClickListener(BackClickListener(this@CountdownFragment))
            boostView.setClickEvent(BoostClickHandler(this@CountdownFragment))
            closeView.clickCallback = CloseClickListener(this, this@CountdownFragment)
        }
    }

    override fun initData() {
        Logger.instance.emitEvent(StringCipher.decode(byteArrayOf(), 53))
        (binding as app.wifi.binding.CountdownBinding).data = viewModel as FilterViewModel
        val vm = viewModel as FilterViewModel
        val requireString = KeyValueStore.getString(StringCipher.decode(byteArrayOf(), 23))
        var countdown: TimedKey? = null
        // A missing or unparsable stored value falls back to a fresh countdown
        if (!requireString.isNullOrEmpty()) {
            try {
                // Gson throws on malformed JSON; the empty catch leaves countdown null so the
                // fallback below still runs.
                countdown = GsonUtils.getGson().fromJson(requireString, TimedKey::class.java)
            } catch (e: Exception) {
            }
        }
        val data = vm.itemsLiveData
        // A fresh TimedKey's timestamp is now, so the observer computes a difference near zero,
        // rounds it to 0 and shows 0 days.
        data.value = if (countdown == null) TimedKey(
            StringDecoder.decode(byteArrayOf(), 31),
            Date().time
        ) else countdown
    }
}
