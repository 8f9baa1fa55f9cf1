/*
 * Shows video in a VideoView whose drawing is clipped to a rectangle with 10dp rounded corners and
 * whose height is always derived from its width. dispatchDraw clips the canvas before delegating,
 * and onMeasure ignores the height spec entirely.
 */
package com.dalbetro.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView
import app.sysinfo.DensityUtils

class RoundedVideoView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : VideoView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    public override fun dispatchDraw(canvas: Canvas) {
        val radius = 10f  // 设置圆角半径
        val radiusPx = DensityUtils.dpToPx(radius).toFloat()

        // 创建路径用于绘制圆角
        val path = Path()
        // There are four x/y pairs, one per corner, and all of them are equal, so every corner
        // gets the same rounding.
        val cornerRadii = floatArrayOf(
            radiusPx, radiusPx, radiusPx, radiusPx,
            radiusPx, radiusPx, radiusPx, radiusPx
        )
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW)

        // 剪切画布的范围
        canvas.clipPath(path)

        // 调用父类的方法绘制圆角视图
        super.dispatchDraw(canvas)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * The width is taken from the spec's size whatever its mode, and the height follows from it.
     * For example, a width of 1080 gives 1080/0.56 = 1928.57, which is truncated to 1928.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = (width / 0.56).toInt()  // 高度为宽度除以 0.56（约 9:16 的竖屏比例）

        setMeasuredDimension(width, height)
    }
}
