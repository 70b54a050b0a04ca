/*
 * Sends the like-or-dislike request through the repository and maps its result to the shared
 * CommentLike model with toSharedModel, so callers receive only that model.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.cookeat.comments.model.mapper.toSharedModel
import com.zensavo.cookeat.comments.model.shared.CommentLike
import io.reactivex.Single

class LikeOrDislikeCommentUseCaseImpl(
    private val commentRepository: CommentRepository
) : LikeOrDislikeCommentUseCase {
    override operator fun invoke(commentId: String): Single<CommentLike> =
        commentRepository.likeOrDislikeComment(commentId = commentId)
            .map { it.toSharedModel() }
}
