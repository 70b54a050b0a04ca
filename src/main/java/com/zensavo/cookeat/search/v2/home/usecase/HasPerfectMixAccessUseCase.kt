package com.zensavo.cookeat.search.v2.home.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability

import io.reactivex.Single

/**
 * Returns availability of Perfect Mix digital service
 */
interface HasPerfectMixAccessUseCase {
    /**
     * Emits Available, NotPurchased or NotAvailable for the Perfect Mix service.
     */
    operator fun invoke(): Single<DigitalServiceAvailability>
}
