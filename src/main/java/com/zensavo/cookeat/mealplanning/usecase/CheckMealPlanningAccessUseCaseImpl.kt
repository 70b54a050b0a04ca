/*
 * Decides whether meal planning can be used by combining a synchronous brand-premium flag and a
 * synchronous local enable flag. Only when both hold does it fetch the remote service status. That
 * status is then mapped to a DigitalServiceAvailability, which carries the plan id when the
 * service is not purchased.
 */
package com.zensavo.cookeat.mealplanning.usecase

import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase

import io.reactivex.Single

class CheckMealPlanningAccessUseCaseImpl(
    private val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase,
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val getServiceStatus: GetServiceStatusUseCase
) : CheckMealPlanningAccessUseCase {

  override fun invoke(): Single<DigitalServiceAvailability> =
      if (isBrandPremium() && isMealPlanningServiceEnabled()) {
        // Only this branch fetches the status. An inactive service yields NotAvailable whatever
        // its premium status is, while Purchased and Free both grant access.
        getServiceStatus(ServiceType.MealPlanning.key).flatMap { service ->
          if (service.isActive) {
            when (service.premiumStatus) {
              is PremiumStatus.Purchased -> Single.just(DigitalServiceAvailability.Available)
              is PremiumStatus.Free -> Single.just(DigitalServiceAvailability.Available)
              is PremiumStatus.NotPurchased ->
                Single.just(DigitalServiceAvailability.NotPurchased((service.premiumStatus as PremiumStatus.NotPurchased).planId))
              is PremiumStatus.NotAvailable -> Single.just(DigitalServiceAvailability.NotAvailable)
            }
          } else Single.just(DigitalServiceAvailability.NotAvailable)
        }
      } else {
        // Reached when the brand is not premium or the feature is disabled. For example, a
        // non-premium brand with the feature enabled gives Available without any status lookup,
        // while a premium brand with it disabled gives NotAvailable.
        if (isMealPlanningServiceEnabled()) {
          Single.just(DigitalServiceAvailability.Available)
        } else {
          Single.just(DigitalServiceAvailability.NotAvailable)
        }
      }

}
