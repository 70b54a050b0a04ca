package com.zensavo.cookeat.dislikedfood.ui.information.usecase

import io.reactivex.Single

/**
 * Emits true until the user has seen the explanation of the category switches once.
 */
interface ShouldDisplayDislikedFoodInformationUseCase {
    operator fun invoke(): Single<Boolean>
}
