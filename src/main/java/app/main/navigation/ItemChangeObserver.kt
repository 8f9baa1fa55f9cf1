/*
 * Observes an item position, logs it, and asks the fragment's typeRegistry to redraw the item at
 * that position.
 */
package app.main.navigation

import androidx.lifecycle.Observer
import hidden.StringDecoder as EncodedStrings
import app.util2.DebugLog

class ItemChangeObserver(
    private val fragment: WallpaperFragment,
) : Observer<Int> {
    override fun onChanged(value: Int) {
        DebugLog.log(EncodedStrings.decode(byteArrayOf(), 58), EncodedStrings.decode(byteArrayOf(), 65) + value)
        // Negative positions are only logged, never passed on.
        if (value < 0) return

        fragment.typeRegistry.notifyItemChanged(value)
    }
}
