/*
 * Reacts to each observed step number by logging an event, storing the step on the fragment and
 * restyling the two step buttons so that only the matching one looks active.
 */
package app.loading.animation

import android.easy.simpler.rightists.R
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.event.listener.Logger
import app.wifi.binding.LoadingViews
import hidden.StringDecoder
import hidden.StringDecoder as TextDecoder

class StateObserver(
	private val fragment: LoadingFragment,
	private val binding: LoadingViews,
) : Observer<Int> {

	override fun onChanged(integer: Int) {
		Logger.lazyInstance.value.emitEvent(TextDecoder.decode(byteArrayOf(), 174.toInt()))

		// ToggleClickListener reads this stored value to choose which event to log.
		fragment.currentStep = integer
		// Highlights the button that belongs to the current step
		with(binding) {
			// Step 0 gives this button drawable cf2 and white text, and any other value gives it
			// gca and a decoded colour. For example, step 2 leaves both buttons in the inactive
			// style.
			firstStepButton.background = ContextCompat.getDrawable(
				fragment.requireContext(),
				if (integer == 0) R.drawable.cf2 else R.drawable.gca
			)
			firstStepButton.setTextColor(if (integer == 0) Color.WHITE else Color.parseColor(StringDecoder.decode(byteArrayOf(), 172.toInt())))
			secondStepButton.background = ContextCompat.getDrawable(
				fragment.requireContext(),
				if (integer == 1) R.drawable.cf2 else R.drawable.gca
			)
			// Works the same way as the first button, but is active only for step 1.
			secondStepButton.setTextColor(if (integer == 1) Color.WHITE else Color.parseColor(TextDecoder.decode(byteArrayOf(), 16.toInt())))
		}
	}

}
