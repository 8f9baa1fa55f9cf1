package app.cache.entry

/**
 * The ad request/result types of the ad layer. Only the nested types that app.ads.SessionStore names are here:
 * the ad/dialog layer (branch "events") writes the whole class, which replaces this file.
 */
class EventInfo {
    /** The tag of an ad result (SessionStore.liveData). */
    class EntryTag

    /** An ad request (the value of SessionStore's CacheEntry callbacks). */
    class CacheRequest
}
