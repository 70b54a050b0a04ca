/*
 * Models the programs JSON as Gson reads it, with field names matched through SerializedName.
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null; GetProgramsCallbackAdapter replaces each null before caching.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.remote.bean

import com.google.gson.annotations.SerializedName

/**
 * A program as the content platform sends it. Same fields as the cached RealmProgram.
 */
data class DcpProgram(
    @SerializedName("key") val key: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("resourceMedia") val resourceMedia: DcpResourceMedia? = null,
    @SerializedName("parameterSettings") val parameterSettings: List<DcpParameterSetting>? = null,
    @SerializedName("cookingPreferences") val cookingPreferences: List<String>? = null
) {

    /**
     * A program's media: an identifier and the URLs of the picture.
     */
    data class DcpResourceMedia(
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("media") val media: DcpMedia? = null
    )

    data class DcpMedia(
        @SerializedName("key") val key: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("original") val original: String? = null,
        @SerializedName("thumbnail") val thumbnail: String? = null
    )

    /**
     * Only key and defaultValue reach Program; name is stored only in the cache.
     */
    data class DcpParameterSetting(
        @SerializedName("key") val key: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("defaultValue") val defaultValue: String? = null
    )
}
