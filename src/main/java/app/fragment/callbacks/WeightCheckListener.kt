/*
 * Ties the picker's visibility to the check box. Each state change calls show or dismiss exactly
 * once, so the picker follows the box's state.
 */
package app.fragment.callbacks

import android.widget.CompoundButton
import app.picker.time.view.DateTimePicker
import com.lanbetec.DateHeaderView

/** The date panel's check box: shows the picker inside the panel while checked, removes it when unchecked. */
class WeightCheckListener(private val picker: DateTimePicker, private val view: DateHeaderView) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) picker.show() else picker.dismiss()
    }
}
