/*
 * Looks up a Purchasely plan by vendor id and emits its localized full price as a purchased-plan
 * result, or passes on the SDK error.
 */
package com.zensavo.cookeat.purchasely.usecase

import com.zensavo.modcore.extension.rx.safeOnError
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.purchasely.ext.Purchasely
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PlanPurchaselyUseCaseImpl: PlanPurchaselyUseCase{

    sealed class PurchaselyPlanResult {
        data class PurchaselyPlanPurchased(val price: String) : PurchaselyPlanResult()
    }

    override operator fun invoke(vendorId: String): Single<PurchaselyPlanResult> {
        // Nothing runs until subscription, and then the SDK call starts on the IO scheduler. A
        // null plan falls back to an empty price.
        return Single.create<PurchaselyPlanResult> { emitter ->
           Purchasely.plan(vendorId,
            onSuccess = { plan ->
                val price = plan?.localizedFullPrice() ?: ""
                emitter.safeOnSuccess(PurchaselyPlanResult.PurchaselyPlanPurchased(price))
            },
            onError = { error ->
                emitter.safeOnError(error)
            })
        }.subscribeOn(Schedulers.io())
    }
}
