/*
 * Drives the write-comment screen's state, validation and publishing through the MVI stages of
 * AbsMviViewModel. User intents and the Create lifecycle event map to actions, and handleAction
 * turns each action into action results, calling the rating and comment use cases for a publish.
 * handleActionResult turns those results into partial states or one-off events, and reduce folds
 * the partial states into WriteCommentState. Rating and comment intents carry both values, so the
 * rating-error and publish-button flags come from the intent rather than from stored state.
 * Analytics events include the search query id and position only when the recipe is in search.
 */
package com.zensavo.cookeat.comments.ui.write

import com.zensavo.cookeat.R
import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.comments.model.shared.CommentCreate
import com.zensavo.cookeat.comments.model.shared.CommentStatus
import com.zensavo.cookeat.comments.ui.write.analytics.WriteCommentAnalyticsDictionary
import com.zensavo.cookeat.comments.usecase.CreateCommentUseCase
import com.zensavo.cookeat.comments.usecase.SendRatingUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Maps a star count to its label string resource. For example, 3 gives the three-star string,
 * while 0, negatives or anything above 5 give R.string.empty.
 */
fun Int.mapToHumanValue(): Int = when (this) {
    1 -> R.string.common_comments_rate_value_first_star
    2 -> R.string.common_comments_rate_value_two_star
    3 -> R.string.common_comments_rate_value_three_star
    4 -> R.string.common_comments_rate_value_four_star
    5 -> R.string.common_comments_rate_value_five_star
    else -> R.string.empty
}

/**
 * recipeFunctionalId keys every rating, comment and analytics call. The three search use cases are
 * read only to fill analytics fields.
 */
class WriteCommentViewModel(
    private val recipeFunctionalId: String,
    private val createComment: CreateCommentUseCase,
    private val sendRating: SendRatingUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<
    WriteCommentContract.WriteCommentUserIntent,
    WriteCommentViewModel.WriteCommentAction,
    WriteCommentViewModel.WriteCommentActionResult,
    WriteCommentViewModel.WriteCommentPartialState,
    WriteCommentContract.WriteCommentState,
    WriteCommentContract.WriteCommentEvent
    >() {

    // The rating starts at 0 with hasRatingError false, so no error shows before the user has rated.
    override fun createInitialState(): WriteCommentContract.WriteCommentState =
        WriteCommentContract.WriteCommentState(
            hasRatingError = false,
            ratingDescription = R.string.empty,
            comment = "",
            rating = 0,
            isPublishButtonEnabled = false,
            isLoading = false,
            hasRequestError = false
        )

    // Only Create adds an action, so the page-load analytics event is sent once per Create; other
    // lifecycle events fall back to the base mapping.
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<WriteCommentAction> =
        when (lifecycleEvent) {
            MviLifecycleEvent.Create -> listOf(WriteCommentAction.SendAnalyticsLoadPageEvent)
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    // Each intent maps to exactly one action, wrapped in a single-element list.
    override fun userIntentToActions(userIntent: WriteCommentContract.WriteCommentUserIntent): List<WriteCommentAction> =
        when (userIntent) {
            WriteCommentContract.WriteCommentUserIntent.CloseWriteComment -> WriteCommentAction.CloseWriteComment.toList()
            is WriteCommentContract.WriteCommentUserIntent.OnRatingChanged -> WriteCommentAction.OnRatingChanged(userIntent.rating, userIntent.comment).toList()
            is WriteCommentContract.WriteCommentUserIntent.OnCommentChanged -> WriteCommentAction.OnCommentChanged(userIntent.comment, userIntent.rating).toList()
            is WriteCommentContract.WriteCommentUserIntent.AddCommentClick -> WriteCommentAction.PublishComment(userIntent.comment, userIntent.rating).toList()
        }

    override fun handleAction(action: WriteCommentAction) {
        when (action) {
            WriteCommentAction.CloseWriteComment -> publishActionResult(WriteCommentActionResult.CloseWriteComment)

            is WriteCommentAction.OnRatingChanged -> {
                // Example: rating 0 with comment "ok" gives the empty description, hasError true
                // and an enabled button.
                publishActionResult(
                    WriteCommentActionResult.RatingUpdated(
                        rating = action.rating,
                        ratingDescription = action.rating.mapToHumanValue(),
                        hasError = action.rating.hasRatingError(),
                        isPublishButtonEnabled = isPublishButtonEnabled(action.rating, action.comment)
                    )
                )
            }

            is WriteCommentAction.OnCommentChanged -> {
                // The rating passed in only recomputes hasError and the button flag; the rating
                // stored in state is left as it was.
                publishActionResult(
                    WriteCommentActionResult.CommentUpdated(
                        comment = action.comment,
                        hasError = action.rating.hasRatingError(),
                        isPublishButtonEnabled = isPublishButtonEnabled(action.rating, action.comment)
                    )
                )
            }

            is WriteCommentAction.PublishComment -> {
                // A rating below 1 stops here without publishing any result, so state stays
                // unchanged and no request is made.
                if (!action.rating.hasRatingError()) {
                    // The use cases take a Float, so a rating of 4 becomes 4.0f.
                    val rating = action.rating.toFloat()

                    // Loading is shown before either request starts. Only OnRequestError clears
                    // it, because a successful publish ends with an event instead of a state
                    // change.
                    publishActionResult(WriteCommentActionResult.ShowLoading)
                    // The emptiness check uses the trimmed text, and only the trimmed text is
                    // sent as the comment.
                    if (action.comment.isNotBlank()) {
                        sendCommentWithRate(rating, action.comment.trim())
                    } else {
                        // Rating only: no comment is created
                        val sendRatingCompletable = sendRating.invoke(recipeFunctionalId, rating)
                            .doOnComplete {
                                // This runs only after the rating request completes, so a failed
                                // rating logs no PostComment event.
                                val currentQueryId =
                                    if (isInSearch()) getCurrentQueryId() else ""
                                val recipePosition =
                                    if (isInSearch()) getRecipeSearchPosition() else -1
                                eventCollector.collectEvent(
                                    WriteCommentAnalyticsDictionary.CustomEvent.PostComment(
                                        rating = rating,
                                        comment = action.comment,
                                        recipeId = recipeFunctionalId,
                                        queryId = currentQueryId,
                                        recipeSearchPosition = recipePosition
                                    ).toGsEvent()
                                )
                            }
                        // The subscription is held until the view model is cleared. Success
                        // publishes CommentPublished, which the fragment turns into navigating up;
                        // any failure sets the request-error state.
                        addToViewModelClearedDisposables(
                            sendRatingCompletable.subscribeBy(
                                onError = { publishActionResult(WriteCommentActionResult.OnPostRequestError) },
                                onComplete = {
                                    publishActionResult(WriteCommentActionResult.CommentPublished)
                                }
                            )
                        )
                    }
                }
            }
            WriteCommentAction.SendAnalyticsLoadPageEvent -> {
                // Outside search, the event gets an empty query id and a position of -1.
                val currentQueryId = if (isInSearch()) getCurrentQueryId() else ""
                val recipePosition =
                    if (isInSearch()) getRecipeSearchPosition() else -1
                eventCollector.collectPageLoad(
                    WriteCommentAnalyticsDictionary.PageLoad.WriteComment(
                        recipeId = recipeFunctionalId,
                        queryId = currentQueryId,
                        recipeSearchPosition = recipePosition
                    )
                )
            }
        }
    }

    // Either a positive rating or any non-empty text, even whitespace, enables the button. For
    // example, rating 0 with "" gives false, and rating 0 with " " gives true.
    private fun isPublishButtonEnabled(rating: Int, comment: String): Boolean =
        (rating > 0) || comment.isNotEmpty()

    // Chains the rating request, the PostComment analytics event and the comment creation, so the
    // comment is created only after the rating succeeds.
    private fun sendCommentWithRate(rating: Float, comment: String) {
        // Completable.defer postpones calling createComment until the rating Completable
        // completes. If the rating fails, createComment is never invoked.
        val sendRatingCompletable = sendRating.invoke(recipeFunctionalId, rating)
            .doOnComplete {
                val currentQueryId = if (isInSearch()) getCurrentQueryId() else ""
                val recipePosition =
                    if (isInSearch()) getRecipeSearchPosition() else -1
                eventCollector.collectEvent(
                    WriteCommentAnalyticsDictionary.CustomEvent.PostComment(
                        rating = rating,
                        comment = comment,
                        recipeId = recipeFunctionalId,
                        queryId = currentQueryId,
                        recipeSearchPosition = recipePosition
                    ).toGsEvent()
                )
            }
            .andThen(Completable.defer { createComment.invoke(recipeFunctionalId, CommentCreate(comment, CommentStatus.PENDING.value)) })

        // An error from either the rating or the comment request reaches this single onError, and
        // onComplete fires only after both succeed.
        addToViewModelClearedDisposables(
            sendRatingCompletable.subscribeBy(
                onError = { publishActionResult(WriteCommentActionResult.OnPostRequestError) },
                onComplete = { publishActionResult(WriteCommentActionResult.CommentPublished) }
            )
        )
    }

    // Only CloseWriteComment and CommentPublished become events; every other result becomes a
    // partial state for reduce.
    override fun handleActionResult(actionResult: WriteCommentActionResult) {
        when (actionResult) {
            WriteCommentActionResult.CloseWriteComment -> publishEvent(WriteCommentContract.WriteCommentEvent.CloseWriteComment)

            is WriteCommentActionResult.CommentUpdated -> publishPartialState(
                WriteCommentPartialState.NewComment(
                    actionResult.comment,
                    actionResult.hasError,
                    actionResult.isPublishButtonEnabled
                )
            )

            is WriteCommentActionResult.RatingUpdated -> publishPartialState(
                WriteCommentPartialState.NewRating(
                    actionResult.rating,
                    actionResult.ratingDescription,
                    hasError = actionResult.hasError,
                    isPublishButtonEnabled = actionResult.isPublishButtonEnabled
                )
            )

            WriteCommentActionResult.CommentPublished -> {
                publishEvent(WriteCommentContract.WriteCommentEvent.CommentPublished)
            }
            WriteCommentActionResult.ShowLoading -> publishPartialState(WriteCommentPartialState.ShowLoading)
            WriteCommentActionResult.OnPostRequestError -> publishPartialState(WriteCommentPartialState.OnRequestError)
        }
    }

    // Each branch copies only the fields its partial state owns. For example, NewComment leaves
    // rating and ratingDescription untouched.
    override fun reduce(
        currentState: WriteCommentContract.WriteCommentState,
        partialState: WriteCommentPartialState
    ): WriteCommentContract.WriteCommentState =
        when (partialState) {
            is WriteCommentPartialState.NewComment -> currentState.copy(
                hasRatingError = partialState.hasError,
                comment = partialState.comment,
                isPublishButtonEnabled = partialState.isPublishButtonEnabled
            )

            is WriteCommentPartialState.NewRating -> currentState.copy(
                rating = partialState.rating,
                ratingDescription = partialState.ratingDescription,
                hasRatingError = partialState.hasError,
                isPublishButtonEnabled = partialState.isPublishButtonEnabled
            )

            WriteCommentPartialState.ShowLoading -> currentState.copy(isLoading = true)
            // isLoading goes back to false here, and no branch of reduce sets hasRequestError back
            // to false.
            WriteCommentPartialState.OnRequestError -> currentState.copy(isLoading = false, hasRequestError = true)
        }

    // A rating must be at least one star
    private fun Int.hasRatingError(): Boolean = this < 1

    // Actions are the units of work handleAction runs. Comment and rating travel together, so each
    // handler needs no stored state.
    sealed class WriteCommentAction : MviAction {
        data object CloseWriteComment : WriteCommentAction()
        data class OnRatingChanged(val rating: Int, val comment: String) : WriteCommentAction()
        data class OnCommentChanged(val comment: String, val rating: Int) : WriteCommentAction()
        data object SendAnalyticsLoadPageEvent : WriteCommentAction()
        data class PublishComment(val comment: String, val rating: Int) : WriteCommentAction()
    }

    // Results are published by handleAction, some synchronously and some later from request
    // callbacks.
    sealed class WriteCommentActionResult : MviActionResult {
        data object CloseWriteComment : WriteCommentActionResult()
        data class RatingUpdated(
            val rating: Int,
            val ratingDescription: Int,
            val hasError: Boolean,
            val isPublishButtonEnabled: Boolean
        ) :
            WriteCommentActionResult()

        data object OnPostRequestError : WriteCommentActionResult()
        data object ShowLoading : WriteCommentActionResult()
        data class CommentUpdated(val comment: String, val hasError: Boolean, val isPublishButtonEnabled: Boolean) :
            WriteCommentActionResult()

        data object CommentPublished : WriteCommentActionResult()
    }

    // Partial states are the only inputs reduce accepts.
    sealed class WriteCommentPartialState : MviPartialState {
        data class NewComment(val comment: String, val hasError: Boolean, val isPublishButtonEnabled: Boolean) :
            WriteCommentPartialState()

        data class NewRating(
            val rating: Int, val ratingDescription: Int,
            val hasError: Boolean,
            val isPublishButtonEnabled: Boolean
        ) :
            WriteCommentPartialState()

        data object ShowLoading : WriteCommentPartialState()
        data object OnRequestError : WriteCommentPartialState()
    }
}
