package app.epidemic.model

import com.google.gson.annotations.SerializedName as oOOOo0oo

// 数据返回类
data class GeoResponse(
    @oOOOo0oo("country") val countries: Map<String, String>,
    @oOOOo0oo("city") val cities: List<RegionEpidemicStats>,
    @oOOOo0oo("time") private val timestamp: Long
)
