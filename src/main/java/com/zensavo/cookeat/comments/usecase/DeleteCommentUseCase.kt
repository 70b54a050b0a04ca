package com.zensavo.cookeat.comments.usecase

import io.reactivex.Completable

/**
 * Deletes one of the user's comments.
 */
interface DeleteCommentUseCase {
    operator fun invoke(commentFunctionalId: String): Completable
}
