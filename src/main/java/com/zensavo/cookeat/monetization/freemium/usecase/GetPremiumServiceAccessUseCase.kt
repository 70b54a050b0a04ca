/*
 * Declares a use case that supplies one DigitalService, chosen by its implementation, through a
 * Single.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import io.reactivex.Single

interface GetPremiumServiceAccessUseCase {
    operator fun invoke(): Single<DigitalService>
}
