package app.lifecycle.queue.context

import task.SelectionStore

fun <T> SelectionStore.readThrough(key: Any): T? {
    if (SelectionStore.instance == null) {
        SelectionStore.instance = SelectionStore(null)
    }
    val db = SelectionStore.instance!!
    // A found entry is written back to the store before it is returned.
    val hit = db.probe(key)?.also { db.refresh(key, it) }
    @Suppress("UNCHECKED_CAST")
    return hit as? T
}
