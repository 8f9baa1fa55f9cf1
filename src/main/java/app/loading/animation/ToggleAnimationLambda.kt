/*
 * Switches the screen to the toggle animation: it disables the button state, hides the overlay,
 * starts or resumes the toggle animation and cancels the loading animation if it is running.
 */
package app.loading.animation

import app.wifi.binding.LoadingViews
import android.view.View

class ToggleAnimationLambda(
	private val fragment: LoadingFragment,
	private val holder: LoadingViews,
) : () -> Unit {

	override fun invoke() {
		LoadingFragment.updateButtonState(fragment, holder, false)
		val animationView = holder.overlay
		animationView.setVisibility(View.GONE)

		holder.toggleAnimation.apply {
			// A progress above zero means the animation has already played, so it continues from
			// that point instead of restarting from the beginning.
			if (progress > 0f)
				resumeAnimation()
			else
				playAnimation()
		}
		holder.loadingAnimation.apply {
			if (isAnimating)
				cancelAnimation()
		}
	}

}
