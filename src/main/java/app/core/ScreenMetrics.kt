/*
 * Holds the application context and screen size, reading each dimension once. Initialising the
 * object also starts ImageLoader, which needs AppContextHolder's component already set.
 */
package app.core

import android.content.Context
import imageloader.ImageLoader

object ScreenMetrics {
	val appContextLazy = lazy { AppContextHolder.application }
	
	val context : Context
		get() = appContextLazy.value
	
	var cachedWidth = 0
	val width : Int
		get() {
			// A value of 0 means not yet read, so a display that reports 0 is re-read on every
			// access.
			if (cachedWidth == 0) cachedWidth = context.resources.displayMetrics.widthPixels
			return cachedWidth
		}
	
	var cachedHeight = 0
	val height : Int
		get() {
			if (cachedHeight == 0) cachedHeight = context.resources.displayMetrics.heightPixels
			return cachedHeight
		}
	
	var cachedValue = 0
	
	init {
		ImageLoader.initialize(context, 48)
	}
}
