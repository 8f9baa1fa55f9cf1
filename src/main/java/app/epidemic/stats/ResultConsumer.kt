/*
 * Applies the result that ContentFragment.observeData builds to that fragment's views. It branches
 * only on whether the payload is null and ignores the numeric code. A fragment payload hides the
 * status layout and is shown in the container through the child fragment manager. A missing
 * payload keeps the status layout up, hides the progress view and shows the message.
 */
package app.epidemic.stats

import androidx.fragment.app.Fragment
import app.epidemic.databinding.ContentBinding
import app.info.FragmentNavigator
import app.info.LogHelper
import app.media.model.Consumer2
import app.media.model.KeyedValue
import hidden.StringDecoder

class ResultConsumer(val fragment: ContentFragment) : Consumer2<Any?> {
    override fun accept(o: Any?) {
        // The input must be a KeyedValue; anything else, null included, makes this cast throw.
        val result = o as KeyedValue<*>
        LogHelper.debug(
            StringDecoder.decode(byteArrayOf(), 82),
            StringDecoder.decode(byteArrayOf(), 236) + result
        )
        val target = result.payload as Fragment?
        if (target != null) {
            (fragment.binding as ContentBinding).statusLayout.visibility = 8
            val childFragmentManager = fragment.childFragmentManager
            // The container view's id is the host slot for the child fragment.
            val id: Int = (fragment.binding as ContentBinding).container.id
            FragmentNavigator.showFragment(childFragmentManager, target, id)
        } else {
            fragment.showLoading()
            (fragment.binding as ContentBinding).progressView.visibility = 8
            (fragment.binding as ContentBinding).messageText.text = result.message ?: ""
        }
    }
}
