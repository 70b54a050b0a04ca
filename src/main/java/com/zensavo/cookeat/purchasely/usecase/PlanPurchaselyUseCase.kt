package com.zensavo.cookeat.purchasely.usecase

import io.reactivex.Single

/**
 * Looks up the store plan [vendorId] to get its localized price.
 */
interface PlanPurchaselyUseCase {
    operator fun invoke(vendorId: String): Single<PlanPurchaselyUseCaseImpl.PurchaselyPlanResult>
}
