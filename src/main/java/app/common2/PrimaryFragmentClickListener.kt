/*
 * Handles a list item click by logging the adapter's showCountdown state under key. It then tags
 * the item's model and asks the model to check and request, passing a ValueSetterLambda bound to
 * itemData.
 */
package app.common2

import android.view.View
import androidx.fragment.app.Fragment
import animation.LottieViewModel
import app.cart.ui.CountdownAdapter
import app.ui.base.ClickDispatcher
import app.ui.list.model.TypedItem
import hidden.StringDecoder

class PrimaryFragmentClickListener(
    @JvmField val target: CountdownAdapter,
    @JvmField val key: String,
    @JvmField val fragment: Fragment,
    @JvmField val itemData: LottieViewModel
) : ClickDispatcher.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // Any item that is not a TypedItem throws ClassCastException here.
        val typedItem = item as TypedItem

        LogUtil.logMessage(target.showCountdown, key)

        // The tag is set before checkAndRequest so the request sees it.
        typedItem.model.requestTag = (StringDecoder.decode(byteArrayOf(), 74))

        typedItem.model.checkAndRequest(
            fragment.requireContext(),
            ValueSetterLambda(itemData)
        )
    }
}
