/*
 * Decides whether a service type may be used: for a premium brand it checks the service status by
 * key, and otherwise it always grants access.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import io.reactivex.Single

internal class HasPremiumServiceAccessUseCaseImpl(
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val getServiceStatus: GetServiceStatusUseCase
) : HasPremiumServiceAccessUseCase {

    /**
     * isBrandPremium is called when invoke runs, not when the returned Single is subscribed.
     */
    override fun invoke(type: ServiceType): Single<Boolean> = if (isBrandPremium()) {
        getServiceStatus(type.key).flatMap { serviceStatus ->
            Single.just(serviceStatus.isActive && (serviceStatus.premiumStatus is PremiumStatus.Purchased || serviceStatus.premiumStatus == PremiumStatus.Free))
        }
    } else {
        Single.just(true)
    }
}
