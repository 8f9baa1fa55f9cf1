package app.wallpaper.ring

import app.wallpaper.live.ring.AdConfig as RingWallpaperService
import hidden.StringDecoder

// Posts a tick to the engine's handler every 100 ms until the draw thread is interrupted
class UiRefreshTask(private val owner: RingWallpaperService.OverlayWindow) : Runnable {
    override fun run() {
        try {
            while (owner.drawThread?.isInterrupted != true) {
                owner.handler.sendEmptyMessage(1)
                Thread.sleep(100)
            }
        } catch (e: Exception) {
            owner.getLogger().debug("",
                StringDecoder.decode(
                    byteArrayOf(),
                    83
                ) + e.printStackTrace())
        }
    }
}
