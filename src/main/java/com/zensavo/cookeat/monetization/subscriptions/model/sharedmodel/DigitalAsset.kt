/*
 * Shared model of a digital asset: a non-null id and optional resources.
 */
package com.zensavo.cookeat.monetization.subscriptions.model.sharedmodel

data class DigitalAsset(
    val digitalAssetId: String,
    val resource: List<Resource>?
)
