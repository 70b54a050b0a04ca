/*
 * Resolves Perfect Mix availability by first asking whether the tile should be shown. Only for
 * premium brands where the tile shows does it read the service status for the PerfectMix key. That
 * status maps to Available, to NotPurchased carrying the plan id, or to NotAvailable. In every
 * other case the answer is Available exactly when the tile should be shown.
 */
package com.zensavo.cookeat.search.v2.home.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability.Available
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability.NotAvailable
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability.NotPurchased
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.perfectmix.usecase.ShouldDisplayPerfectMixTileUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase

import io.reactivex.Single

class HasPerfectMixAccessUseCaseImpl internal constructor(
    private val shouldDisplayPerfectMixTile: ShouldDisplayPerfectMixTileUseCase,
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val getServiceStatus: GetServiceStatusUseCase
) : HasPerfectMixAccessUseCase {

    override fun invoke(): Single<DigitalServiceAvailability> = shouldDisplayPerfectMixTile.invoke()
        .flatMap { shouldDisplayPerfectMix ->
            val isPremium = isBrandPremium.invoke()
            if (isPremium && shouldDisplayPerfectMix) {
                getServiceStatus.invoke(ServiceType.PerfectMix.key).flatMap {
                    val status: DigitalServiceAvailability = when {
                        // An inactive service gives NotAvailable whatever its premium status is.
                        it.isActive -> when (it.premiumStatus) {
                            is PremiumStatus.Purchased,
                            PremiumStatus.Free -> Available
                            is PremiumStatus.NotPurchased -> NotPurchased((it.premiumStatus as PremiumStatus.NotPurchased).planId)
                            else -> NotAvailable
                        }
                        else -> NotAvailable
                    }
                    Single.just(status)
                }
            } else {
                // Not premium with the tile shown gives Available without reading the service
                // status. Premium with the tile hidden gives NotAvailable.
                Single.fromCallable<DigitalServiceAvailability> {
                    when (shouldDisplayPerfectMix) {
                        true -> Available
                        else -> NotAvailable
                    }
                }
            }
        }
}
