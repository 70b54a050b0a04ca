package com.zensavo.cookeat.dislikedfood.usecase

/**
 * Returns whether the disliked foods service is enabled.
 */
interface IsDislikedFoodServiceEnabledUseCase {
    operator fun invoke(): Boolean
}
