/*
 * Keeps a TextView's font size proportional to a shared scale factor. The constructor records the
 * view's styled text size in pixels as the base and creates a TextSizeObserver bound to this
 * helper. observeScale subscribes that observer to the ScaleStore scale value. Each emitted factor
 * then resizes the view to base times scale.
 */
package app.ui.textsize

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.browser.page.web.textscale.ScaleStore
import hidden.StringDecoder as StringCipher

class ScalableText(val textView: TextView, context: Context, attrs: AttributeSet?, defStyle: Int) {
    var baseTextSize = 1F
    var scale = 1F
    var unit = 0
    val sizeObserver: Observer<Float>

    init {
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textSize), defStyle, 0)
        // getDimension returns pixels, or 0 when the attribute is absent.
        baseTextSize = ta.getDimension(0, 0F)
        unit = TypedValue.COMPLEX_UNIT_PX
        ta.recycle()
        // Falls back to the view's current size, also in pixels, so unit stays consistent.
        if (baseTextSize < 1F) {
            baseTextSize = textView.textSize
        }
        // Built last because the observer reads baseTextSize and unit from this instance.
        sizeObserver = TextSizeObserver(this)
    }

    // Follows the activity's lifecycle when one can be found, otherwise observes forever.
    fun observeScale() {
        val context = textView.context
        var owner: LifecycleOwner? = (context as? FragmentActivity)
        // Unwraps only one ContextWrapper level to find an activity.
        if (owner == null && context is ContextWrapper) {
            owner = context.baseContext as? FragmentActivity
        }
        owner?.apply {
            ScaleStore.getInstance().getScale().observe(this, sizeObserver)
        } ?: run {
            // Without an owner, updates continue until the observer is removed.
            ScaleStore.getInstance().getScale().observeForever(sizeObserver)
        }
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 93)
        }
    }
}
