// Stand-in for the date-picker library's view (Android-PickerView by contrarywind, TimePickerView),
// which is not in the local Maven repository. Own small code: number wheels for the fields that
// options.type turns on (year, month, day, hour, minute, second), shown inside options.decorView under
// the custom layout options.layoutRes; each change hands the picked date to timeSelectChangeListener,
// returnData() hands it to timeSelectListener.
package app.picker.time.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import app.picker.time.config.TimePickerConfig
import java.util.Calendar

class DateTimePicker(val options: TimePickerConfig) {
    private val calendar: Calendar = (options.date?.clone() as? Calendar) ?: Calendar.getInstance()
    private var root: View? = null
    var keyBackCancelable = true
        private set
    var outsideCancelable = true
        private set

    fun setKeyBackCancelable(cancelable: Boolean) { keyBackCancelable = cancelable }

    fun setOutsideCancelable(cancelable: Boolean) { outsideCancelable = cancelable }

    val isShowing: Boolean get() = root?.parent != null

    fun show() {
        val container = options.decorView ?: return
        if (isShowing) return
        val context = options.context ?: container.context
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (options.layoutRes != 0) {
            val custom = LayoutInflater.from(context).inflate(options.layoutRes, layout, false)
            layout.addView(custom)
            options.customListener?.onClick(custom)
        }
        val wheels = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
        fields.forEachIndexed { i, field ->
            if (i < options.type.size && options.type[i]) {
                val wheel = NumberPicker(context)
                // Only the year wheel has fixed bounds, 1900 to 2100; the others take the
                // calendar's actual range once, when shown, so the day wheel keeps its count of
                // days when the month or year wheel moves, unlike the library, whose day wheel
                // follows the chosen year and month.
                val min = if (field == Calendar.YEAR) 1900 else calendar.getActualMinimum(field)
                val max = if (field == Calendar.YEAR) 2100 else calendar.getActualMaximum(field)
                wheel.minValue = min
                wheel.maxValue = max
                wheel.value = calendar.get(field).coerceIn(min, max)
                wheel.wrapSelectorWheel = options.cyclic
                wheel.setOnValueChangedListener { _, _, value ->
                    calendar.set(field, value)
                    options.timeSelectChangeListener?.onTimeSelectChanged(calendar.time)
                }
                wheels.addView(wheel)
            }
        }
        layout.addView(wheels)
        container.addView(layout)
        root = layout
    }

    fun dismiss() {
        root?.let { options.decorView?.removeView(it) }
        root = null
    }

    fun returnData() {
        options.timeSelectListener?.onTimeSelect(calendar.time, root ?: options.decorView ?: return)
    }
}
