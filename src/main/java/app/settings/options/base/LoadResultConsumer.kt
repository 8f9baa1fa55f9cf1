/*
 * Applies a fragment-load result to a loading screen. When the result carries a fragment, it
 * passes the ad layout to a decoder call and shows that fragment in the content frame through the
 * child fragment manager. Otherwise it shows the content view, hides the placeholder and displays
 * the result message, using empty text when the message is null.
 */
package app.settings.options.base

import android.view.View
import androidx.fragment.app.Fragment
import app.main.ui.databinding.AdConfig
import app.info.FragmentNavigator
import app.media.model.Consumer2
import app.media.model.KeyedValue
import hidden.StringDecoder as ArrayMapFactory

internal class LoadResultConsumer(private val fragment: BaseLoadingFragment) : Consumer2<Any?> {
    override fun accept(value: Any?) {
        // This cast throws ClassCastException if anything other than a KeyedValue arrives.
        val result = value as KeyedValue<*>
        (result.payload as Fragment?)?.let { contentFragment ->
            ArrayMapFactory.invokeWithInt(byteArrayOf(), 84, (fragment.binding as AdConfig).adLayout, 8)
            FragmentNavigator.showFragment(
                fragment.getChildFragmentManager(),
                contentFragment,
                (fragment.binding as AdConfig).contentFrame.id
            )
        } ?: run {
            fragment.showContentView()
            (fragment.binding as AdConfig).placeholderView.setVisibility(View.GONE)
            (fragment.binding as AdConfig).messageText.setText(result.message ?: "")
        }
    }
}
