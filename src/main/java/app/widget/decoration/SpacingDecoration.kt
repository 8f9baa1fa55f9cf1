/*
 * Flexbox item decoration with a settable divider property.
 */
package app.widget.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.flexbox.FlexboxItemDecoration

/** Spacing between the items of a flexbox list: flexbox's item decoration, drawing [divider] between items. */
class SpacingDecoration(context: Context) : FlexboxItemDecoration(context) {
    var divider: Drawable? = null
        set(value) {
            field = value
            // A null value is stored but not handed to setDrawable, so the drawable already set
            // stays in use.
            if (value != null) setDrawable(value)
        }
}
