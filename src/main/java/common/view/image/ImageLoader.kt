/*
 * A static wrapper that Java can call, which forwards the resource id to the loadImage extension
 * on the view.
 */
package common.view.image

import android.widget.ImageView
import base.common.util.ext.view.loadImage

/** Image helpers of the list rows (app.cart.ui.SubItemAdapter): shows an icon resource in the view. */
object ImageLoader {
    @JvmStatic
    fun loadImage(view: ImageView, resId: Int) {
        view.loadImage(resId)
    }
}
