/*
 * Renders a list of Float ratios as percentage rows. The first row is styled differently: it has
 * no divider, its own text color and its own text around the number. The ratio is rounded to a
 * whole percent, and it also scales the title's text size.
 */
package app.ui.list.adapter

import android.easy.simpler.rightists.R
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import hidden.StringDecoder
import kotlin.math.roundToInt
import app.wifi.binding.PercentItemBinding
import common.view.ImageLoader
import app.device.util.ThemeColors

class PercentAdapter : BaseQuickAdapter<Float, BaseDataBindingHolder<PercentItemBinding>>(R.layout.r9t) {
    init {
        // Registering the child view id here lets taps on that view reach the adapter's child
        // click listener.
        addChildClickViewIds(R.id.qjd)
    }

    override fun convert(holder: BaseDataBindingHolder<PercentItemBinding>, item: Float) {
        val binding: PercentItemBinding? = holder.dataBinding
        val ratio = item
        binding?.run {
            val first: Boolean = holder.adapterPosition == 0
            if (first) {
                divider.setVisibility(View.GONE)
            } else {
                divider.setVisibility(View.VISIBLE)
            }
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
            // color string.
            percentText.setTextColor(
                Color.parseColor(
                    if (first) StringDecoder.decode(byteArrayOf(35, 16, 33, 31, 36, 41, 8), 24)
                    else StringDecoder.decode(byteArrayOf(93, 108, 90, 21, 41, 81, 5), 191)
                )
            )

            // Example: 0.456 becomes 45.6 and rounds to 46. A NaN ratio makes roundToInt throw.
            val value: Int = (ratio * 100).roundToInt()
            if (first) {
                percentText.setText(StringDecoder.decode(byteArrayOf(), 31) + value + StringDecoder.decode(byteArrayOf(), 163))
            } else {
                percentText.setText(StringDecoder.decode(byteArrayOf(), 25) + value + '%')
            }
            // When the text contains the decoded marker, the theme's accent color is applied to
            // it.
            if (percentText.getText().contains(StringDecoder.decode(byteArrayOf(), 183))) {
                val accent: Int = ThemeColors.getAccentColor(context)
                ImageLoader.applyColor(percentText, accent)
            }
            percentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            divider.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            // The title scales with the ratio: 0.5 gives 8.5dp, and 0 gives a zero text size.
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f * ratio)
        }
    }
}
