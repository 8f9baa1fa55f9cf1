/*
 * Wraps a drawable resource chosen by the caller in an ImageView inside a FrameLayout. The result
 * is an item with no click handling and fixed margins.
 */
package app.page.item

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.widget.listener.ItemView

class ResourceItemView(private val resId: Int) : ItemView {
    override fun inflateView(inflater: LayoutInflater): View {
        val context = inflater.context!!
        val layout = FrameLayout(context)
        val imageView = ImageView(context)
        // resId is used as given, with no check that it names a drawable.
        imageView.setImageResource(resId)
        layout.addView(imageView)
        return layout
    }

    override fun getStartMargin(): Int {
        return -20
    }

    override fun getEndMargin(): Int {
        // Unlike the other item views in this package, this one has a zero end margin.
        return 0
    }

    override fun getTopMargin(): Int {
        return 4
    }

    override fun getBottomMargin(): Int {
        return 48
    }
}
