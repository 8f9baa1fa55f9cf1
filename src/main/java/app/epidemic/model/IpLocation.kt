package app.epidemic.model

import com.google.gson.annotations.SerializedName as oOOOo0oo

data class IpLocation(
    @oOOOo0oo("adcode") private val adcode: String,
    @oOOOo0oo("city") val city: String,
    @oOOOo0oo("country") private val country: String,
    @oOOOo0oo("district") private val district: String,
    @oOOOo0oo("info") private val info: String,
    @oOOOo0oo("infocode") private val infocode: String,
    @oOOOo0oo("ip") private val ip: String,
    @oOOOo0oo("isp") private val isp: String,
    @oOOOo0oo("location") private val location: String,
    @oOOOo0oo("province") private val province: String,
    @oOOOo0oo("status") private val status: String
)
