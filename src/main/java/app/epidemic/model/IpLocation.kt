/*
 * Holds one IP geolocation lookup result that Gson fills from JSON, each property bound to its key
 * by SerializedName.
 */
package app.epidemic.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets private fields by reflection, but only city is readable outside the class, though
 * equals and toString still use every field.
 */
data class IpLocation(
    @SerializedName("adcode") private val adcode: String,
    @SerializedName("city") val city: String,
    @SerializedName("country") private val country: String,
    @SerializedName("district") private val district: String,
    @SerializedName("info") private val info: String,
    @SerializedName("infocode") private val infocode: String,
    @SerializedName("ip") private val ip: String,
    @SerializedName("isp") private val isp: String,
    @SerializedName("location") private val location: String,
    @SerializedName("province") private val province: String,
    @SerializedName("status") private val status: String
)
