/*
 * Toggles the fragment's wallpaper state by taking the opposite of wallpaperApplied. Disabling
 * always proceeds, while enabling proceeds only when the active live wallpaper comes from this
 * app's package. Proceeding broadcasts the new state locally, updates the fragment icon and shows
 * a toast when enabling.
 */
package app.main.navigation

import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import hidden.StringDecoder as EncodedStrings
import hidden.StringDecoder

class WallpaperToggleLambda(val fragment: WallpaperFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val newState = !fragment.wallpaperApplied

        // 检查当前壁纸
        val context = fragment.context
        // wallpaperInfo is null for a static wallpaper, and context is null when the fragment is
        // detached; either case leaves hasWallpaper false.
        val capable = context?.let { WallpaperManager.getInstance(it)?.wallpaperInfo }

        val hasWallpaper = capable != null && capable.packageName == context?.packageName

        if (!newState || hasWallpaper) {
            // 广播壁纸修改结果
            val action = EncodedStrings.decode(byteArrayOf(), 106)
            // One string serves as both the intent action and the extra key.
            val key = action
            val value: Boolean = newState
            val intent = Intent().apply {
                this.action = action
                putExtra(key, value)
            }
            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(intent)

            fragment.updateWallpaperIcon(newState)
            if (newState)
                Toast.makeText(fragment.activity, StringDecoder.decode(byteArrayOf(), 194), Toast.LENGTH_SHORT).show()
        }
    }
}
