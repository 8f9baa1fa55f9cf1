/*
 * Redraws the overlay on each animation frame: a stored background bitmap, then a mask path flush
 * with the right screen edge carrying two decoded text lines, then a square animation drawable
 * placed on that mask. Each block is wrapped in save and restore so every translate starts from
 * the untranslated canvas, and the canvas is posted only when it was locked.
 */
package app.wallpaper.ring

import app.wallpaper.live.ring.AdConfig as OverlayWallpaperService
import android.animation.ValueAnimator
import android.graphics.Color
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder

class OverlayRedrawListener(
    private val window: OverlayWallpaperService.OverlayWindow
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val surfaceHolder = window.surfaceHolder
        val canvas = surfaceHolder.lockCanvas()
        canvas?.apply {
            // The mask and the animation share this top edge, the window circle's top (centre Y
            // minus radius).
            val lowY = window.circle.centerY - window.circle.radius
            window.percentPaint.textSize = window.toPixels(42f)
            save()
            // 绘制背景
            drawBitmap(
                window.background,
                0f,
                0f,
                window.bitmapPaint
            )
            restore()
            // Shifting by real width minus mask width right-aligns the mask; on a 1080-pixel-wide
            // screen a 400-pixel mask starts at x=680.
            save()
            // 绘制蒙层
            translate(
                (window.realMetrics.widthPixels - window.maskWidth).toFloat(),
                lowY
            )
            drawPath(window.maskPath, window.textPaint)
            window.percentPaint.color = Color.WHITE
            window.percentPaint.textSize = window.toPixels(42f)
            drawText(
                StringDecoder.decode(byteArrayOf(), 209),
                window.toPixels(217f),
                window.toPixels(75f),
                window.percentPaint
            )
            drawText(
                ByteStringDecoder.decode(byteArrayOf(), 28),
                window.toPixels(217f),
                window.toPixels(116f),
                window.percentPaint
            )
            restore()
            save()
            // 绘制动画
            window.lottieDrawable.setBounds(
                0,
                0,
                window.toPixels(132f).toInt(),
                window.toPixels(132f).toInt()
            )
            // Same origin as the mask, inset 9 units on both axes, so the 132-unit drawable sits
            // in the mask's top-left corner.
            translate(
                (window.realMetrics.widthPixels - window.maskWidth).toFloat() +
                        window.toPixels(9f),
                lowY +
                        window.toPixels(9f)
            )
            window.lottieDrawable.draw(this)
            restore()
        }
        if (canvas != null) {
            surfaceHolder.unlockCanvasAndPost(canvas)
        }
    }
}
