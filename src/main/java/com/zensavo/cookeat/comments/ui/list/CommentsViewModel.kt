/*
 * Drives the comment list screen of one recipe variant as an MVI view model. Lifecycle events and
 * user intents become actions, and handleAction runs each action and publishes action results.
 * handleActionResult turns each result into a one-off view event, a partial state or nothing, and
 * reduce folds partial states into the screen state. Comment pages load in loadComments and are
 * appended to the loaded list, while a reload first resets the list to Loading so that the next
 * page 0 replaces it. Likes are shown at once and rolled back if the request fails. Each load
 * takes its sort type from the action that triggered it, not from the stored state.
 */
package com.zensavo.cookeat.comments.ui.list

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.cookeat.comments.model.shared.CommentList
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsEvent
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState.CommentListState
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsUserIntent
import com.zensavo.cookeat.comments.ui.list.analytics.CommentListAnalyticsDictionary
import com.zensavo.cookeat.comments.ui.list.analytics.CommentListAnalyticsDictionary.CustomEvent
import com.zensavo.cookeat.comments.usecase.GetCommentListUseCase
import com.zensavo.cookeat.comments.usecase.LikeOrDislikeCommentUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.ugc.usecase.BlockUGCUserUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Screen state is built only in reduce; handleAction and handleActionResult never read or change
 * it. variantId names the recipe variant whose comments are loaded and is the recipe id in
 * page-load analytics. The use cases are called from handleAction and loadComments.
 */
class CommentsViewModel(
    private val variantId: String,
    internal val yieldUnit: String,
    private val getCommentList: GetCommentListUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase,
    private val userApi: UserApi,
    private val blockUGCUser: BlockUGCUserUseCase,
    private val eventCollector: GSEventCollector,
    private val likeOrDislikeComment: LikeOrDislikeCommentUseCase
) : AbsMviViewModel<CommentsUserIntent, CommentsViewModel.CommentsAction, CommentsViewModel.CommentsActionResult, CommentsViewModel.CommentsPartialState, CommentsState, CommentsEvent>() {

    /**
     * The list starts as Loading while isRefreshing is false. isRefreshing becomes true only when
     * Refreshing is reduced, and Success, Empty or Error sets it back.
     */
    override fun createInitialState() = CommentsState(
        commentListState = CommentListState.Loading,
        isRefreshing = false,
        sortType = CommentsSortType.MostRecent,
        isShowingCommentSortDialog = false
    )

    /**
     * Creation starts the first load with the default sort and records one page-load event; every
     * other lifecycle event is left to the base class.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<CommentsAction> =
        when (lifecycleEvent) {
            MviLifecycleEvent.Create ->
                listOf(
                    CommentsAction.LoadInitialComments(),
                    CommentsAction.SendAnalyticsLoadPageEvent
                )
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    /**
     * Each intent maps to the actions listed for it, in that order. Picking a new sort yields
     * three actions: the sort is stored, an analytics event is sent, and page 0 is reloaded with
     * the sort carried by the intent, so the reload does not depend on the stored value. None of
     * the three closes the sort dialog; that takes DismissCommentSortDialogRequested.
     * SeeMoreComment passes its own page and sort, and because pages are appended, those must
     * match what is already shown.
     */
    override fun userIntentToActions(userIntent: CommentsUserIntent): List<CommentsAction> =
        when (userIntent) {
            is CommentsUserIntent.SeeMoreComment ->
                listOf(CommentsAction.LoadComments(userIntent.page, userIntent.sortType))
            is CommentsUserIntent.CloseClick -> listOf(CommentsAction.CloseClick)
            is CommentsUserIntent.ShowBottomSheetClick ->
                listOf(CommentsAction.ShowActionBottomSheet(
                        id = userIntent.id,
                        userId = userIntent.userId,
                        nickname = userIntent.nickname))
            is CommentsUserIntent.BlockUserConfirmationClick ->
                listOf(CommentsAction.BlockUserConfirmationClick(userId = userIntent.userId, nickname = userIntent.nickname))
            is CommentsUserIntent.ReportCommentConfirmationClick ->
                listOf(CommentsAction.ReportCommentConfirmationClick(id = userIntent.id))
            is CommentsUserIntent.ReportUserConfirmationClick ->
                listOf(CommentsAction.ReportUserConfirmationClick(
                        userId = userIntent.userId,
                        nickname = userIntent.nickname))
            is CommentsUserIntent.ReportCommentClick -> listOf(CommentsAction.ReportCommentClick)
            is CommentsUserIntent.ReportUserClick -> listOf(CommentsAction.ReportUserClick)
            is CommentsUserIntent.BlockUserClick ->
                listOf(CommentsAction.BlockUserClick(userId = userIntent.userId, nickname = userIntent.nickname))
            is CommentsUserIntent.AddCommentClick ->
                listOf(CommentsAction.AddComment(userIntent.variantId))
            is CommentsUserIntent.ReloadComments ->
                listOf(CommentsAction.LoadInitialComments(sortType = userIntent.sortType))
            is CommentsUserIntent.LikeClicked ->
                listOf(CommentsAction.LikeOrDislikeComment(userIntent.comment))
            is CommentsUserIntent.NewCommentSortSelected ->
                listOf(
                    CommentsAction.ChangeCommentSort(userIntent.sortType),
                    CommentsAction.SendAnalyticsSortChanged(userIntent.sortType),
                    CommentsAction.LoadInitialComments(userIntent.sortType))
            is CommentsUserIntent.DismissCommentSortDialogRequested ->
                listOf(CommentsAction.DismissSortDialog)
            is CommentsUserIntent.OpenCommentSortDialogRequested ->
                listOf(CommentsAction.OpenSortDialog)
        }

    /**
     * Runs one action. Its side effects are analytics, use-case calls and sign-in checks, and its
     * output goes out through publishActionResult. LoadInitialComments is the exception: it also
     * publishes a partial state directly. Subscriptions are registered with
     * addToViewModelClearedDisposables so that they end with the view model.
     */
    override fun handleAction(action: CommentsAction) {
        when (action) {
            is CommentsAction.LoadComments -> loadComments(action.page, action.sortType)
            is CommentsAction.LoadInitialComments -> {
                // The list must be reset before the request. reduce appends a Success page only to
                // a Loaded list, so after this reset the page 0 result replaces the old comments
                // instead of being added after them. This also keeps isRefreshing set until
                // Success, Empty or Error arrives.
                publishPartialState(CommentsPartialState.Comment.Refreshing)
                loadComments(0, action.sortType)
            }
            is CommentsAction.CloseClick -> publishActionResult(CommentsActionResult.CloseClick)
            is CommentsAction.SendAnalyticsLoadPageEvent -> {
                // Outside search, the event carries an empty query id and position -1; inside
                // search, both come from the current search. isInSearch is called separately for
                // each value.
                val veritasQueryId = if (isInSearch()) getCurrentQueryId() else ""
                val veritasPosition = if (isInSearch()) getRecipeSearchPosition() else -1

                // The page-load event uses the view model's own variantId as the recipe id.
                eventCollector.collectPageLoad(
                    CommentListAnalyticsDictionary.PageLoad.CommentList(
                        recipeId = variantId,
                        queryId = veritasQueryId,
                        recipeSearchPosition = veritasPosition)
                )
                // handleActionResult ignores AnalyticsCollected, so publishing it changes neither
                // state nor events.
                publishActionResult(CommentsActionResult.AnalyticsCollected)
            }
            is CommentsAction.ShowActionBottomSheet -> {
                // The sheet offers three entries in this order: report comment, report user, block
                // user.
                val entries = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
                    .addReportCommentEntry()
                    .addReportUserEntry()
                    .addBlockUserEntry()
                    .build()

                // The id, user id and nickname are passed unchanged into the ShowBottomSheetAction
                // event together with the entries.
                publishActionResult(CommentsActionResult.ShowActionBottomSheetActionResult(
                        entries = entries,
                        id = action.id,
                        userId = action.userId,
                        nickname = action.nickname))
            }
            is CommentsAction.BlockUserConfirmationClick -> {
                // The block request must complete first. Only on completion is the confirmation
                // analytics event collected and UserBlockedSuccess emitted. Any error is turned
                // into a result by BlockUserErrorResultMapper, so the stream ends normally and
                // onNext receives a single result on either path.
                addToViewModelClearedDisposables(
                    blockUGCUser(action.userId)
                        .doOnComplete {
                            eventCollector.collectEvent(CustomEvent.BlockUserConfirmation(action.userId).toGsEvent())
                        }
                        .andThen(Observable.just<CommentsActionResult>(CommentsActionResult.UserBlockedSuccess(nickname = action.nickname)))
                        .onErrorReturn(BlockUserErrorResultMapper)
                        .subscribeBy(onNext = { publishActionResult(it) })
                )
            }
            is CommentsAction.BlockUserClick -> {
                // The tap is recorded before the sign-in check, so it is counted for signed-out
                // users too.
                eventCollector.collectEvent(CustomEvent.BlockUser.toGsEvent())
                if (userApi.isUserAuthenticated()) {
                    // Signed-in users get the confirmation dialog, which carries the user id and
                    // nickname needed by the later BlockUserConfirmationClick.
                    publishActionResult(CommentsActionResult.GoToDialogConfirmation(
                            userId = action.userId,
                            nickname = action.nickname))
                } else {
                    // Signed-out users are sent to sign in and carry the same user id and
                    // nickname.
                    publishActionResult(CommentsActionResult.GoToSignIn(
                            userId = action.userId,
                            nickname = action.nickname))
                }
            }
            is CommentsAction.ReportCommentClick -> {
                // The report-comment tap only collects analytics; it changes no state and raises
                // no event.
                eventCollector.collectEvent(CustomEvent.ReportComment.toGsEvent())
                publishActionResult(CommentsActionResult.AnalyticsCollected)
            }
            is CommentsAction.ReportCommentConfirmationClick -> {
                // A confirmed report collects an analytics event with the comment id. It then
                // publishes CommentedReportedSuccess, which handleActionResult turns into
                // CommentReportedSuccess for the view.
                eventCollector.collectEvent(CustomEvent.ReportCommentConfirmation(commentId = action.id).toGsEvent())
                publishActionResult(CommentsActionResult.CommentedReportedSuccess)
            }
            is CommentsAction.ReportUserClick -> {
                // Like the comment report tap, the user report tap only collects analytics.
                eventCollector.collectEvent(CustomEvent.ReportUser.toGsEvent())
                publishActionResult(CommentsActionResult.AnalyticsCollected)
            }
            is CommentsAction.ReportUserConfirmationClick -> {
                // The analytics event carries the user id, while the success message shown later
                // uses the nickname.
                eventCollector.collectEvent(CustomEvent.ReportUserConfirmation(userId = action.userId).toGsEvent())
                // Two results are published in order. handleActionResult ignores the first, so
                // only the second reaches the view, as UserReportedSuccess.
                publishActionResult(CommentsActionResult.AnalyticsCollected)
                publishActionResult(CommentsActionResult.UserReportedSuccess(nickname = action.nickname))
            }
            is CommentsAction.AddComment -> {

                // This uses the same search context as the page-load event: an empty query id and
                // -1 outside search.
                val veritasQueryId = if (isInSearch()) getCurrentQueryId() else ""
                val veritasPosition = if (isInSearch()) getRecipeSearchPosition() else -1

                // The recipe id here is the variantId from the intent, not the view model's own.
                // The event is collected whether or not the user is signed in.
                eventCollector.collectEvent(CustomEvent.AddComment(
                        recipeId = action.variantId,
                        queryId = veritasQueryId,
                        recipeSearchPosition = veritasPosition
                ).toGsEvent())

                if (userApi.isUserAuthenticated()) {
                    // handleActionResult drops the variantId and emits GoToWriteComment with no
                    // argument.
                    publishActionResult(CommentsActionResult.AddComment(action.variantId))
                } else {
                    publishActionResult(CommentsActionResult.SignInBeforeWriteComment)
                }
            }
            is CommentsAction.LikeOrDislikeComment -> {
                // isLiked is the state after the tap, the inverse of the comment's current flag.
                // Analytics records it even when the user is signed out or the request later
                // fails.
                val isLiked = !action.comment.isLiked
                eventCollector.collectEvent(CustomEvent.LikeComment(
                        commentId = action.comment.id,
                        isLiked = isLiked
                ).toGsEvent())

                if (userApi.isUserAuthenticated()) {
                    // For example, a liked comment with 5 likes predicts 4, and an unliked one
                    // with 5 predicts 6.
                    val predictedLikeCount = if (action.comment.isLiked)
                        action.comment.nbLikes - 1 else action.comment.nbLikes + 1

                    // The predicted state is shown right away and rolled back if the request fails
                    addToViewModelClearedDisposables(
                        likeOrDislikeComment(action.comment.id)
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe {
                                // The prediction is published from doOnSubscribe, when the
                                // subscription starts rather than when a response arrives. On
                                // success nothing more is published, so the prediction stays. On
                                // error, the isLiked and nbLikes captured in this action's comment
                                // are published again.
                                publishActionResult(CommentsActionResult.CommentLikedOrDisliked(
                                    comment = action.comment,
                                    isLiked = isLiked,
                                    likes = predictedLikeCount
                                ))
                            }
                            .subscribeBy(onError = {
                                Timber.e(it)
                                publishActionResult(CommentsActionResult.CommentLikedOrDisliked(
                                        comment = action.comment,
                                        isLiked = action.comment.isLiked,
                                        likes = action.comment.nbLikes))
                            })
                    )
                } else {
                    // Signed-out users see no change in the list; only a sign-in event is raised,
                    // although the like analytics event above was already collected.
                    publishActionResult(CommentsActionResult.SignInBeforeLikeComment)
                }
            }
            is CommentsAction.ChangeCommentSort -> {
                // Only the stored sort changes; the reload that follows is a separate action.
                publishActionResult(CommentsActionResult.CommentSortChanged(action.sortType))
            }
            is CommentsAction.SendAnalyticsSortChanged -> {
                // Records the newly chosen sort; handleActionResult ignores the result.
                eventCollector.collectEvent(CustomEvent.ChangeSortComment(action.commentSort).toGsEvent())
                publishActionResult(CommentsActionResult.AnalyticsCollected)
            }
            // The sort dialog flag changes only through these two actions, their results and
            // reduce.
            CommentsAction.DismissSortDialog -> publishActionResult(CommentsActionResult.CommentSortDialogDismissed)
            CommentsAction.OpenSortDialog -> publishActionResult(CommentsActionResult.CommentSortDialogOpened)
        }
    }

    /**
     * Maps each result to one outcome: a partial state for list loads, likes, sort and dialog
     * changes, a one-off event for navigation and messages, or nothing for AnalyticsCollected.
     */
    override fun handleActionResult(actionResult: CommentsActionResult) {
        when (actionResult) {
            is CommentsActionResult.LoadComments.Empty -> {
                // Empty and Error both replace whatever list was shown, including one that already
                // holds several pages.
                publishPartialState(CommentsPartialState.Comment.Empty)
            }
            is CommentsActionResult.LoadComments.Error -> {
                publishPartialState(CommentsPartialState.Comment.Error)
            }
            is CommentsActionResult.LoadComments.Success -> {
                // currentPage and totalItems come from the result itself; reduce reads totalPages
                // from the CommentList.
                publishPartialState(CommentsPartialState.Comment.Success(
                    actionResult.commentList,
                    actionResult.currentPage,
                    actionResult.totalItems)
                )
            }
            is CommentsActionResult.CloseClick ->
                publishEvent(CommentsEvent.CloseClick)
            is CommentsActionResult.ShowActionBottomSheetActionResult ->
                publishEvent(CommentsEvent.ShowBottomSheetAction(
                        entries = actionResult.entries,
                        id = actionResult.id,
                        userId = actionResult.userId,
                        nickname = actionResult.nickname))
            is CommentsActionResult.GoToSignIn ->
                publishEvent(CommentsEvent.GoToSignIn(
                        userId = actionResult.userId,
                        nickname = actionResult.nickname))
            is CommentsActionResult.GoToDialogConfirmation ->
                publishEvent(CommentsEvent.GoToDialogConfirmation(
                        userId = actionResult.userId,
                        nickname = actionResult.nickname))
            is CommentsActionResult.CommentedReportedSuccess ->
                publishEvent(CommentsEvent.CommentReportedSuccess)
            is CommentsActionResult.UserReportedSuccess ->
                publishEvent(CommentsEvent.UserReportedSuccess(nickname = actionResult.nickname))
            is CommentsActionResult.UserBlockedSuccess ->
                publishEvent(CommentsEvent.UserBlockedSuccess(nickname = actionResult.nickname))
            is CommentsActionResult.UserBlockedError ->
                publishEvent(CommentsEvent.UserBlockedError)
            is CommentsActionResult.AddComment ->
                publishEvent(CommentsEvent.GoToWriteComment)
            is CommentsActionResult.SignInBeforeWriteComment ->
                publishEvent(CommentsEvent.GoToSignInBeforeWriteComment)
            is CommentsActionResult.CommentLikedOrDisliked ->
                publishPartialState(CommentsPartialState.Comment.CommentLikedOrDisliked(
                    comment = actionResult.comment,
                    isLiked = actionResult.isLiked,
                    likes = actionResult.likes
                ))
            is CommentsActionResult.SignInBeforeLikeComment ->
                publishEvent(CommentsEvent.GoToSignInBeforeLikeComment)
            is CommentsActionResult.CommentSortChanged -> publishPartialState(
                CommentsPartialState.Comment.CommentSortChanged(
                    sortType = actionResult.sortType
                ))
            CommentsActionResult.CommentSortDialogDismissed ->
                publishPartialState(CommentsPartialState.Comment.CommentSortDialogDismissed)
            CommentsActionResult.CommentSortDialogOpened ->
                publishPartialState(CommentsPartialState.Comment.CommentSortDialogOpened)
            is CommentsActionResult.AnalyticsCollected -> Unit
        }.exhaustive
    }

    /**
     * Each branch returns a copy of the current state, except a like result that arrives when the
     * list is not Loaded, which returns the state unchanged.
     */
    override fun reduce(currentState: CommentsState, partialState: CommentsPartialState): CommentsState =
        when (partialState) {
            is CommentsPartialState.Comment.Empty ->
                currentState.copy(commentListState = CommentListState.Empty, isRefreshing = false)
            is CommentsPartialState.Comment.Error ->
                currentState.copy(commentListState = CommentListState.Error, isRefreshing = false)
            is CommentsPartialState.Comment.Success -> {
                // Pages accumulate: the new page is appended to the comments already Loaded. In
                // any other list state the list starts empty, so page 0 after Refreshing yields
                // only its own items. Nothing removes duplicates, so loading the same page twice
                // shows its comments twice.
                val comments = (currentState.commentListState as? CommentListState.Loaded)?.commentList?.toMutableList() ?: mutableListOf()
                comments.addAll(partialState.commentList.comments)

                // totalPages and currentPage describe the last page received, while commentList
                // holds every page so far. For example, with 10 comments Loaded and a second page
                // of 10, commentList holds 20 and currentPage is that second page's number.
                val commentListState = CommentListState.Loaded(
                    commentList = comments,
                    totalPages = partialState.commentList.totalPages,
                    currentPage = partialState.currentPage,
                    totalItems = partialState.totalItems)

                // sortType is carried over unchanged; only CommentSortChanged updates the stored
                // sort.
                currentState.copy(
                    commentListState = commentListState,
                    isRefreshing = false,
                    sortType = currentState.sortType
                )
            }
            is CommentsPartialState.Comment.Refreshing ->
                currentState.copy(
                    commentListState = CommentListState.Loading,
                    isRefreshing = true
                )
            is CommentsPartialState.Comment.CommentLikedOrDisliked -> {
                // A like result applies only to a Loaded list. If it arrives while the list is
                // Loading, Empty or Error, it is dropped, and this includes a rollback.
                if (currentState.commentListState is CommentListState.Loaded) {
                    // The list is rebuilt. Every comment whose id matches gets the new count and
                    // flag, and all other comments stay as they are.
                    val modifiedList = currentState.commentListState.commentList.map { comment ->
                        if (comment.id == partialState.comment.id)
                            comment.copy(
                                nbLikes = partialState.likes,
                                isLiked = partialState.isLiked
                            )
                        else
                            comment
                    }
                    // The rest of Loaded, such as pages and totals, is kept; a like does not
                    // change totalItems.
                    currentState.copy(commentListState =
                    (currentState.commentListState.copy(
                        commentList = modifiedList
                    )))
                } else {
                    currentState
                }
            }
            is CommentsPartialState.Comment.CommentSortChanged ->
                currentState.copy(sortType = partialState.sortType)
            // Opening and closing the sort dialog changes only its flag.
            CommentsPartialState.Comment.CommentSortDialogDismissed ->
                currentState.copy(isShowingCommentSortDialog = false)
            CommentsPartialState.Comment.CommentSortDialogOpened ->
                currentState.copy(isShowingCommentSortDialog = true)
        }

    /**
     * page goes both to the use case and to LoadCommentsResultMapper, which also receives this
     * view model; sortType is used only for the request.
     */
    private fun loadComments(
        page: Int,
        sortType: CommentsSortType
    ) {
        // Each call loads a single page. Only an empty first page maps to Empty. A
        // failure is logged and maps to Error, so the stream never ends with an error. The
        // subscription is disposed when the view model is cleared.
        addToViewModelClearedDisposables(getCommentList(variantId, page, sortType)
            .map(LoadCommentsResultMapper(page, this))
            .onErrorReturn {
                Timber.e(it)
                CommentsActionResult.LoadComments.Error
            }
            .subscribeBy(onSuccess = { publishActionResult(it) })
        )
    }

    /**
     * Each action is one unit of work for handleAction. The data objects carry nothing, and the
     * data classes carry the ids, nicknames, page or sort taken from the intent.
     */
    sealed class CommentsAction : MviAction {

        /**
         * The MostRecent default is used by the Create lifecycle action; reloads triggered by
         * intents pass their own sort.
         */
        data class LoadInitialComments(
            val sortType: CommentsSortType = CommentsSortType.MostRecent
        ) : CommentsAction()

        /**
         * Loads one more page, which reduce appends. The first page requested by
         * LoadInitialComments is page 0.
         */
        data class LoadComments(
            val page: Int,
            val sortType: CommentsSortType
        ) : CommentsAction()

        data object SendAnalyticsLoadPageEvent : CommentsAction()

        data object CloseClick : CommentsAction()

        data class ShowActionBottomSheet(
            val id: String,
            val userId: String,
            val nickname: String
        ) : CommentsAction()

        data class BlockUserConfirmationClick(
            val userId: String,
            val nickname: String
        ) : CommentsAction()

        data class ReportCommentConfirmationClick(val id: String) : CommentsAction()

        data class ReportUserConfirmationClick(
            val userId: String,
            val nickname: String
        ) : CommentsAction()

        data object ReportCommentClick : CommentsAction()

        data object ReportUserClick : CommentsAction()

        data class BlockUserClick(
            val userId: String,
            val nickname: String
        ) : CommentsAction()

        data class AddComment(val variantId: String) : CommentsAction()

        /**
         * Holds the comment as it was when tapped. Its isLiked and nbLikes are the base for both
         * the prediction and the rollback.
         */
        data class LikeOrDislikeComment(val comment: Comment) : CommentsAction()

        data class ChangeCommentSort(val sortType: CommentsSortType) : CommentsAction()

        data class SendAnalyticsSortChanged(val commentSort: CommentsSortType) : CommentsAction()

        data object DismissSortDialog : CommentsAction()

        data object OpenSortDialog : CommentsAction()
    }

    /**
     * Results are published by handleAction. LoadComments results come from loadComments, through
     * LoadCommentsResultMapper or, on failure, onErrorReturn.
     */
    sealed class CommentsActionResult : MviActionResult {

        sealed class LoadComments : CommentsActionResult() {

            data object Empty : LoadComments()

            data object Error : LoadComments()

            /**
             * Carries one page, plus the page number and total item count that reduce stores in
             * Loaded.
             */
            data class Success(
                val commentList: CommentList,
                val currentPage: Int,
                val totalItems: Int
            ) :
                LoadComments()
        }

        /**
         * Marks actions whose only effect is analytics; handleActionResult does nothing with it.
         */
        data object AnalyticsCollected : CommentsActionResult()

        data object CloseClick : CommentsActionResult()

        data class ShowActionBottomSheetActionResult(
            val entries: List<BottomSheetEntry>,
            val id: String,
            val userId: String,
            val nickname: String
        ) : CommentsActionResult()

        data object CommentedReportedSuccess : CommentsActionResult()

        data class UserReportedSuccess(val nickname: String) : CommentsActionResult()

        data class GoToSignIn(
            val userId: String,
            val nickname: String
        ) : CommentsActionResult()

        data class GoToDialogConfirmation(
            val userId: String,
            val nickname: String
        ) : CommentsActionResult()

        data class UserBlockedSuccess(val nickname: String) : CommentsActionResult()

        data object UserBlockedError : CommentsActionResult()

        data class AddComment(val variantId: String) : CommentsActionResult()

        data object SignInBeforeWriteComment : CommentsActionResult()

        data object SignInBeforeLikeComment : CommentsActionResult()

        /**
         * isLiked and likes are the values to display: first the prediction, then the original
         * values again if the request fails.
         */
        data class CommentLikedOrDisliked(
            val comment: Comment,
            val isLiked: Boolean,
            val likes: Int
        ) : CommentsActionResult()

        data class CommentSortChanged(val sortType: CommentsSortType) : CommentsActionResult()

        data object CommentSortDialogDismissed : CommentsActionResult()

        data object CommentSortDialogOpened : CommentsActionResult()
    }

    /**
     * Partial states are the only input to reduce besides the current state.
     */
    sealed class CommentsPartialState : MviPartialState {

        sealed class Comment : CommentsPartialState() {

            data class Success(
                val commentList: CommentList,
                val currentPage: Int,
                val totalItems: Int
            ) :
                Comment()

            data object Empty : Comment()

            data object Error : Comment()

            /**
             * handleAction publishes this directly for LoadInitialComments; no action result
             * produces it.
             */
            data object Refreshing : Comment()

            /**
             * It is declared inside Comment but extends CommentsPartialState directly, as do the
             * three sort partial states below, so a check for CommentsPartialState.Comment does
             * not match them. The model Comment is named in full because, inside this class, the
             * simple name Comment refers to the nested sealed class.
             */
            data class CommentLikedOrDisliked(
                val comment: com.zensavo.cookeat.comments.model.shared.Comment,
                val isLiked: Boolean,
                val likes: Int
            ) : CommentsPartialState()

            data class CommentSortChanged(val sortType: CommentsSortType) : CommentsPartialState()

            data object CommentSortDialogDismissed : CommentsPartialState()

            data object CommentSortDialogOpened : CommentsPartialState()
        }
    }
}
