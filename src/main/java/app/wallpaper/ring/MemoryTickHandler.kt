/*
 * Handler callback that advances one frame of the owning OverlayWindow per message. While
 * tapAnimator is idle, it samples system memory use every tenth tick and animates progress toward
 * that value with fadeAnimator. It then recolours, scrolls the wave and redraws, and it stops the
 * thread once the window is no longer visible.
 */
package app.wallpaper.ring

import app.wallpaper.live.ring.AdConfig as RingWallpaperService
import android.app.ActivityManager
import android.os.Handler
import android.os.Message

class MemoryTickHandler(private val owner: RingWallpaperService.OverlayWindow) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        owner.apply {
            // Messages are ignored while tapAnimator runs, so tickCount and waveOffset pause
            // during that time too.
            if (!tapAnimator.isRunning) {
                // Refresh the memory usage every 10 ticks
                if (++tickCount >= 10) {
                    tickCount = 0
                    val memInfo = ActivityManager.MemoryInfo()
                    val activityManager =
                        activityManagerLazy.value as ActivityManager
                    activityManager.getMemoryInfo(memInfo)
                    val total = memInfo.totalMem
                    // Used percentage is 100 minus the available share. For example, 3 GB
                    // available of 8 GB gives 100 - 37 = 63. Multiplying total by 1.0f makes the
                    // division floating-point, not Long division.
                    val used = 100 - (100 * (memInfo.availMem / (total * 1.0f))).toInt()
                    // Cancelling first means the new run starts from the current progress and does
                    // not compete with an earlier one.
                    fadeAnimator.cancel()
                    fadeAnimator.setIntValues(progress, used)
                    fadeAnimator.start()
                }
                updateColors(progress)
                // Wave scroll
                waveOffset += toPixels(5.0f).toInt()
                // Wraps back by four radii to keep the offset inside one period; with radius 50,
                // an offset of 203 becomes 3.
                if (waveOffset >= circle.radius * 4) waveOffset = (waveOffset - circle.radius * 4).toInt()
                drawFrame()
                if (!visible) stopThread()
            }
        }
        // Returning true marks the message as handled, whether or not a frame was drawn.
        return true
    }
}
