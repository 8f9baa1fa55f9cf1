/*
 * Acts on a numeric code from the countdown screen: 0 disables the view model, and 1 shows a view
 * and hides the soft keyboard for the search bar's window.
 */
package app.countdown.ui

import hidden.StringDecoder as AppUtils
import android.view.inputmethod.InputMethodManager
import app.wifi.binding.CountdownBinding

class BoostFragment(val fragment: CountdownFragment) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    // Codes other than 0 and 1 do nothing.
    when ((param as Number).toInt()) {
      0 -> CountdownFragment.getViewModel(fragment).setEnabled(false)
      1 -> {
        CountdownFragment.setViewVisible(fragment, true)
        val inputMethodManager: InputMethodManager = fragment.requireContext().getSystemService(InputMethodManager::class.java) as InputMethodManager
        // The flag 0 asks for no special hide options.
        inputMethodManager.hideSoftInputFromWindow((fragment.binding as CountdownBinding).searchBar.windowToken, 0)
      }
    }
  }
}
