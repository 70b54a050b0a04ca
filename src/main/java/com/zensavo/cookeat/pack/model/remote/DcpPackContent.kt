/*
 * Gson shapes of a pack as the DCP returns it. Gson does not enforce Kotlin nullability, so a key
 * missing from the JSON leaves even a non-null field such as name null.
 */
package com.zensavo.cookeat.pack.model.remote

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DcpPackContent(
    @SerializedName("key") val key: String,
    @SerializedName("name") val name: String,
    @SerializedName("domain") val domain: String,
    @SerializedName("description") val description: String?,
    @SerializedName("publicationDate") val publicationDate: Date?,
    @SerializedName("media") val media: DcpPackMedia?,
    @SerializedName("premiumData") val premiumStatus: DcpPremiumData
)

data class DcpPackMedia(
    @SerializedName("original") val original: String?
)
