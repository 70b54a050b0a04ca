package com.zensavo.cookeat.usecase

import io.reactivex.Single

/**
 * Whether the user has declared at least one appliance.
 */
interface DoesUserHaveAppliancesUseCase {
    operator fun invoke(): Single<Boolean>
}
