/*
 * Pushes each animation frame's value into the window's progress; the cast assumes the animator
 * emits Int values, otherwise it throws.
 */
package app.wallpaper.ring

import app.wallpaper.live.ring.AdConfig as OverlayWallpaperService
import android.animation.ValueAnimator

class AlphaUpdateListener(
    private val window: OverlayWallpaperService.OverlayWindow
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        window.progress = animation.animatedValue as Int
    }
}
