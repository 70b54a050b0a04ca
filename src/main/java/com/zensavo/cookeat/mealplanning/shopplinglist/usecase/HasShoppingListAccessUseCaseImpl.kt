/*
 * Grants shopping-list access outright when the brand is not premium. For a premium brand, access
 * requires the shopping-list service to be active with a Purchased or Free premium status.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import io.reactivex.Single

internal class HasShoppingListAccessUseCaseImpl(
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val getServiceStatus: GetServiceStatusUseCase
) : HasShoppingListAccessUseCase {

    override operator fun invoke(): Single<Boolean> =
        isBrandPremium().takeIf { it }?.let {
            getServiceStatus(ServiceType.ShoppingList.key).flatMap { service ->
                if (service.isActive) {
                    // Any other premium status yields false, as does an inactive service.
                    when (service.premiumStatus) {
                        is PremiumStatus.Purchased, PremiumStatus.Free -> Single.just(true)
                        else -> Single.just(false)
                    }
                } else {
                    Single.just(false)
                }
            }
        } ?: Single.just(true)
}
