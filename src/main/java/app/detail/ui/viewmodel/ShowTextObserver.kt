/*
 * Writes the count in decimal into binding.titleView; a null value writes an empty string,
 * blanking the title.
 */
package app.detail.ui.viewmodel

import androidx.lifecycle.Observer

/** Shows the countdown's count as the timer page's title text (as TextObserver does for text). Written from its caller (TimerFragment). */
class ShowTextObserver(private val fragment: TimerFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        fragment.binding.titleView.text = value?.toString() ?: ""
    }
}
