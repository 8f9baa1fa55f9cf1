/*
 * Maps a fraction onto the music stream's volume steps.
 */
package app.ui.list.click

import android.content.Context
import android.media.AudioManager
import kotlin.math.roundToInt

/** Sets the media volume to a fraction (0..1) of its maximum: a row's weight, or 1 for the full-volume button. */
class ProgressHelper(context: Context) {
    private val audioManager = context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun setVolumeFraction(fraction: Float) {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Example: a maximum of 15 and a fraction of 0.5 give 7.5, which rounds to 8. Flags 0
        // means no volume UI is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (max * fraction).roundToInt(), 0)
    }
}
