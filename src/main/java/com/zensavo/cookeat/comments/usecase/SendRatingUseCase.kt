package com.zensavo.cookeat.comments.usecase

import io.reactivex.Completable

/**
 * Rates a recipe for the user.
 */
interface SendRatingUseCase {
    operator fun invoke(recipeFunctionalId: String, rating: Float): Completable
}
