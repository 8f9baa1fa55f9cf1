/*
 * Settings for a loader in which the target class, logger and action are Callables, so each value
 * is computed only when call() is invoked.
 */
package app.router

import app.log.AppLog
import java.util.concurrent.Callable

data class LoaderConfig(
    val enabled: Boolean = false,
    val target: RouteTarget,
    val targetClass: Callable<Class<*>>,
    val handler: Callable<AppLog.TaggedLogger?> = Callable { AppLog.default },
    val async: Boolean = false,
    val debug: Boolean = false,
    val action: Callable<String?> = DefaultActionProvider
)
