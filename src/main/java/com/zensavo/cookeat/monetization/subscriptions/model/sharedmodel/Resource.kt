/*
 * Shared model of a digital asset resource, with its type already parsed into a DigitalAssetType.
 */
package com.zensavo.cookeat.monetization.subscriptions.model.sharedmodel

import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.DigitalAssetType

data class Resource(
    val type: DigitalAssetType
)
