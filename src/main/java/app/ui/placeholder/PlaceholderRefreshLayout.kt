/*
 * Extends SwipeRefreshLayout with an empty placeholder and an error placeholder, each inflated and
 * filled from styled attributes and hidden at the start. When the placeholders are among the
 * children, they are measured against the inner size and laid out centred horizontally below the
 * top padding. Any other child keeps the base class's handling. Starting or stopping a refresh
 * hides both placeholders, except while saved state is being restored. Clicks on either
 * placeholder reach onReloadingListener through a shared PlaceholderClickListener.
 */
package app.ui.placeholder

import android.content.Context
import android.easy.simpler.rightists.R
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.ViewUtils
import lib.refresh.OnReloadingListener

open class PlaceholderRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    private val clickListener: OnClickListener
    var onReloadingListener: OnReloadingListener? = null
    /**
     * True only inside onRestoreInstanceState, so that setRefreshing leaves the placeholders'
     * visibility as it is.
     */
    private var restoring: Boolean = false
    var emptyView: PlaceholderViewHolder
    var errorView: PlaceholderViewHolder

    init {
        // Indices 0-2 describe the empty placeholder, 3-5 the error placeholder (image, layout, text).
        val array = context.obtainStyledAttributes(
                attrs,
                intArrayOf(
                        R.attr.placeholderEmptyImage,
                        R.attr.placeholderEmptyLayout,
                        R.attr.placeholderEmptyText,
                        R.attr.placeholderErrorImage,
                        R.attr.placeholderErrorLayout,
                        R.attr.placeholderErrorText
                ),
                R.attr.placeholderRefreshLayoutStyle, 0
        )
        // When the layout attribute is unset, both placeholders fall back to
        // R.layout.layout_placeholder and share one layout.
        val emptyResId: Int = array.getResourceId(1, R.layout.layout_placeholder)
        val errorResId: Int = array.getResourceId(4, R.layout.layout_placeholder)
        val inflater: LayoutInflater = LayoutInflater.from(context)

        // Passing this as the parent without attaching gives each root its layout params from
        // generateLayoutParams(attrs), so they are PlaceholderLayoutParams, which onLayout casts
        // to.
        emptyView = PlaceholderViewHolder(inflater.inflate(emptyResId, this, false))
        errorView = PlaceholderViewHolder(inflater.inflate(errorResId, this, false))
        // One listener serves both roots and tells them apart by comparing the clicked view.
        clickListener = PlaceholderClickListener(this)
        emptyView.root.setOnClickListener(clickListener)
        errorView.root.setOnClickListener(clickListener)

        // A zero id means the attribute is unset, and the image from the layout stays; imageView
        // is null when the layout has no android.R.id.icon view.
        val emptyImgId: Int = array.getResourceId(0, 0)
        if (emptyImgId != 0) {
            emptyView.imageView?.setImageResource(emptyImgId)
        }
        val emptyTipText: CharSequence? = array.getText(2)
        // Null or empty text keeps the text already in the inflated layout.
        if (emptyTipText != null && emptyTipText.isNotEmpty()) {
            emptyView.textView?.text = emptyTipText
        }
        val errorImgId: Int = array.getResourceId(3, 0)
        if (errorImgId != 0) {
            errorView.imageView?.setImageResource(errorImgId)
        }
        val errorTipText: CharSequence? = array.getText(5)
        if (errorTipText != null && errorTipText.isNotEmpty()) {
            errorView.textView?.text = errorTipText
        }

        array.recycle()

        // Opts this view out of state saving, both on its own and through its parent's dispatch.
        setSaveEnabled(false)
        setSaveFromParentEnabled(false)
        ViewUtils.hide(emptyView.root)
        ViewUtils.hide(errorView.root)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width: Int = measuredWidth
        val height: Int = measuredHeight
        val count: Int = childCount
        if (count > 0) {
            var i = 0
            // Worked example: a width of 1080 and a child 600 wide give a slack of 480 and an
            // offset of 240, so the child spans 240 to 840 plus leftMargin. A child wider than the
            // layout gets an offset of 0 and starts at leftMargin.
            do {
                val child: View = getChildAt(i++)
                if (child == emptyView.root || child == errorView.root) {
                    // This cast holds because checkLayoutParams accepts only
                    // PlaceholderLayoutParams, which forces other params to be converted.
                    val lp = child.layoutParams as PlaceholderLayoutParams
                    val message: Int = child.measuredWidth
                    val height2: Int = child.measuredHeight
                    val i4: Int = width - message
                    val i5: Int = if (i4 > 0) i4 / 2 else 0
                    child.layout(lp.leftMargin + i5, paddingTop + lp.topMargin, i5 + lp.leftMargin + message, paddingTop + lp.topMargin + height2)
                }
            } while (i < count)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count: Int = childCount
        if (count > 0) {
            var i = 0
            do {
                val child: View = getChildAt(i++)
                if (child == emptyView.root || child == errorView.root) {
                    val lp: ViewGroup.LayoutParams = child.layoutParams
                    // With a measured width of 1080 and padding of 16 on each side, the width
                    // limit is 1048. MATCH_PARENT fills it exactly, and any other value only caps
                    // the child at it.
                    val mode1 = MeasureSpec.makeMeasureSpec(
                            measuredWidth - paddingLeft - paddingRight,
                            if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                    )
                    val mode2 = MeasureSpec.makeMeasureSpec(
                            measuredHeight - paddingTop - paddingBottom,
                            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
                    )
                    child.measure(mode1, mode2)
                }
            } while (i < count)
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        // Every refresh change clears both placeholders, so a caller must show one again after
        // calling this.
        if (!restoring) {
            ViewUtils.hide(emptyView.root)
            ViewUtils.hide(errorView.root)
        }
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p != null && p is PlaceholderLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return PlaceholderLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return PlaceholderLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Foreign params are wrapped in PlaceholderLayoutParams, and params that already match are
        // returned as they are.
        return if (!checkLayoutParams(lp)) PlaceholderLayoutParams(lp) else lp
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The placeholders are left untouched while the refreshing state is restored.
        restoring = true
        // The refreshing value from before the restore is read first and reapplied afterwards, so
        // restored state cannot change it. The assignment goes through setRefreshing, which skips
        // hiding while restoring is true.
        val refreshing: Boolean = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        restoring = false
    }

    /**
     * Each view is null when the layout lacks android.R.id.icon or android.R.id.text1, and the
     * matching attributes are then ignored.
     */
    class PlaceholderViewHolder(val root: View) {
        var imageView: ImageView? = root.findViewById(android.R.id.icon)
        var textView: TextView? = root.findViewById(android.R.id.text1)
    }

    /**
     * Margin params let the left and top margins from XML shift the placeholder's position in
     * onLayout.
     */
    class PlaceholderLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
