/*
 * Updates a comment by forwarding its functional ID and the new body to the repository, whose
 * Completable is returned without any added operators.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.cookeat.comments.model.shared.CommentUpdate
import io.reactivex.Completable

class UpdateCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : UpdateCommentUseCase {
    override fun invoke(commentFunctionalId: String, body: CommentUpdate): Completable = commentRepository.updateComment(commentFunctionalId, body)
}
