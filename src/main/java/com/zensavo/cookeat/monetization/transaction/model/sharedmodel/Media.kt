/*
 * Shared model of a media item; unlike DcpMedia, all four fields are non-null.
 */
package com.zensavo.cookeat.monetization.transaction.model.sharedmodel

data class Media(
    val id: String,
    val original: String,
    val thumbnail: String,
    val type: String
)
