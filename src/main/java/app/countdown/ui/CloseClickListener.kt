/*
 * Handles a chosen count for the countdown. A count of zero or more is reported, paired with the
 * search bar's event name in a TimedKey, published through the view model's LiveData and stored as
 * JSON. Every call then hides the view, disables the model and resets the input text and the date
 * header checkbox.
 */
package app.countdown.ui

import hidden.StringDecoder as AppUtils
import app.analytics.storage.EventReporter
import app.ledger.records.GsonUtils
import app.ledger.records.MmkvStoreKt as PlaceholderHolder
import app.model.stats.TimedKey
import app.wifi.binding.CountdownBinding

class CloseClickListener(val binding: CountdownBinding, val fragment: CountdownFragment) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    val count = (param as Number).toLong()
    // A count of -1 or lower skips the reporting and saving, but the reset steps below still run.
    if (count > -1) {
      EventReporter.trackSingle(AppUtils.decode(byteArrayOf(), 123))
      val counter = TimedKey(binding.searchBar.daysEventName, count)
      CountdownFragment.getViewModel(fragment).itemsLiveData.value = counter
      PlaceholderHolder.putString(AppUtils.decode(byteArrayOf(), 142), GsonUtils.toJson(counter))
    }
    CountdownFragment.setViewVisible(fragment, false)
    CountdownFragment.getViewModel(fragment).setEnabled(false)
    (fragment.binding as CountdownBinding).searchBar.binding.input.setText("")
    (fragment.binding as CountdownBinding).dateHeader.setCheckBoxState(false)
  }
}
