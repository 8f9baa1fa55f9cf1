/*
 * Consumer2 callback that receives a StateItem, passes it to the owner's loopAnimator and then
 * starts that animator.
 */
package app.wallpaper.ring

import app.wallpaper.live.ring.AdConfig as RingWallpaperService
import app.anim.core.Consumer2
import app.anim.core.StateItem

class ActivityCallback(private val owner: RingWallpaperService.OverlayWindow) : Consumer2 {
    override fun accept(obj: Any) {
        // The cast throws ClassCastException if any object other than a StateItem is passed in.
        val stateItem = obj as StateItem
        owner.apply {
            loopAnimator.setState(stateItem)
            loopAnimator.start()
        }
    }
}
