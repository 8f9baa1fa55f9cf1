package app.cache.entry.request

/**
 * The status of an ad cache entry (CacheEntry.tag). Only the type is here: the ad/dialog layer (branch "events")
 * writes its values, which replace this file.
 */
class EntryStatus
