/*
 * Keeps the image across detach and reattach. On detach it stores the current drawable in
 * savedDrawable and clears the view. On attach it restores the drawable only if nothing else was
 * set meanwhile and, for a BitmapDrawable, only if the bitmap is not recycled. onDraw catches
 * drawing exceptions, logs them and clears the image instead of rethrowing.
 */
package com.widget.image

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.log.AppLog
import hidden.StringDecoder

/**
 * 脱离安全ImageView
 * 解决ImageView脱离Window后Drawable被回收导致的异常
 */
class DetachSafeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {
    
    @JvmField
    var savedDrawable: Drawable? = null
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 重新附加时恢复Drawable, unless an image was set while detached
        if (drawable != null) return
        savedDrawable?.let { drawable ->
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A recycled bitmap is not restored, and the view then stays empty after
                // reattaching.
                if (bitmap != null && !bitmap.isRecycled) {
                    setImageDrawable(drawable)
                }
            } else {
                setImageDrawable(drawable)
            }
        }
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 保存当前Drawable引用并清空
        savedDrawable = drawable
        // After this call the view holds no drawable while detached.
        setImageDrawable(null)
    }
    
    override fun onDraw(canvas: Canvas) {
        // 捕获绘制时的异常
        try {
            // If this throws, the drawable is cleared below, so the next draw has nothing to
            // render.
            super.onDraw(canvas)
        } catch (e: Exception) {
            // 记录错误但不崩溃
            AppLog.logFormattedError(
                e,
                StringDecoder.decode(
                    byteArrayOf(),
                    212
                )
            )
            // 清空可能损坏的Drawable
            setImageDrawable(null)
        }
    }
}
