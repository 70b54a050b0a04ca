/*
 * Defines the state, events and user intents that a write-comment screen exchanges under the MVI
 * model: intents bring form input in, while state and events go out.
 */
package com.zensavo.cookeat.comments.ui.write

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent

interface WriteCommentContract {

    /**
     * Holds everything the form shows, with separate flags for a rating error and a request error.
     */
    data class WriteCommentState(
        val rating: Int,
        val ratingDescription: Int,
        val hasRatingError: Boolean,
        val comment: String,
        val isLoading: Boolean,
        val isPublishButtonEnabled: Boolean,
        val hasRequestError: Boolean,
    ) : MviState

    /**
     * Events are kept apart from the state and mark two outcomes, a publish done or a close
     * requested.
     */
    sealed class WriteCommentEvent : MviEvent {
        data object CommentPublished : WriteCommentEvent()
        data object CloseWriteComment : WriteCommentEvent()
    }

    sealed class WriteCommentUserIntent : MviUserIntent {
        data object CloseWriteComment : WriteCommentUserIntent()
        /**
         * Each form intent carries both comment and rating, so the handler always gets both form
         * values.
         */
        data class AddCommentClick(val comment: String, val rating: Int) : WriteCommentUserIntent()
        data class OnCommentChanged(val comment: String, val rating: Int) : WriteCommentUserIntent()
        /**
         * The order here is rating then comment, the reverse of OnCommentChanged, so named
         * arguments keep the two from being swapped.
         */
        data class OnRatingChanged(val rating: Int, val comment: String) : WriteCommentUserIntent()
    }
}
