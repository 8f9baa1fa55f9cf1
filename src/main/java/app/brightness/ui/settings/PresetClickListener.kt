package app.brightness.ui.settings

import android.view.View
import app.adapter.base.ItemAdapter
import app.adapter.base.listener.OnItemClickListener

class PresetClickListener(val fragment: BrightnessFragment) : OnItemClickListener {
  override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
    fragment.brightness = adapter.data[position] as Float
    fragment.applyBrightness()
  }
}
