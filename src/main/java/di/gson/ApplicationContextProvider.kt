/*
 * Each get() builds an AppIconLoader by passing the provided Application to
 * ImageLoader.toIconLoader and casting the result.
 */
package di.gson

import android.app.Application
import app.core.common.base.shared.icon.AppIconLoader
import app.image.loader.ImageLoader
import javax.inject.Provider

class ApplicationContextProvider(
    val holder: DependencyHolder,
    val applicationProvider: Provider<Application?>
) : Provider<AppIconLoader?> {
    override fun get(): AppIconLoader {
        return ImageLoader.toIconLoader(applicationProvider.get()) as AppIconLoader
    }
}
