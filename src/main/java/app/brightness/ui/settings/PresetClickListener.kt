/*
 * When a child view of an adapter item is clicked, sets BrightnessFragment's brightness from that
 * item and applies it at once.
 */
package app.brightness.ui.settings

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class PresetClickListener(val fragment: BrightnessFragment) : OnItemChildClickListener {
  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // The position indexes adapter.data directly, so each element there must be a Float.
    fragment.brightness = adapter.data[position] as Float
    fragment.applyBrightness()
  }
}
