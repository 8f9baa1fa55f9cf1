/*
 * Consumer2 callback that stores the received StateItem as the owner's lowSector; any other
 * argument type throws ClassCastException.
 */
package app.wallpaper.ring

import app.wallpaper.live.ring.AdConfig as RingWallpaperService
import app.anim.core.Consumer2
import app.anim.core.StateItem

class StateCallback(private val owner: RingWallpaperService.OverlayWindow) : Consumer2 {
    override fun accept(obj: Any) {
        owner.lowSector = obj as StateItem
    }
}
