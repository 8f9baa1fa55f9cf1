/*
 * Builds and shows a row of item views in a PopupWindow next to an anchor. Callers fill a Params
 * through Builder, create the popup, then call show, which does nothing without an anchor or while
 * the activity is finishing. Each show inflates fresh item views, replaces the stored window and
 * reports onPositive right after showing; closing the window reports onDismiss. dismiss and cancel
 * close the current window and forget it, so a second call does nothing.
 */
package app.widget.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.widget.listener.DismissListener
import app.widget.listener.ItemView

/**
 * A guide popup: its item views in a row below (or, with gravity 0, above) an anchor view. It tells its
 * [DismissListener] onPositive when it is shown and onDismiss when it closes; a click on an item goes to the
 * item click listener. Written from its callers (SetupSheetAction, and Callback.SheetBuilder for SetupPanelAction).
 */
class SheetPopup private constructor(private val params: Params) {

    class Params {
        var anchor: View? = null
        var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var offsetX: Int = 0
        var offsetY: Int = 0
        /**
         * Any value other than 0 places the popup below the anchor; Gravity.BOTTOM is simply the
         * non-zero default.
         */
        var gravity: Int = Gravity.BOTTOM
        var outsideTouchable: Boolean = true
        var focusable: Boolean = true
        var dismissListener: DismissListener? = null
        var itemClickListener: View.OnClickListener? = null
        val items = ArrayList<ItemView>()
    }

    private var window: PopupWindow? = null

    fun show(activity: Activity) {
        val anchor = params.anchor ?: return
        if (activity.isFinishing) return
        val inflater = LayoutInflater.from(activity)
        val row = LinearLayout(activity)
        for (item in params.items) {
            val view = item.inflateView(inflater)
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(item.getStartMargin(), item.getTopMargin(), item.getEndMargin(), item.getBottomMargin())
            // Every item shares this one listener, so it can tell items apart only by the clicked
            // view.
            view.setOnClickListener(params.itemClickListener)
            row.addView(view, lp)
        }
        val popup = PopupWindow(row, params.width, ViewGroup.LayoutParams.WRAP_CONTENT, params.focusable)
        popup.isOutsideTouchable = params.outsideTouchable
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.setOnDismissListener { params.dismissListener?.onDismiss() }
        window = popup
        if (params.gravity == 0) {
            // The row is not laid out yet, so it is measured unconstrained to learn its height
            // before the popup is placed above the anchor.
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // showAsDropDown puts the popup's top at the anchor's bottom, so shifting up by the
            // anchor's height plus the row's height puts the row's bottom at the anchor's top, and
            // offsetY lifts it further; e.g. anchor 48, row 100 and offset 12 give y = -160.
            popup.showAsDropDown(anchor, params.offsetX, -(anchor.height + row.measuredHeight + params.offsetY))
        } else {
            popup.showAsDropDown(anchor, params.offsetX, params.offsetY)
        }
        // Called right after showing, not on a button press, so onPositive means the popup is now
        // up.
        params.dismissListener?.onPositive()
    }

    fun dismiss() {
        window?.dismiss()
        window = null
    }

    /** [dismiss] under the name the panel's callers use. */
    fun cancel() = dismiss()

    class Builder {
        val params = Params()

        fun setAnchorView(view: View) = apply { params.anchor = view }
        fun setWidth(width: Int) = apply { params.width = width }
        fun setOffsetX(offset: Int) = apply { params.offsetX = offset }
        fun setOffsetY(offset: Int) = apply { params.offsetY = offset }
        fun setFocusable(focusable: Boolean) = apply { params.focusable = focusable }
        fun setOnDismissListener(listener: DismissListener) = apply { params.dismissListener = listener }
        fun setItemClickListener(listener: View.OnClickListener) = apply { params.itemClickListener = listener }
        fun addItem(item: ItemView) = apply { params.items.add(item) }
        // The popup shares the builder's Params object rather than a copy, so setters called after
        // create still affect the next show.
        fun create(activity: Activity): SheetPopup = SheetPopup(params)
    }
}
