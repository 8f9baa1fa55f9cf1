/*
 * Hosts a child page inside the bound layout and shows a status area while that page is being
 * fetched. initData wires the close button and sets its visibility from the message config.
 * observeData shows the status layout and asks the navigator for a fragment. It wraps the outcome
 * in a KeyedValue, code 0 with the fragment or code 1 with only a message, and hands it straight
 * to a ResultConsumer, which either shows the fragment or shows the message.
 */
package app.epidemic.stats

import android.easy.simpler.rightists.R
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.store.ConfigRepository
import app.epidemic.databinding.ContentBinding
import app.detail.ui.widget.GuideDialog as MainPage
import app.event.listener.Logger as EventSink
import app.media.nav.Navigator as FeedProvider
import app.info.LogHelper
import app.lifecycle.observe.ViewClicks
import app.media.model.KeyedValue
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as DecodeUtils
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.epidemic.stats.CityEpidemicStats as EpidemicViewModel
import hidden.StringDecoder

class ContentFragment : BaseFragment<ContentBinding, PageViewModel>() {
    override fun getLayoutId2(): Int {
        return R.layout.wws
    }

    override fun initView() {}

    override fun initData() {
        (binding as ContentBinding).titleText.setText(StringDecoder.decode(byteArrayOf(), 93))
        val closeButton = (binding as ContentBinding).closeButton
        // Clicks go through the debounced listener; each accepted click emits an event, then opens
        // the dialog page on the parent fragment manager with 0.
        ViewClicks.setOnDebouncedClick(closeButton) {
            val event = TextDecoder.decode(byteArrayOf(), 85)
            EventSink.instance.emitEvent(event)
            MainPage.newInstance(parentFragmentManager, 0)
        }
        // Safe calls mean a missing holder or config yields null, which is not false, so the
        // button becomes GONE (8); only an explicit false gives VISIBLE (0).
        val switches = ConfigRepository.configHolder?.msgCfg
        // The close button is only shown when the switch is explicitly off.
        (binding as ContentBinding).closeButton.visibility =
            if (switches?.enabled == false) 0 else 8
    }

    override fun createViewModel(): PageViewModel {
        // The provider is scoped to the activity, so this fragment shares one instance with
        // everything else in that activity.
        return ViewModelProvider(requireActivity()).get(EpidemicViewModel::class.java)
    }

    override fun observeData() {
        super.observeData()
        LogHelper.debug(
            TextDecoder.decode(byteArrayOf(), 149),
            StringDecoder.decode(byteArrayOf(), 203) + StringDecoder.decode(byteArrayOf(), 91)
        )
        // The status layout is made visible first so it stays up until ResultConsumer hides it or
        // writes the message into it.
        showLoading()
        // Fails fast when the view model or the host activity is missing.
        viewModel as EpidemicViewModel
        requireActivity()
        val consumer = ResultConsumer(this)
        // A null return here becomes the failure result below rather than an exception.
        val fragment: Fragment? = FeedProvider.instance
            .createFragment(0, TextDecoder.decode(byteArrayOf(), 81))
        // For example, a returned fragment gives KeyedValue(0, text, fragment), and null gives
        // KeyedValue(1, message) with no payload.
        val result: KeyedValue<Fragment> = if (fragment != null) {
            KeyedValue(0, StringDecoder.decode(byteArrayOf(), 135), fragment)
        } else {
            val message = TextDecoder.decode(byteArrayOf(), 43)
            KeyedValue<Fragment>(1, message)
        }
        // accept runs synchronously, on the same thread as observeData.
        consumer.accept(result)
    }

    /**
     * It is public because ResultConsumer calls it again on the failure path; it passes the status
     * layout and 0 to the helper.
     */
    fun showLoading() {
        val statusLayout = (binding as ContentBinding).statusLayout
        DecodeUtils.setViewVisibility(byteArrayOf(), 78, statusLayout, 0)
    }
}
