package app.data.provider.store

import app.parcel.model.ItemBatch

/** Keeps one [ItemBatch] (implemented by app.data.provider.impl.JsonPrefsStore, as JSON in MMKV). */
interface PrefsStore {
    /** Saves [batch]; false when it could not be written. */
    fun save(batch: ItemBatch): Boolean

    /** The saved batch, or null when there is none. */
    fun load(): ItemBatch?
}
