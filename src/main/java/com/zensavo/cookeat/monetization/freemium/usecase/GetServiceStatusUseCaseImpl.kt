/*
 * Looks up one digital service by key and never emits an error: an unknown key and a failed load
 * both yield an inactive, NotAvailable service that carries the requested key.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.monetization.freemium.api.DigitalServiceRepository
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import io.reactivex.Single

internal class GetServiceStatusUseCaseImpl(
    private val repo: DigitalServiceRepository
) : GetServiceStatusUseCase {

    override fun invoke(key: String): Single<DigitalService> =
        repo.getDigitalServices()
            .map { digitalServices ->
                digitalServices.firstOrNull { it.key == key } ?: DigitalService(key, false, PremiumStatus.NotAvailable)
            }.onErrorReturnItem(DigitalService(key, false, PremiumStatus.NotAvailable))
}
