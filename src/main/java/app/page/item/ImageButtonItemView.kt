/*
 * Builds an item from a FrameLayout that holds one ImageView with a fixed drawable. Clicks on the
 * image go through a ClickForwarder to this item's optional clickListener. The margin getters
 * return constants to the ItemView caller.
 */
package app.page.item

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.widget.listener.ItemView

class ImageButtonItemView(
    filed: Int,
    val clickListener: View.OnClickListener?
) : ItemView {
    override fun inflateView(inflater: LayoutInflater): View {
        // The !! throws if the inflater has no context.
        val context = inflater.context!!
        val layout = FrameLayout(context)
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.eow)
        layout.addView(imageView)
        // The listener is on the ImageView, so taps on the rest of the FrameLayout are not passed
        // on.
        imageView.setOnClickListener(ClickForwarder(this))
        return layout
    }

    override fun getStartMargin(): Int {
        return -35
    }

    override fun getEndMargin(): Int {
        return -300
    }

    override fun getTopMargin(): Int {
        return 4
    }

    override fun getBottomMargin(): Int {
        return 48
    }
}
