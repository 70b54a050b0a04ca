/*
 * Reports whether disliked food is enabled by passing the call straight to the local digital
 * service data source, with no extra logic.
 */
package com.zensavo.cookeat.dislikedfood.usecase

import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource

class IsDislikedFoodServiceEnabledUseCaseImpl
    constructor(
        private val localDataSource: DigitalServiceLocalDataSource,
    ) : IsDislikedFoodServiceEnabledUseCase {
        override fun invoke() = localDataSource.isDislikedFoodEnabled()
    }
