/*
 * Listener told when a guide popup's page is done, together with a builder for that popup.
 * SheetBuilder forwards the anchor, focus, listeners and items straight into a SheetPopup.Builder,
 * but keeps the two margins itself and turns only one of them into the vertical offset when build
 * runs.
 */
package app.widget.listener

import android.app.Activity
import android.view.View
import app.widget.popup.SheetPopup

/**
 * Told when a guide popup's page is done with it ([onEvent]); [SheetBuilder] builds the single-item guide bubble.
 * Written from its callers (DetailViewModel, SetupPanelAction).
 */
fun interface Callback {
    fun onEvent()

    class SheetBuilder {
        private val builder = SheetPopup.Builder()
        private var topMargin = 0
        private var bottomMargin = 0

        class Config {
            var enabled = false
        }

        val config = Config()

        fun setAnchor(view: View) = apply { builder.setAnchorView(view) }
        fun setGravity(gravity: Int) = apply { builder.params.gravity = gravity }
        fun setTopMargin(margin: Int) = apply { topMargin = margin }
        fun setBottomMargin(margin: Int) = apply { bottomMargin = margin }
        // One flag drives both outside touch and focus, so a cancelable popup takes focus as well.
        fun setCancelable(cancelable: Boolean) = apply { builder.params.outsideTouchable = cancelable; builder.setFocusable(cancelable) }
        fun setPositiveListener(listener: DismissListener) = apply { builder.setOnDismissListener(listener) }
        fun setClickListener(listener: View.OnClickListener) = apply { builder.setItemClickListener(listener) }
        fun setIcon(item: ItemView) = apply { builder.addItem(item) }

        fun build(activity: Activity): SheetPopup {
            // Gravity 0 shows the popup above the anchor, so the bottom margin becomes the gap;
            // any other gravity uses the top margin, e.g. gravity BOTTOM with top 8 and bottom 12
            // gives offset 8.
            builder.setOffsetY(if (builder.params.gravity == 0) bottomMargin else topMargin)
            return builder.create(activity)
        }
    }
}
