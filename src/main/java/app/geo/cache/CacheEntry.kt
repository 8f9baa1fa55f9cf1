package app.geo.cache

import app.epidemic.model.GeoResponse

// 缓存实体类
data class CacheEntry(
    var response: GeoResponse,
    var timestamp: Long = System.currentTimeMillis()
)
