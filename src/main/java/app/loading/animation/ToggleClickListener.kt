/*
 * On each click, this advances the view model's state and logs one of two decoded events,
 * depending on the fragment's current step.
 */
package app.loading.animation

import android.view.View
import app.event.listener.Logger
import hidden.StringDecoder
import hidden.StringDecoder as TextDecoder

class ToggleClickListener(private val fragment: LoadingFragment) : View.OnClickListener {

	override fun onClick(view: View?) {
		fragment.loadingViewModel.advanceState()
		// The step is read after advanceState runs. Step 0 logs the first event, and any other
		// value logs the second.
		if (fragment.currentStep == 0)
			Logger.lazyInstance.value.emitEvent(StringDecoder.decode(byteArrayOf(), 124.toInt()))
		else
			Logger.lazyInstance.value.emitEvent(TextDecoder.decode(byteArrayOf(), 69.toInt()))
	}

}
