/*
 * Animator listener that asks the given overlay window to draw a new frame once the animation
 * ends; only onAnimationEnd is overridden.
 */
package app.wallpaper.ring

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.wallpaper.live.ring.AdConfig as OverlayWallpaperService

// End listener of the tap animation: the overlay (maskWidth wide) goes and the ring is drawn again
class HostFragment(
    private val window: OverlayWallpaperService.OverlayWindow,
    private val maskWidth: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        window.drawFrame()
    }
}
