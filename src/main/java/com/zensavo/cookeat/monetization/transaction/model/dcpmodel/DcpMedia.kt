/*
 * Raw model of a media item with its id, original, thumbnail and type, all nullable.
 */
package com.zensavo.cookeat.monetization.transaction.model.dcpmodel

data class DcpMedia(
    val id: String?,
    val original: String?,
    val thumbnail: String?,
    val type: String?
)
