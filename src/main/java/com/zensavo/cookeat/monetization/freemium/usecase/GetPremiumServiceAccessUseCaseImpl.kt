/*
 * Picks one digital service from the repository's list, preferring one that is not yet purchased;
 * repository errors reach the caller unchanged.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.monetization.freemium.api.DigitalServiceRepository
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import io.reactivex.Single

internal class GetPremiumServiceAccessUseCaseImpl(
    private val repo: DigitalServiceRepository
) : GetPremiumServiceAccessUseCase {

    override fun invoke(): Single<DigitalService> =
        repo.getDigitalServices()
            .map {
                // An empty list yields a placeholder of the Empty type that is inactive and
                // NotAvailable, rather than an error.
                if (it.isNotEmpty()) {
                    // Example: for [Purchased A, NotPurchased B, NotPurchased C] this gives B; if
                    // no entry is NotPurchased, it falls back to the first item.
                    it.firstOrNull { ds -> ds.premiumStatus is PremiumStatus.NotPurchased }
                            ?: it.first()
                } else DigitalService(ServiceType.Empty.key, false, PremiumStatus.NotAvailable)
            }
}
