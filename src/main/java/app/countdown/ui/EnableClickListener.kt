/*
 * On click, reports an analytics event and enables the fragment's view model, which must be a
 * FilterViewModel or the cast throws.
 */
package app.countdown.ui

import hidden.StringDecoder as AppUtils
import android.view.View
import app.analytics.storage.EventReporter
import app.traffic.monitor.viewmodel.FilterViewModel

class EnableClickListener(val fragment: CountdownFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    EventReporter.trackSingle(AppUtils.decode(byteArrayOf(), 211))
    (fragment.viewModel as FilterViewModel).setEnabled(true)
  }
}
