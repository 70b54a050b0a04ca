/*
 * Declares a use case that supplies a single ButtonPlusServices value through a Single.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import io.reactivex.Single

interface GetButtonPlusServicesUseCase {
    operator fun invoke(): Single<ButtonPlusServices>
}
