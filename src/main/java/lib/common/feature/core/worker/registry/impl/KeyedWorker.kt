package lib.common.feature.core.worker.registry.impl

/** A worker that also carries a key; WorkerRegistry.activeKey remembers it. */
abstract class KeyedWorker(val key: String) : Worker()
