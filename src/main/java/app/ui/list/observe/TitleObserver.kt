/*
 * Observer that copies each emitted status string into the bound page's title text.
 */
package app.ui.list.observe

import androidx.lifecycle.Observer
import app.wifi.binding.PageBinding2

class TitleObserver(binding: PageBinding2) : Observer<String> {

    val binding = binding

    override fun onChanged(status: String) {
        binding.titleText.text = status
    }
}
