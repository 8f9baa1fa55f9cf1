/*
 * Stores each item it receives as the window's highSector, replacing any earlier value; nothing
 * else happens.
 */
package app.wallpaper.ring

import app.wallpaper.live.ring.AdConfig as OverlayWallpaperService
import app.media.model.Consumer2
import app.anim.core.StateItem

class SecondaryValueSetter(private val window: OverlayWallpaperService.OverlayWindow) : Consumer2<StateItem> {
    override fun accept(value: StateItem) {
        window.highSector = value
    }
}
