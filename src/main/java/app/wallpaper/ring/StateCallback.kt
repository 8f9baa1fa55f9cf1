package app.wallpaper.ring

import app.widget.anim.Consumer2
import app.widget.anim.StateItem

class StateCallback(private val owner: RingWallpaperService.RingEngine) : Consumer2 {
    override fun accept(obj: Any) {
        owner.lowSector = obj as StateItem
    }
}
