/*
 * Delegates straight to setImageResource, so resId must be a drawable resource id.
 */
package base.common.util.ext.view

import android.widget.ImageView

/** Shows the image resource [resId] in this view (the home tab header icon, app.main.tabs.badge.BadgeImageTextView). */
fun ImageView.loadImage(resId: Int) {
    setImageResource(resId)
}
