/*
 * Holds one localized domain entry parsed by Gson, reaching its media through the nested resource
 * media object.
 */
package com.zensavo.cookeat.inspiration.api.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteLocalizedDomain(

        @SerializedName("key")
        val key: String? = null,

        @SerializedName("marketingName")
        val marketingName: String? = null,

        @SerializedName("resourceMedia")
        val resourceMedia: RemoteLocalizedDomainResourceMedia? = null,

        @SerializedName("redirectionUrl")
        val redirectionUrl: String? = null,

        @SerializedName("description")
        val description: String? = null
)
