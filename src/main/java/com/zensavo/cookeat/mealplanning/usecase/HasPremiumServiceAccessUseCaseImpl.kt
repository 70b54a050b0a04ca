/*
 * Decides access to a premium service. Brands that are not premium always get true without any
 * lookup, while for premium brands the answer depends on the fetched status of that service type.
 */
package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase

import io.reactivex.Single

class HasPremiumServiceAccessUseCaseImpl(
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val getServiceStatus: GetServiceStatusUseCase
) : HasPremiumServiceAccessUseCase {

  override fun invoke(type: ServiceType): Single<Boolean> =
      if (isBrandPremium()) {
        // True only when the service is active and its status is Purchased or Free; any other
        // status, such as NotPurchased or NotAvailable, gives false.
        getServiceStatus(type.key).flatMap { service ->
          Single.just(
            service.isActive && when (service.premiumStatus) {
              is PremiumStatus.Purchased -> true
              is PremiumStatus.Free -> true
              else -> false
            }
          )
        }
      } else {
        Single.just(true)
      }
}
