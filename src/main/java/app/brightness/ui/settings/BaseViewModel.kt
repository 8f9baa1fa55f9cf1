package app.brightness.ui.settings

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter as ItemAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener as OnItemClickListener

class BaseViewModel(val fragment: BrightnessFragment2) : OnItemClickListener {
  override fun onItemChildClick(adapter: ItemAdapter<*, *>, view: View, position: Int) {
    fragment.brightness = adapter.data[position] as Float
    fragment.applyBrightness()
  }
}
