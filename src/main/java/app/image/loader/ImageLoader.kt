/*
 * Builds a new AppIconLoader for the given application on every call.
 */
package app.image.loader

import android.app.Application
import app.core.common.base.shared.icon.AppIconLoader

object ImageLoader {
	/** The icon loader for the application (di.gson.ApplicationContextProvider). */
	@JvmStatic
	fun toIconLoader(application : Application?) : AppIconLoader = AppIconLoader(application)
}
