package com.zensavo.cookeat.monetization.transaction.model.sharedmodel

/**
 * One purchase: the digital asset bought, its date in epoch milliseconds and the resources it
 * unlocks.
 */
data class Transaction(
    val digitalAsset: DigitalAsset,
    val purchaseDate: Long,
    val resources: List<Resource>
)
