package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.model.shared.CommentUpdate
import io.reactivex.Completable

/**
 * Replaces the text of one of the user's comments.
 */
interface UpdateCommentUseCase {
    operator fun invoke(commentFunctionalId: String, body: CommentUpdate): Completable
}
