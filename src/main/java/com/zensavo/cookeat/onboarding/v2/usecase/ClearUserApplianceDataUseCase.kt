/*
 * Contract for wiping the user's saved appliance data, reported as a Completable.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

import io.reactivex.Completable

interface ClearUserApplianceDataUseCase {

    operator fun invoke(): Completable
}
