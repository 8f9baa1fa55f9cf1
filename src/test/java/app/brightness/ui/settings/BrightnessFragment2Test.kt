/*
 * Checks that a BrightnessFragment2 on a device with no stored setting opens at the default scale:
 * the panel shows 100 percent, and the preset list begins with the current value.
 */
package app.brightness.ui.settings

import androidx.appcompat.app.AppCompatActivity
import app.ui.list.adapter.PercentAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrightnessFragment2Test {
    @Test
    fun onADeviceThatNeverStoredTheSettingThePageStartsFromTheDefaultScale() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = BrightnessFragment2()
        // commitNow attaches the fragment at once, so its binding exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val binding = page.binding as BrightnessBinding
        // The panel reads 100 while the leading preset, the current value, is 1.0f.
        assertEquals(100, binding.panel.brightnessPercent)
        // The current value heads the presets. (The rows are not drawn here: their colours are hidden strings.)
        assertEquals(listOf(1.0f, 1.6f, 1.4f, 1.3f, 1.2f, 1.0f), (binding.recyclerView.adapter as PercentAdapter).data)
    }
}
