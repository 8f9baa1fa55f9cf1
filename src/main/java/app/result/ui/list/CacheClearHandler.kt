/*
 * Handles a list item click by sending two analytics events through the shared Logger and then
 * starting a permission check for the clicked item. The check runs against the fragment's context
 * and reports back through a listener built from the same fragment.
 */
package app.result.ui.list

import android.easy.simpler.rightists.R
import android.view.View
import app.context.getResources as getResources2
import app.result.ui.list.RecommendFragment as BoostFragment
import app.result.ui.list.RecommendLoadedAction as CloseClickListener
import app.event.listener.Logger
import app.permission.base.BasePermissionHelper
import hidden.StringDecoder as MapFactory
import hidden.StringDecoder as TextDecoder
import app.ui.base.ClickDispatcher
import hidden.StringDecoder

class CacheClearHandler(private val fragment: BoostFragment) : ClickDispatcher.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // The cast throws ClassCastException for any item that is not a BasePermissionHelper, so
        // the adapter must only hold such items.
        val cardItem = item as BasePermissionHelper

        // First event: parameters are collected in an ArrayMap and cleared after sending.
        val value = StringDecoder.decode(byteArrayOf(), 112)
        // The same decoded value seeds the map and is also stored under a second key.
        val bundle = MapFactory.create(byteArrayOf(), 224, value)
        bundle.put(StringDecoder.decode(byteArrayOf(), 205), value)
        Logger.lazyInstance.value.emitEventWithParams(TextDecoder.decode(byteArrayOf(), 58), bundle)
        bundle.clear()

        // Second event: includes a localized string from the app resources.
        val iamMetadata = HashMap<String, String>()
        // The label comes from the app-level resources rather than the fragment's.
        iamMetadata.put(TextDecoder.decode(byteArrayOf(), 4), getResources2().getString(R.string.ehx))
        iamMetadata.put(StringDecoder.decode(byteArrayOf(), 121), TextDecoder.decode(byteArrayOf(), 220))
        Logger.lazyInstance.value.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 189), iamMetadata)

        // This runs after both events are sent; requireContext throws IllegalStateException if the
        // fragment is detached, and the events are already logged by then.
        cardItem.checkAndRequest(fragment.requireContext(), CloseClickListener(fragment))
    }
}
