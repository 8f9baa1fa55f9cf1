/*
 * Shows a WebView whose url, title, page name and clear flag come from an AdConfig.OverlayWindow
 * in the shared SelectionStore. onActivityCreated copies those fields, fetches a
 * WebListenerProvider through ARouter, has the activity-scoped BrowserViewModel configure the
 * WebView, then loads the url. Back presses step through WebView history before leaving, and the
 * WebView is destroyed with the view.
 */
package app.browser.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cache.databinding.WebBinding
import app.core.BaseSavedStateFragment
import app.core.BindingFragment
import app.lifecycle.queue.context.readThrough
import app.log.AppLog
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import task.SelectionStore

class WebFragment : BindingFragment<WebBinding>() {
    @JvmField
    var url: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var pageName: String = StringDecoder.decode(byteArrayOf(), 104)

    @JvmField
    var clearOnExit = false

    val pendingLoad = AtomicBoolean(false)
    /**
     * Stays null unless ARouter returns a WebListenerProvider, and then no listener is bound.
     */
    private var host: WebListenerProvider? = null

    // Walks back through the web history first, then hands back navigation to the activity.
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = binding.webView
            val wentBack = if (webView != null && webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
            if (!wentBack) {
                // Once disabled, later back presses skip this callback and reach the dispatcher's
                // other handlers.
                isEnabled = false
                AppLog.logDebugMessage(StringDecoder.decode(byteArrayOf(), 18))
                val activity = activity
                // Any other activity type gets nothing more for this press.
                if (activity is BaseSavedStateFragment) {
                    activity.lifecycleScope.launch { activity.onAction() }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WebBinding {
        return WebBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (SelectionStore.current == null) {
            SelectionStore.current = SelectionStore(null)
        }
        // Without an entry the fragment returns early: url stays empty and nothing is loaded.
        val host = SelectionStore.current!!.readThrough<AdConfig.OverlayWindow>(StringDecoder.decode(byteArrayOf(), 60)) ?: return
        url = host.url
        title = host.title
        pageName = host.pageName
        clearOnExit = host.clearOnExit

        (ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 61)).navigation() as? WebListenerProvider)?.let {
            this.host = it
        }

        binding.viewModel = viewModel
        // An empty page name falls back to a second decoded default before the listener lookup.
        if (pageName.isNullOrEmpty()) {
            pageName = StringDecoder.decode(byteArrayOf(), 22)
        }
        val listener = this.host?.getListener(pageName)
        // The listener may be null here; configuration runs before it is bound and before loadUrl.
        viewModel.configureWebView(binding.webView, title, listener, clearOnExit)
        listener?.bind(requireActivity(), requireActivity(), binding.webView)
        viewModel.setUrl(url)
        binding.actionButton.setOnClickListener(WebClickListener(this))
        binding.webView.loadUrl(url)

        // setOnScrollChangeListener on View needs API 23, so older devices get no scroll listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener(ScrollPreloadListener(this))
        }
    }

    override fun onFirstActivityCreated(savedInstanceState: Bundle?) {
        // With this fragment as owner, the callback is active only while the fragment is started
        // and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Activity scope means all fragments of that activity share one instance.
     */
    val viewModel: BrowserViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(BrowserViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions from stopping or destroying the WebView are swallowed.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (ignored: Exception) {
        }
    }
}
