// Stand-in for the date-picker library's selection callback (Android-PickerView by contrarywind,
// OnTimeSelectListener), which is not in the local Maven repository.
package app.picker;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View view);
}
