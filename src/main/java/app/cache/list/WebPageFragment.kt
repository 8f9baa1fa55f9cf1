/*
 * Displays a page in a bound WebView. When the activity is created, it reads the url argument,
 * falls back to the activity view model's status text, sets up the WebView through a
 * BrowserViewModel and loads the resulting address. The refresh button reloads through that view
 * model. The WebView is stopped and destroyed along with the view.
 */
package app.cache.list

import android.easy.simpler.rightists.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.browser.web.BrowserViewModel
import app.cache.databinding.WebBinding
import app.core.BindingFragment
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class WebPageFragment : BindingFragment<WebBinding>() {
    /**
     * Empty until onActivityCreated sets it.
     */
    @JvmField
    var url = ""
    public override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebBinding {
        return DataBindingUtil.inflate(inflater, R.layout.ppl, container, false, DataBindingUtil.getDefaultComponent())
    }

    public override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        url = arguments?.getString(StringDecoder.decode(byteArrayOf(), 149), "") ?: ""
        binding.toolbar.title = TextDecoder.decode(byteArrayOf(), 232)
        viewModel.configureWebView(binding.webView, "", null, false)
        val status = activityViewModel.statusText.value?.toString() ?: ""
        // A non-empty url argument wins over the status text, and with neither the target is
        // empty.
        val target = if (url.isEmpty()) status else url
        viewModel.setUrl(target)
        binding.refreshButton.setOnClickListener(WebViewClickListener(this))
        // An empty target loads a decoded string alone; otherwise a different decoded prefix is
        // prepended to target.
        val finalTarget = if (target.isEmpty()) {
            TextDecoder.decode(
                byteArrayOf(
                    108, 117, 75, 85, 54, 90, 75, 87, 113, 121, 57, 55, 101, 68, 113, 78, 112, 52, 121,
                    72, 100, 73, 69, 51, 57, 118, 120, 90, 89, 80, 66, 99, 72, 101, 118, 100, 10
                ),
                255
            )
        } else {
            TextDecoder.decode(
                byteArrayOf(
                    57, 111, 76, 48, 105, 102, 76, 50, 121, 48, 56, 67, 81, 66, 68, 111, 121, 101, 102,
                    119, 83, 97, 112, 100, 107, 116, 104, 106, 83, 115, 57, 106, 77, 100, 71, 43, 10
                ),
                239
            ) + target
        }
        binding.webView.loadUrl(finalTarget)
    }

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity, and the
     * first access needs an attached fragment because requireActivity throws otherwise.
     */
    val viewModel: BrowserViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[BrowserViewModel::class.java]
    }

    private val activityViewModel: CachedListViewModel by lazy {
        ViewModelProvider(requireActivity())[CachedListViewModel::class.java]
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Failures while stopping or destroying the WebView are ignored so teardown continues.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (ignored: Exception) {
        }
    }

    public override fun onFirstViewCreated() {
        binding.toolbar.setNavigationOnClickListener(BackPressListener(this))
    }

    companion object {
    }
}
