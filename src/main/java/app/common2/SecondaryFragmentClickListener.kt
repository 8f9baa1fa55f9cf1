/*
 * Handles a list item click in the same sequence as its primary counterpart. It logs the adapter's
 * expanded state under key and sets a different request tag. It then hands a LoadingStateSetter
 * bound to itemData to the model's checkAndRequest.
 */
package app.common2

import android.view.View
import androidx.fragment.app.Fragment
import animation.LottieViewModel
import app.cart.ui.ItemCardAdapter
import app.ui.base.ClickDispatcher
import app.ui.list.model.TypedItem
import hidden.StringDecoder

class SecondaryFragmentClickListener(
    @JvmField val target: ItemCardAdapter,
    @JvmField val key: String,
    @JvmField val fragment: Fragment,
    @JvmField val itemData: LottieViewModel
) : ClickDispatcher.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, item: Any) {
        // A non-TypedItem item throws ClassCastException before anything is logged.
        val typedItem = item as TypedItem

        LogUtil.logMessage(target.expanded, key)

        // This tag must be set before the request below, which reads the model's state.
        typedItem.model.requestTag = (StringDecoder.decode(byteArrayOf(), 34))

        typedItem.model.checkAndRequest(
            fragment.requireContext(),
            LoadingStateSetter(itemData)
        )
    }
}
