/*
 * Hosts a child page found by route. It shows progress, asks ARouter for the page at a path from
 * StringDecoder, and wraps the outcome in a KeyedValue. That is code 0 with the Fragment, or code
 * 1 with a message. PageLoadConsumer then either places the child in the container or shows the
 * message. Every binding access casts to IconItem.
 */
package app.page.loader

import android.easy.simpler.rightists.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.media.model.KeyedValue
import hidden.StringDecoder as TextFormatter
import app.ui.base.mvvm.BaseFragment
import app.ui.base.mvvm.PageViewModel
import app.ui.ids.IconItem
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder

class PageFragment : BaseFragment<IconItem, PageViewModel>() {
    override fun getLayoutId2(): Int {
        return R.layout.pqh
    }

    override fun createViewModel(): PageViewModel {
        // The provider is scoped to the activity, so fragments of the same activity get the same
        // FallbackHandler instance.
        return ViewModelProvider(requireActivity()).get(FallbackHandler::class.java)
    }

    override fun initView() {
    }

    override fun initData() {
        (binding as IconItem).titleView.text = StringDecoder.decode(byteArrayOf(), 6)
    }

    override fun observeData() {
        super.observeData()

        // Progress is shown before routing. It stays visible until the consumer hides it after a
        // successful load.
        showProgress()

        // Throws ClassCastException if the shared view model is not a FallbackHandler.
        viewModel as FallbackHandler
        val context = requireContext()
        val path = StringDecoder.decode(byteArrayOf(), 7)
        val consumer = PageLoadConsumer(this)
        // Resolve the routed page; a result that is not a Fragment is reported with code 1
        val target = ARouter.getInstance().build(path).navigation(context)
        val page = target as? Fragment
        val result = if (page != null) {
            KeyedValue(0, StringDecoder.decode(byteArrayOf(), 135), page)
        } else {
            val builder = StringBuilder()
            // On failure, the message is built in a StringBuilder with the route path added, and
            // finishDecoded then completes it.
            TextFormatter.appendDecoded(byteArrayOf(), 147, builder, path)
            KeyedValue<Fragment>(1, TextFormatter.finishDecoded(byteArrayOf(), 82, builder))
        }
        // The consumer runs on the same thread, so the views are updated before observeData
        // returns.
        consumer.accept(result)
    }

    fun showProgress() {
        (binding as IconItem).progressView.visibility = View.VISIBLE
    }
}
