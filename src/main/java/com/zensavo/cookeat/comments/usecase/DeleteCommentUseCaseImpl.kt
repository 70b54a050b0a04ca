/*
 * Deletes a comment by passing its functional ID to the repository and returning the repository's
 * Completable as is.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import io.reactivex.Completable

class DeleteCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : DeleteCommentUseCase {
    override fun invoke(commentFunctionalId: String): Completable = commentRepository.deleteComment(commentFunctionalId)
}
