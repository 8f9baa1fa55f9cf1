package app.loading.animation

import app.wifi.binding.LoadingViews
import android.view.View

class ToggleAnimationLambda(
	private val fragment: LoadingFragment,
	private val holder: LoadingViews,
) : () -> Unit {

	override fun invoke() {
		fragment.updateButtonState(holder, false)
		val animationView = holder.overlay
		animationView.setVisibility(View.GONE)

		holder.toggleAnimation.apply {
			if (progress > 0f)
				ooOOoO00()
			else
				oOOo0Ooo()
		}
		holder.loadingAnimation.apply {
			if (o00ooOo())
				OooOo0O()
		}
	}

}
