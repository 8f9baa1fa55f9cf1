/*
 * Shows each observed Long on the picker's duration button as a label string, a space, then
 * FileUtils' short size text followed by its unit.
 */
package app.flow.callbacks

import android.easy.simpler.rightists.R
import androidx.lifecycle.Observer
import app.device.util.FileUtils
import app.feature.picker.databinding.ActivityItemPickerBinding as PickerBinding
import com.belnoro.ItemPickerActivity

class DurationObserver(
    private val host: ItemPickerActivity
) : Observer<Long> {

    /**
     * The cast throws ClassCastException if the host's binding is not the picker's binding.
     */
    override fun onChanged(value: Long) {
        ((host.binding) as PickerBinding).durationButton.setText(host.getString(R.string.xgl) + " " + FileUtils.formatFileSizeShort(value) + FileUtils.getFileSizeUnit(value))
    }

}
