/*
 * Declares a use case that emits a single boolean for the profile's disliked-food check.
 */
package com.zensavo.cookeat.usecase

import io.reactivex.Single

internal interface CheckShouldShowDislikedFoodForProfileUseCase {
    operator fun invoke(): Single<Boolean>
}
