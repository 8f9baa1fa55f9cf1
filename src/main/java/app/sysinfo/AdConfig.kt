package app.sysinfo

import kotlinx.coroutines.MainScope

object AdConfig {
    @JvmField
    val mainScope = lazy { MainScope() }
}
