package app.settings2.base

// A feature code of the cache set (CacheHub).
data class IdPair(val code: Int)
