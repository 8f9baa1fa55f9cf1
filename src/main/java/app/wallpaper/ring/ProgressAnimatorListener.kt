package app.wallpaper.ring

import android.animation.ValueAnimator

class ProgressAnimatorListener(private val owner: RingWallpaperService.RingEngine) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        owner.apply {
            val value = animator?.animatedValue
            if (value is Int) {
                animatedValue = value
            }
        }
    }
}
