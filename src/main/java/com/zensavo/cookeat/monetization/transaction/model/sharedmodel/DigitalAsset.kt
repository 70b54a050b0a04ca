/*
 * Shared model of a bought digital asset: key and title are non-null, media is optional.
 */
package com.zensavo.cookeat.monetization.transaction.model.sharedmodel

data class DigitalAsset(
    val key: String,
    val media: Media?,
    val title: String
)
