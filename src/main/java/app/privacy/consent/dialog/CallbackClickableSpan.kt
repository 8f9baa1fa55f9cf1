package app.privacy.consent.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import hidden.StringDecoder as StringTable

/**
 * 自定义可点击的文本跨度类，继承自 ClickableSpan
 *
 * @param callback 点击事件的回调函数，它是一个函数类型的参数
 *                 当文本被用户点击时，就会触发这个回调函数的执行
 */
class CallbackClickableSpan(private val callback: () -> Unit) : ClickableSpan() {

    /**
     * 当文本被点击时触发的方法
     *
     * @param widget 被点击的文本视图
     */
    override fun onClick(widget: View) {
        // 当文本被点击时，执行传入的回调函数 callback
        callback.invoke()
    }

    /**
     * 更新文本绘制时的状态
     * 设置文本的颜色，并显示下划线
     * @param ds 文本绘制的对象，用于设置文本的颜色和下划线
     */
    override fun updateDrawState(ds: TextPaint) {
        // 调用父类的方法，确保文本的正常绘制
        super.updateDrawState(ds)
        // 设置文本颜色
        ds.color = Color.parseColor(StringTable.decode(byteArrayOf(),
                35))
        // 设置文本显示下划线
        ds.isUnderlineText = true
    }
}
