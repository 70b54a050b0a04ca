package com.zensavo.cookeat.monetization.purchasely.usecase

import io.reactivex.Single

/**
 * Emits the content id handed to the Purchasely paywall.
 */
interface GetPurchaselyContentIdUseCase {
    operator fun invoke(): Single<String>
}
