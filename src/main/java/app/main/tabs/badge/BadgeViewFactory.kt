/*
 * Builds a BadgeImageTextView for a page item, copying its title resource and tag; the id argument
 * is not read.
 */
package app.main.tabs.badge

import android.content.Context
import app.main.tabs.style.PageItem
import app.media.model.TriFunction

object BadgeViewFactory : TriFunction<Context, Any?, PageItem , Any?> {
    override fun apply(context : Context, id : Any?, item : PageItem) : Any? {
        return BadgeImageTextView(context, null, 0).apply {
            mResId = item.titleRes
            mName = item.tag
        }
    }
}
