/*
 * The list envelope of a DCP pack response; the packs sit under content.
 */
package com.zensavo.cookeat.pack.model.remote

import com.google.gson.annotations.SerializedName

data class DcpPackListWrapper(
    @SerializedName("content") val content: List<DcpPackContent>
)
