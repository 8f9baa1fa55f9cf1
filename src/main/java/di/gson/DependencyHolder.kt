/*
 * Exposes an AppInitializer and an AppSettings as public Java fields.
 */
package di.gson

import app.core.AppInitializer
import app.core.BoostFragment as AppSettings

class DependencyHolder(
    @JvmField val dependencyA: AppInitializer,
    @JvmField val dependencyB: AppSettings
) {
}
