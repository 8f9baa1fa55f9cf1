/*
 * Redraws the whole overlay surface on every animation frame: a gradient background, a ring
 * outline, a looping animation drawable anchored to the ring, and two centred text lines. Drawing
 * happens on a canvas locked from the window's surface holder, which is posted back only when
 * locking succeeded, so the frame is skipped if no canvas is available.
 */
package app.wallpaper.ring

import app.wallpaper.live.ring.AdConfig as OverlayWallpaperService
import android.animation.ValueAnimator
import android.easy.simpler.rightists.R
import android.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import di.gson.ServiceModule as AppComponentImpl
import app.core.AppContextHolder

class OverlayCanvasListener(
    private val window: OverlayWallpaperService.OverlayWindow
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val surfaceHolder = window.surfaceHolder
        // The ring centre sits at half the real screen width and 29.5% of its height; on a
        // 1080x2400 display that is (540, 708).
        val center = window.realMetrics.widthPixels * 0.5f to window.realMetrics.heightPixels * 0.295f
        val canvas = surfaceHolder.lockCanvas()
        canvas?.apply {
            // 绘制背景
            drawBitmap(
                window.backgroundGradient.toBitmap(
                    window.screenMetrics.widthPixels,
                    window.screenMetrics.heightPixels
                ), 0f, 0f, window.bitmapPaint
            )
            // 绘制圆形外环1
            val outerRadius = 376f
            window.strokePaint.color = (AppContextHolder.appComponent as AppComponentImpl)
                .application.get().resources.getColor(R.color.qej)
            save()
            drawCircle(
                center.first,
                center.second,
                window.toPixels(outerRadius),
                window.strokePaint
            )
            restore()
            // 绘制动画
            var offset = window.toPixels(outerRadius - 1f)
            window.loopAnimator.setBounds(
                0,
                0,
                window.toPixels(1080f).toInt(),
                window.toPixels(1920f).toInt()
            )
            save()
            translate(
                center.first - window.toPixels(1080f) / 2,
                center.second + offset - window.toPixels(1095f)
            )
            window.loopAnimator.draw(this)
            restore()
            // 绘制提示文本
            window.percentPaint.color = Color.BLACK
            // The text size changes between the two drawText calls, so the smaller second line
            // must be drawn after the first.
            window.percentPaint.textSize = window.toPixels(60f)
            save()
            drawText(
                window.service.getString(R.string.xxt),
                center.first,
                window.realMetrics.heightPixels * 0.64f,
                window.percentPaint
            )
            window.percentPaint.textSize = window.toPixels(42f)
            drawText(
                window.service.getString(R.string.vs1),
                center.first,
                window.realMetrics.heightPixels * 0.7f,
                window.percentPaint
            )
            restore()
        }
        if (canvas != null) {
            surfaceHolder.unlockCanvasAndPost(canvas)
        }
    }
}
