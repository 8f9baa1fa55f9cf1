package app.wallpaper.ring

import app.animation.drawable.Consumer2
import app.animation.drawable.StateItem

class SecondaryValueSetter(private val window: OverlayWallpaperService.OverlayWindow) : Consumer2<StateItem> {
    override fun accept(value: StateItem) {
        window.highSector = value
    }
}
