/*
 * Stores applicationContext rather than the given context, so no activity is held; the fields stay
 * null and 0 until initialize runs.
 */
package imageloader

import android.content.Context

/** Image loader set-up that ScreenMetrics runs once: it keeps the application context and the given size. */
object ImageLoader {
	var context : Context? = null
	var size = 0
	
	@JvmStatic
	fun initialize(context : Context, size : Int) {
		this.context = context.applicationContext
		this.size = size
	}
}
