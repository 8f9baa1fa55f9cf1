package app.binding.observe

import app.config.util.ConfigKeys as ConfigLogger
import app.logging.BaseLogger

/** The loggers the session tasks name as BaseLogger.log's category. */
object LogCategory {
    /** The config logger (tag ConfigKeys.key), which ConfigSyncTask also writes through. */
    val ConfigKeys: BaseLogger get() = ConfigLogger.INSTANCE
}
