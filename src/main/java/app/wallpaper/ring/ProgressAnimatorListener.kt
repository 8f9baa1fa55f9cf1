/*
 * Update listener that copies each Int value an animator produces into the owner's animatedValue.
 */
package app.wallpaper.ring

import app.wallpaper.live.ring.AdConfig as RingWallpaperService
import android.animation.ValueAnimator

class ProgressAnimatorListener(private val owner: RingWallpaperService.OverlayWindow) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        owner.apply {
            val value = animator?.animatedValue
            // Values that are not Int, such as those from a float animator, are dropped and leave
            // animatedValue unchanged.
            if (value is Int) {
                animatedValue = value
            }
        }
    }
}
