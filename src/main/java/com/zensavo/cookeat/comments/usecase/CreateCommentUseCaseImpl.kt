/*
 * Posts a comment by handing the recipe ID and body straight to the comment repository; the
 * returned Completable is the repository's own, unchanged.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.cookeat.comments.model.shared.CommentCreate
import io.reactivex.Completable

class CreateCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : CreateCommentUseCase {
    override fun invoke(recipeFunctionalId: String, body: CommentCreate): Completable = commentRepository.createComment(recipeFunctionalId, body)
}
