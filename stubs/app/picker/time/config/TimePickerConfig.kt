// Stand-in for the date-picker library's options (Android-PickerView by contrarywind, PickerOptions),
// which is not in the local Maven repository. Only the members that com.lanbetec.DateHeaderView sets.
package app.picker.time.config

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import app.common.ui.click.ClickListener
import app.picker.OnTimeSelectChangeListener
import app.picker.OnTimeSelectListener
import java.util.Calendar

class TimePickerConfig(val buildType: Int) {
    var context: Context? = null
    var timeSelectListener: OnTimeSelectListener? = null
    var timeSelectChangeListener: OnTimeSelectChangeListener? = null
    var selectEnabled: Boolean = false
    var date: Calendar? = null
    var layoutRes: Int = 0
    var customListener: ClickListener? = null
    var textSizeContent: Int = 18
    var cyclic: Boolean = false
    var textColorCenter: Int = Color.BLACK
    var textColorOut: Int = Color.GRAY
    var type: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    var labelYear: String = ""
    var labelMonth: String = ""
    var labelDay: String = ""
    var labelHours: String = ""
    var labelMinutes: String = ""
    var labelSeconds: String = ""
    var lineSpacingMultiplier: Float = 1.6f
    var xOffsetYear: Int = 0
    var xOffsetMonth: Int = 0
    var xOffsetDay: Int = 0
    var xOffsetHours: Int = 0
    var xOffsetMinutes: Int = 0
    var xOffsetSeconds: Int = 0
    var centerLabel: Boolean = true
    var dividerColor: Int = Color.LTGRAY
    var itemsVisibleCount: Int = 5
    var decorView: ViewGroup? = null
    var alphaGradient: Boolean = false
}
