package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.model.shared.CommentCreate
import io.reactivex.Completable

/**
 * Posts the user's comment on a recipe.
 */
interface CreateCommentUseCase {
    operator fun invoke(recipeFunctionalId: String, body: CommentCreate): Completable
}
