/*
 * Holds process-wide state; workers() hands out the map itself, not a copy, so writes through it
 * land in the registry.
 */
package lib.common.feature.core.worker.registry

import lib.common.feature.core.worker.registry.impl.Worker

/** The running workers by id, the ids in start order, and the key of the keyed worker last started. */
object WorkerRegistry {
    private val workerMap = HashMap<Int, Worker>()

    val workerIds = ArrayList<Int>()

    var activeKey: String? = null

    fun workers(): MutableMap<Int, Worker> = workerMap
}
