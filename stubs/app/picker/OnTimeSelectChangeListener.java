// Stand-in for the date-picker library's wheel-change callback (Android-PickerView by contrarywind,
// OnTimeSelectChangeListener), which is not in the local Maven repository.
package app.picker;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
