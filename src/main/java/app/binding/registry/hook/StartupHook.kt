/*
 * execute is a suspend function, so only a coroutine can call it.
 */
package app.binding.registry.hook

import app.binding.base.MapperBase

/** An entry of app.binding.registry.MapperRegistry that AppStarter.start runs (off the main thread) when present. */
abstract class StartupHook : MapperBase() {
    abstract suspend fun execute()
}
