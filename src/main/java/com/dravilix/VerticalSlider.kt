/*
 * A vertical slider view whose progress runs from 0 to 6, or from 0 to 255 when highRange is set.
 * Touch moves and releases turn the finger's y position into a progress value counted up from the
 * bottom, clamp it, redraw, and pass it to progressCallback, while setProgress sets a value
 * without the callback. onDraw paints a rounded track, a fill rising from the bottom in proportion
 * to progress, and a circular thumb. range is recomputed from highRange before every use, so a
 * change to highRange shows on the next touch, update or draw.
 */
package com.dravilix

import android.content.Context
import android.easy.simpler.rightists.R
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.fragment.progress.ProgressListener
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import lib.common.ui.util.display.DisplayUtils as ImageLoader

/**
 * 竖向滑动条，进度范围0-6，highRange为true时为0-255
 */
class VerticalSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    @JvmField var progressCallback: ProgressListener? = null
    @JvmField val paint = Paint()

    @JvmField val trackColor: Int
    @JvmField val fillColor: Int
    @JvmField val thumbColor: Int
    @JvmField val thumbWidth: Int

    @JvmField var progress = 0       // 当前进度
    @JvmField var range = 0        // 最大范围，默认6
    @JvmField var highRange = false  // 默认6，true改为255

    init {
        // Width in pixels of both the track and the fill, which are centred horizontally in the
        // view.
        thumbWidth = ImageLoader.dpToPx(context, 13)

        trackColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 71))
        fillColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 102))
        thumbColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 222))

        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(R.attr.hrv, R.attr.rhe, R.attr.t67)
        )
        // Only index 0 of the three requested attributes is read, and it alone decides whether the
        // 0 to 255 range is used.
        highRange = typedArray.getBoolean(0, false)
        typedArray.recycle()
    }

    /**
     * The callback gets the value passed in rather than the clamped progress; values from
     * updateProgressFromY already lie within 0..range.
     */
    private fun setProgress2(newProgress: Int) {
        applyProgress(newProgress)
        progressCallback?.onProgress(newProgress)
    }

    fun updateProgressFromY(y: Float) {
        range = if (highRange) 255 else 6
        val clampedY = when {
            y < 0 -> 0f
            y > height -> height.toFloat()
            else -> y
        }
        // The distance from the bottom is scaled to the range and truncated, for example height
        // 300, y 100, range 6 gives (200 / 300) * 6 = 4, so only a touch at the very top reaches
        // the maximum.
        val newProgress = ((height - clampedY) / height * range).toInt()
        setProgress2(newProgress)
    }

    fun applyProgress(newProgress: Int) {
        range = if (highRange) 255 else 6
        progress = when {
            // Values above range are clamped to range and values below zero to 0 before the
            // redraw.
            newProgress >= range -> range
            newProgress <= 0 -> 0
            else -> newProgress
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        val cornerRadius = width / 2f
        val trackRect = RectF(
            ((width - thumbWidth) / 2).toFloat(),
            0f,
            (width - (width - thumbWidth) / 2).toFloat(),
            height.toFloat()
        )
        paint.color = trackColor
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint)

        range = if (highRange) 255 else 6
        val fillInset = (width - thumbWidth) / 2
        paint.color = fillColor

        val fillCornerRadius = width / 2f
        // For example, progress 3 of 6 on a height of 300 gives a fill 150 pixels tall, so its top
        // is at y 150.
        val fillHeight = (progress.toFloat() / range) * height
        val fillRect = RectF(
            fillInset.toFloat(),
            height - fillHeight,
            (width - fillInset).toFloat(),
            height.toFloat()
        )
        // The fill is drawn only when its top is more than half the view width above the bottom,
        // so very short fills are not painted.
        if (fillRect.top < height - fillCornerRadius) {
            canvas.drawRoundRect(fillRect, fillCornerRadius, fillCornerRadius, paint)
        }

        range = if (!highRange) 6 else 255
        val circleX = width / 2
        val circleRadius = width / 2
        val thumbCenterY = (progress.toFloat() / range) * height
        val clampedCenterY = when {
            // Keeps the thumb inside the view: at the top it is pinned at width / 2, in the middle
            // it sits one radius below the fill's top edge (width 40, fill top 150 gives centre
            // 170), and near the bottom it rests at height minus the radius.
            height - thumbCenterY <= width / 2 -> (width / 2).toFloat()
            height - thumbCenterY > width / 2 && height - thumbCenterY <= height - circleRadius * 2 ->
                height - thumbCenterY + circleRadius
            else -> (height - circleRadius).toFloat()
        }
        paint.color = thumbColor
        canvas.drawCircle(circleX.toFloat(), clampedCenterY, circleRadius.toFloat(), paint)
    }

    fun setOnProgressCallback(callback: ProgressListener) {
        progressCallback = callback
    }

    /**
     * No callback is fired here, unlike a touch update.
     */
    fun setProgress(newProgress: Int) {
        applyProgress(newProgress)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        range = if (highRange) 255 else 6
        when (event?.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP ->
                updateProgressFromY(event!!.y)
        }
        // The event is consumed when it is null or above the bottom edge, so an ACTION_DOWN inside
        // the view keeps the later moves coming to this view even though the down itself changes
        // nothing.
        return event == null || event.y < height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
