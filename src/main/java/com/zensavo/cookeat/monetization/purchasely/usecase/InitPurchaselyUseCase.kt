package com.zensavo.cookeat.monetization.purchasely.usecase

/**
 * Starts the Purchasely SDK.
 */
interface InitPurchaselyUseCase {
    operator fun invoke()
}
