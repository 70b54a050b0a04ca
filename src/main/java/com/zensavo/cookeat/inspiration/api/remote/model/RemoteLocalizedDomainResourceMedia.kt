/*
 * Wraps a media item with its identifier and cover flag, linking a localized domain to its media.
 */
package com.zensavo.cookeat.inspiration.api.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteLocalizedDomainResourceMedia(

        @SerializedName("identifier")
        val identifier: String? = null,

        @SerializedName("isCover")
        val isCover: Boolean? = null,

        @SerializedName("media")
        val media: RemoteLocalizedDomainMedia? = null
)
