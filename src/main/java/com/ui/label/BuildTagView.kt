/*
 * Text view that shows AppStarter's build tag in a fixed color.
 */
package com.ui.label

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.binding.observe.AppStarter
import hidden.StringDecoder

class BuildTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        text = AppStarter.instance.getBuildTag()
        // parseColor throws IllegalArgumentException if the decoded text is not a valid color.
        setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 0xc8)))
    }
}
