/*
 * Decides whether the adaptation service can be used by fetching its status and mapping it to an
 * availability value. When the personalized flag is off, no fetch happens. Otherwise the fetched
 * status goes through mapping, a timeout, logging and an error fallback. Because of the fallback,
 * the returned Single does not end in an error and settles on NotAvailable when anything fails.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Seconds to wait for the status before the timeout makes the chain fall back to NotAvailable.
 */
private const val TIMEOUT_GET_ADAPTATION_SERVICE_AVAILABILITY = 10L

class HasAdaptationAccessUseCaseImpl(
    private val getServiceStatus: GetServiceStatusUseCase
) : HasAdaptationAccessUseCase {

    override fun invoke(isPersonalizedAdaptationEnabled: Boolean): Single<DigitalServiceAvailability> {
        return if (isPersonalizedAdaptationEnabled) {
            getServiceStatus(ServiceType.Adaptation.key)
                .flatMap { digitalService ->
                    val hasServiceAvailability = when {
                        // Checked first, so an inactive service reads as NotAvailable even when
                        // its status is Purchased or Free.
                        digitalService.isActive == false -> DigitalServiceAvailability.NotAvailable
                        digitalService.premiumStatus is PremiumStatus.Purchased ||
                            digitalService.premiumStatus == PremiumStatus.Free -> DigitalServiceAvailability.Available
                        // Keeps the unpurchased plan's id in the result; any other premium status
                        // falls through to NotAvailable.
                        digitalService.premiumStatus is PremiumStatus.NotPurchased -> DigitalServiceAvailability.NotPurchased(
                            (digitalService.premiumStatus as PremiumStatus.NotPurchased).planId
                        )
                        else -> DigitalServiceAvailability.NotAvailable
                    }
                    // The timeout, logging and fallback below wrap the whole fetch-and-map chain,
                    // so a slow or failing fetch is logged and becomes NotAvailable.
                    Single.just(hasServiceAvailability)
                }.timeout(TIMEOUT_GET_ADAPTATION_SERVICE_AVAILABILITY, TimeUnit.SECONDS)
                .doOnError { e: Throwable? ->
                    Timber.e(e, "Error while retrieving adaptation's digital service object...")
                }
                .onErrorReturnItem(DigitalServiceAvailability.NotAvailable)
        } else {
            Single.just(DigitalServiceAvailability.NotAvailable)
        }
    }
}
