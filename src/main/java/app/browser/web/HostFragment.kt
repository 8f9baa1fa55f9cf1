/*
 * Shows a toolbar titled from an AdConfig.OverlayWindow read out of the shared SelectionStore,
 * whose navigation button finishes the hosting activity. The binding is inflated first, then
 * onActivityCreated fills it in.
 */
package app.browser.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.ActionClickListener as HostBinding
import app.core.BindingFragment
import app.lifecycle.queue.context.readThrough
import hidden.StringDecoder
import task.SelectionStore

class HostFragment : BindingFragment<HostBinding>() {
    @JvmField
    var title: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HostBinding {
        return HostBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (SelectionStore.current == null) {
            SelectionStore.current = SelectionStore(null)
        }
        // With no entry under the decoded key, the method returns early: the toolbar keeps its
        // inflated title and gets no navigation listener.
        val host = SelectionStore.current!!.readThrough<AdConfig.OverlayWindow>(StringDecoder.decode(byteArrayOf(), 151)) ?: return
        title = host.label
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
    }
}
