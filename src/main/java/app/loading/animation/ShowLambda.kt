/*
 * Sets the fragment's button state to enabled through LoadingFragment.updateButtonState, but only
 * while no animation has started.
 */
package app.loading.animation

import app.wifi.binding.LoadingViews

class ShowLambda(
	private val fragment: LoadingFragment,
	private val holder: LoadingViews,
) : () -> Unit {

	override fun invoke() {
		if (!fragment.animationStarted)
			LoadingFragment.updateButtonState(fragment, holder, true)
	}

}
