/*
 * Copies each emitted character sequence into the title view of the fragment's binding.
 */
package app.detail.ui.viewmodel

import androidx.lifecycle.Observer

class TextObserver(val fragmentHost: TimerFragment) : Observer<CharSequence> {
    override fun onChanged(t: CharSequence) {
        val index = TimerFragment.initialIndex
        fragmentHost.binding.titleView.text = t
    }
}
