package di.gson

import app.core.AppInitializer
import app.core.common.base.shared.config.AppSettings

class DependencyHolder(
    val dependencyA: AppInitializer,
    val dependencyB: AppSettings
) {
}
