/*
 * Keeps only a running flag; a subclass that overrides start or stop must call super, or running
 * goes stale.
 */
package lib.common.feature.core.worker.registry.impl

/** A background worker of the home screen, known by its id; start() and stop() turn it on and off. */
abstract class Worker {
    var running = false

    abstract fun workerId(): Int

    open fun start() {
        running = true
    }

    open fun stop() {
        running = false
    }
}
