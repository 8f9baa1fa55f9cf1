/*
 * An abstract fragment base that, when its action fires, logs the page key, shows the content view
 * and obtains a child fragment result for that key, which it hands to a LoadResultConsumer. For
 * one specific key the fragment is built at once through Navigator and wrapped in a KeyedValue
 * with code 0, or code 1 when creation returns null. Any other key is loaded by the
 * activity-scoped FragmentLoaderViewModel inside lifecycleScope. Subclasses supply pageKey and may
 * override isPlaceholderVisible, which createBinding reads when inflating the layout.
 */
package app.settings.options.base

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.BindingFragment
import app.media.nav.Navigator
import app.media.model.KeyedValue
import app.main.ui.databinding.AdConfig
import app.info.LogHelper
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlinx.coroutines.launch

abstract class BaseLoadingFragment : BindingFragment<AdConfig>() {
    abstract val pageKey: String
    open fun isPlaceholderVisible(): Boolean {
        return false
    }

    /**
     * Scoped to the host activity, so fragments of the same activity share one instance; lazy
     * defers requireActivity until first use.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(FragmentLoaderViewModel::class.java)
    }

    override fun onAction() {
        LogHelper.info(
            TextDecoder.decode(byteArrayOf(), 25),
            TextDecoder.decode(byteArrayOf(), 144) + pageKey
        )
        showContentView()

        // load fragment
        val model = viewModel
        // Captured before the launch so the coroutine works with these values; requireActivity
        // throws if the fragment is not attached.
        val activity = requireActivity()
        val key = pageKey
        val consumer = LoadResultConsumer(this)
        if (key == StringDecoder.decode(byteArrayOf(), 84)) {
            val fragment = Navigator.instance.createFragment(0, TextDecoder.decode(byteArrayOf(), 139))
            val result: KeyedValue<Fragment> = if (fragment != null) {
                KeyedValue(0, StringDecoder.decode(byteArrayOf(), 135), fragment)
            } else {
                KeyedValue(1, StringDecoder.decode(byteArrayOf(), 209))
            }
            consumer.accept(result)
        } else {
            // The coroutine is tied to the fragment lifecycle, so if the fragment is destroyed
            // before loading finishes, the consumer is never called.
            lifecycleScope.launch {
                val result = model.loadFragment(activity, key)
                consumer.accept(result)
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdConfig {
        val binding: AdConfig = DataBindingUtil.inflate(
            inflater,
            R.layout.q9z,
            container,
            false
        )
        // Read only at inflation, so a later change in the override's result does not update the
        // placeholder.
        if (isPlaceholderVisible()) {
            binding.placeholderView.visibility = View.VISIBLE
        } else {
            binding.placeholderView.visibility = View.GONE
        }
        return binding
    }

    fun showContentView() {
        binding.contentView.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // Decoded once at class load; the result is not used.
            TextDecoder.decode(byteArrayOf(), 114)
        }
    }
}
