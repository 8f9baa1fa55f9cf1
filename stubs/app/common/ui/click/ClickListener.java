// Stand-in for the date-picker library's custom-layout callback (Android-PickerView by contrarywind,
// CustomListener): it is handed the picker's inflated custom layout.
package app.common.ui.click;

import android.view.View;

public interface ClickListener {
    void onClick(View view);
}
