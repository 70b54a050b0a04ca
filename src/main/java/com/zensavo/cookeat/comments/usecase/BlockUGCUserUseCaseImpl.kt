/*
 * Blocks a UGC user through the comment repository and, only once that Completable completes,
 * deletes the saved suggestion recipe id. If blocking fails, the deletion is skipped and the error
 * reaches the subscriber.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.SuggestionRepository
import com.zensavo.cookeat.modrecipes.ui.ugc.usecase.BlockUGCUserUseCase
import io.reactivex.Completable

class BlockUGCUserUseCaseImpl(
    private val commentRepository: CommentRepository,
    private val suggestionRepository: SuggestionRepository
) : BlockUGCUserUseCase {

    /**
     * Remove saved suggestions id when user has been blocked
     */
    override fun invoke(functionalId: String): Completable =
        commentRepository.blockUser(functionalId)
            .doOnComplete {
                // Delete saved suggestion recipe id
                suggestionRepository.deleteSavedSuggestionRecipe()
            }
}
