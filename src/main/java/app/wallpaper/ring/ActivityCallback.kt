package app.wallpaper.ring

import app.widget.anim.Consumer2
import app.widget.anim.StateItem

class ActivityCallback(private val owner: RingWallpaperService.RingEngine) : Consumer2 {
    override fun accept(obj: Any) {
        val stateItem = obj as StateItem
        owner.apply {
            loopAnimator.setState(stateItem)
            loopAnimator.start()
        }
    }
}
