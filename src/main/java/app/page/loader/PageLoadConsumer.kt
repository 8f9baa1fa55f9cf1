/*
 * Applies a page-load result to the views of PageFragment. With a Fragment payload, it hides
 * progress and shows the child in the container. Otherwise it leaves progress visible, hides the
 * content view and shows the result's message.
 */
package app.page.loader

import android.view.View
import androidx.fragment.app.Fragment
import app.info.FragmentNavigator
import app.media.model.Consumer2
import app.media.model.KeyedValue
import app.ui.ids.IconItem

class PageLoadConsumer(private val fragment: PageFragment) : Consumer2<Any?> {
    override fun accept(o: Any?) {
        // The input must be a KeyedValue, or the cast throws. Only whether the payload is null is
        // checked; the code field is never read.
        val child = (o as KeyedValue<*>).payload as Fragment?
        if (child != null) {
            (fragment.binding as IconItem).progressView.visibility = View.GONE
            // The child is added through childFragmentManager, so its lifecycle is tied to
            // PageFragment.
            FragmentNavigator.showFragment(
                fragment.childFragmentManager,
                child,
                (fragment.binding as IconItem).fragmentContainer.id
            )
        } else {
            fragment.showProgress()
            (fragment.binding as IconItem).contentView.visibility = View.GONE
            (fragment.binding as IconItem).messageView.text = o.message ?: ""
        }
    }

}
