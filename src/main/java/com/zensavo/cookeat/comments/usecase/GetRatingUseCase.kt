package com.zensavo.cookeat.comments.usecase

import io.reactivex.Maybe

/**
 * Gives the rating the user gave a recipe; empty when the user has not rated it.
 */
interface GetRatingUseCase {
    operator fun invoke(recipeFunctionalId: String): Maybe<Float>
}
