/*
 * Shows a tab item with an icon, a text label and a badge that is either a number or a dot.
 * Setters store their value in the m-prefixed fields and update the view only once the binding
 * exists. Each attach inflates the layout into this frame, applies the shared TabStyle text
 * settings and replays the stored state. Detach unbinds the binding.
 */
package app.main.tabs.badge

import android.content.Context
import android.easy.simpler.rightists.R
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.main.databinding.ContentBindingBase
import app.main.tabs.style.TabStyle
import base.common.util.ext.view.loadImage

class BadgeImageTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr), BadgeView {

    var mResId: Int = 0

    var mBadgeNumber: Int = 0

    var mBadgeShow: Boolean = false

    var mName: CharSequence = ""

    private lateinit var binding: ContentBindingBase

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This inflates on every attach and adds the layout as a child. Setters called earlier
        // only change the stored fields.
        binding = DataBindingUtil.inflate<ContentBindingBase>(
            LayoutInflater.from(context),
            R.layout.cek,
            this,
            true
        )

        binding.let {
            // A negative size keeps the layout's own text size. Zero still passes this check and
            // is applied.
            if (TabStyle.tabTextSize >= 0) {
                it.subtitleView.textSize = TabStyle.tabTextSize
            }
            // A value of 0 means no color resource, so the layout's color stays.
            if (TabStyle.tabTextColor != 0) {
                val colors = ContextCompat.getColorStateList(context, TabStyle.tabTextColor)
                it.subtitleView.setTextColor(colors)
            }

            // 1 selects bold, 2 sans serif, anything else the default typeface
            val typeface = when (TabStyle.tabBadgeColor) {
                1 -> Typeface.DEFAULT_BOLD
                2 -> Typeface.SANS_SERIF
                else -> Typeface.DEFAULT
            }
            it.subtitleView.typeface = typeface

            it.iconView.loadImage(mResId)
            it.subtitleView.text = mName
            it.root.isSelected = isSelected

            // This replays the stored badge state. A positive count shows the number and hides the
            // dot. Otherwise the stored flag decides: count 0 with mBadgeShow true shows only the
            // dot.
            setBadge(mBadgeNumber)
            if (mBadgeNumber <= 0) setBadge(mBadgeShow)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }

    override fun setBadge(badgeNumber: Int) {
        mBadgeNumber = badgeNumber
        // Before attach, only the stored value changes, and onAttachedToWindow applies it later.
        if (!::binding.isInitialized) return
        binding.let {
            // The count and the dot exclude each other, so setting a count hides the dot.
            it.dividerView.visibility = View.GONE
            when {
                badgeNumber > 0 -> {
                    it.titleView.visibility = View.VISIBLE
                    it.titleView.text = badgeNumber.toString()
                }
                else -> it.titleView.visibility = View.GONE
            }
        }
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!::binding.isInitialized) return
        binding.let {
            // Setting the dot flag hides any count, even when the flag is false.
            it.titleView.visibility = View.GONE
            when (show) {
                true -> it.dividerView.visibility = View.VISIBLE
                else -> it.dividerView.visibility = View.GONE
            }
        }
    }

    fun setImageResource(resId: Int) {
        mResId = resId
        if (!::binding.isInitialized) return
        binding.iconView.loadImage(resId)
    }

    fun setText(text: CharSequence) {
        mName = text
        if (!::binding.isInitialized) return
        binding.subtitleView.text = text
    }
}
