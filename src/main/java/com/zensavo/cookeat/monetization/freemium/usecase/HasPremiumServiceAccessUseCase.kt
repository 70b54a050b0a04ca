/*
 * Declares a use case that answers, through a Single, whether access to a given ServiceType is
 * granted.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import io.reactivex.Single

interface HasPremiumServiceAccessUseCase {
    operator fun invoke(service: ServiceType): Single<Boolean>
}
