/*
 * Sends a recipe rating through the repository, passing ID and value unchanged and returning its
 * Completable.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import io.reactivex.Completable

class SendRatingUseCaseImpl(
    private val commentRepository: CommentRepository
) : SendRatingUseCase {
    override fun invoke(recipeFunctionalId: String, rating: Float): Completable = commentRepository.sendRating(recipeFunctionalId, rating)
}
