/*
 * instance returns the object itself, so every caller shares the one config.
 */
package app.epidemic.callback

/** The epidemic page's shared config object, as DetailViewModel asks for it (EpidemicConfig.instance). */
object EpidemicConfig {
    val instance: EpidemicConfig get() = this
}
