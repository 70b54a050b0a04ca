/*
 * Reads the user's rating of a recipe straight from the repository, returning its Maybe unchanged.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import io.reactivex.Maybe

class GetRatingUseCaseImpl(
    private val commentRepository: CommentRepository
) : GetRatingUseCase {
    override fun invoke(recipeFunctionalId: String): Maybe<Float> = commentRepository.getRating(recipeFunctionalId)
}
