/*
 * Measures a view whose height equals a system bar dimension. The dimension is looked up by name
 * in the system resources. Its value is read through both the app's resources and the system's.
 * The smaller system value is adjusted by the density ratio.
 */
package com.zenlavia.provider

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import hidden.StringDecoder
import kotlin.math.roundToInt

class SystemBarHeightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val minimumWidth = getSuggestedMinimumWidth()
        val w = getDefaultSize(minimumWidth, widthMeasureSpec)
        var systemBarHeight = 0
        getContext().also { context ->
            try {
                val resIdStaticSystemBarHeight = Resources.getSystem()
                    .getIdentifier(StringDecoder.decode(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 170), StringDecoder.decode(byteArrayOf(), 117))
                // An id of 0 means the lookup failed, so the height stays 0.
                if (resIdStaticSystemBarHeight > 0) {
                    val systemBarHeightInStaticBarHeightResource = context.resources.getDimensionPixelSize(resIdStaticSystemBarHeight)
                    val systemBarHeightInSystemResource = Resources.getSystem().getDimensionPixelSize(resIdStaticSystemBarHeight)
                    // If the system value is smaller than the app value, the app value is rescaled
                    // by system density over app density. For example, 72 px at densities 2.0 and
                    // 3.0 gives 72 × 2 / 3 = 48.
                    if (systemBarHeightInSystemResource < systemBarHeightInStaticBarHeightResource) {
                        val densityOfRes = Resources.getSystem().displayMetrics.density
                        val appDensity = context.resources.displayMetrics.density
                        systemBarHeight = (systemBarHeightInStaticBarHeightResource * densityOfRes / appDensity).roundToInt()
                    } else {
                        systemBarHeight = systemBarHeightInSystemResource
                    }
                }
            } catch (ex: Resources.NotFoundException) {
                // height stays 0 when the resource is missing
            }
        }

        // The width comes from the default size rules, and the height spec is not consulted.
        setMeasuredDimension(w, systemBarHeight)
    }
}
