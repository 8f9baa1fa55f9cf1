/*
 * Supplies a list item whose view comes from ItemBinding, with a debounced click on its icon
 * passed to an optional listener. The margin getters return fixed values to the ItemView caller.
 */
package app.page.item

import android.view.LayoutInflater
import android.view.View
import app.lifecycle.observe.setOnDebouncedClick
import app.ui.ids.ItemBinding
import app.widget.listener.ItemView

class BindingItemView(
    val clickListener: View.OnClickListener?
) : ItemView {
    override fun inflateView(inflater: LayoutInflater): View {
        val binding = ItemBinding.inflate(inflater)
        // Only the icon gets the click handler, not the root view. When clickListener is null, a
        // click does nothing.
        binding.icon.setOnDebouncedClick { view ->
            val listener = clickListener
            if (listener != null) {
                listener.onClick(view)
            }
        }
        return binding.root
    }

    override fun getStartMargin(): Int {
        return 90
    }

    override fun getEndMargin(): Int {
        return -18
    }

    override fun getTopMargin(): Int {
        return 4
    }

    override fun getBottomMargin(): Int {
        return 48
    }
}
