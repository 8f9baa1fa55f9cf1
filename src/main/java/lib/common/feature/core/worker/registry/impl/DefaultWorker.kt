/*
 * A concrete worker whose id is always 0; its start and stop only flip running.
 */
package lib.common.feature.core.worker.registry.impl

/**
 * The worker the home screen starts (com.app.main.MainActivity.initListeners). The tree does not say what work it
 * does; it only runs between start() and stop().
 */
class DefaultWorker : Worker() {
    override fun workerId(): Int = 0
}
