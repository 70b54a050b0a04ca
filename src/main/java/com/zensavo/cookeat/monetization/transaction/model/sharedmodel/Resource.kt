/*
 * Shared model of an unlocked resource; its media is required and its type is parsed.
 */
package com.zensavo.cookeat.monetization.transaction.model.sharedmodel

data class Resource(
    val domain: String,
    val key: String,
    val media: Media,
    val title: String,
    val type: DigitalAssetType
)
