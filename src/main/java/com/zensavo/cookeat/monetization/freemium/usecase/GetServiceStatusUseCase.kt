/*
 * Declares a use case that looks up a DigitalService by its key string through a Single.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import io.reactivex.Single

interface GetServiceStatusUseCase {
    operator fun invoke(key: String): Single<DigitalService>
}
