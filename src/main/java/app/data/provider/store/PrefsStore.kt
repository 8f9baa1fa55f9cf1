package app.data.provider.store

import app.parcel.model.ItemBatch

/** Store of the pending event batch: [JsonPrefsStore][app.data.provider.impl.JsonPrefsStore] keeps it as JSON. Written from its implementer. */
interface PrefsStore {
    fun save(batch: ItemBatch): Boolean

    fun load(): ItemBatch?
}
