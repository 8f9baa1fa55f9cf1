package app.epidemic.model

import com.google.gson.annotations.SerializedName

// 数据返回类
data class GeoResponse(
    @SerializedName("country") val countries: Map<String, String>,
    @SerializedName("city") val cities: List<RegionEpidemicStats>,
    @SerializedName("time") private val timestamp: Long
)
