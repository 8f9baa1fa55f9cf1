/*
 * Image view that starts hidden, loads a focusing animation, and reads focus, success and failure
 * drawable ids from XML attributes, throwing during construction if any is missing.
 */
package com.ui2

import android.content.Context
import android.easy.simpler.rightists.R
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import hidden.StringDecoder

class FocusImageView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val mFocusingAni: Animation = AnimationUtils.loadAnimation(context, R.anim.q_5)
     private val mHandler: Handler = Handler()

    // -0x1 is -1, the marker for a resource id that was not given.
    val noneValue: Int = -0x1

    var focusImg: Int = noneValue

    var focusSucceedImg: Int = noneValue

    var focusFailImg: Int = noneValue

    init {
        visibility = View.GONE
        context.obtainStyledAttributes(
                attrs, intArrayOf(
                R.attr.p2d, R.attr.qw_,
                R.attr.uyj
        )
        ).apply {
            // Indexes follow the attribute array order: 0 is p2d (fail image), 1 is qw_ (focus
            // image), 2 is uyj (succeeded image).
            focusImg = getResourceId(1, noneValue)
            focusSucceedImg = getResourceId(2, noneValue)
            focusFailImg = getResourceId(0, noneValue)
            // The TypedArray is returned to the pool here, so every value is read before this
            // call.
            recycle()
        }
        // All three focus images must be given as attributes
        if (focusImg == noneValue || focusSucceedImg == noneValue || focusFailImg == noneValue) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 95))
        }
    }
}
