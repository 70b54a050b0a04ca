/*
 * Describes one media item inside a localized domain's resource media, as Gson reads it from JSON.
 */
package com.zensavo.cookeat.inspiration.api.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteLocalizedDomainMedia(
        @SerializedName("key")
        val key: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("original")
        val original: String? = null,
        @SerializedName("thumbnail")
        val thumbnail: String? = null,
        @SerializedName("creationDate")
        val creationDate: String? = null,
        @SerializedName("isDisabled")
        val isDisabled: Boolean? = null
)
