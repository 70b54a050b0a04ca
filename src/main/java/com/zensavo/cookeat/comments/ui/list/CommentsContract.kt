/*
 * Defines the MVI contract for a comment list screen: the state it renders, the user intents it
 * sends in, and the one-off events it emits back. State holds the list phase (loading, a loaded
 * page, error or empty) plus refresh, sort and sort-dialog flags. Intents for paging, reloading,
 * sorting, liking, blocking and reporting each carry the data their handling needs. Events drive
 * navigation, sign-in prompts, confirmations, a bottom sheet and success or error feedback.
 */
package com.zensavo.cookeat.comments.ui.list

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry

interface CommentsContract {

    /**
     * The defaults give the first screen: loading, not refreshing, sorted by most recent, with the
     * sort dialog hidden.
     */
    data class CommentsState(
        val commentListState: CommentListState = CommentListState.Loading,
        val isRefreshing: Boolean = false,
        val sortType: CommentsSortType = CommentsSortType.MostRecent,
        val isShowingCommentSortDialog: Boolean = false
    ) : MviState {
        sealed class CommentListState {
            data object Loading : CommentListState()

            /**
             * totalItems defaults to the size of commentList, so a Loaded built from three
             * comments reports 3 unless a count is passed; without arguments, totalPages is 1 and
             * currentPage is 0.
             */
            data class Loaded(
                val commentList: List<Comment>,
                val totalPages: Int = 1,
                val currentPage: Int = 0,
                val totalItems: Int = commentList.size
            ) : CommentListState()

            data object Error : CommentListState()

            data object Empty : CommentListState()
        }

    }

    sealed class CommentsUserIntent : MviUserIntent {
        data class AddCommentClick(val variantId: String) : CommentsUserIntent()
        /**
         * Pairs the requested page with a sort type, so each page request names its own ordering.
         */
        data class SeeMoreComment(val page: Int, val sortType: CommentsSortType) :
            CommentsUserIntent()

        data class ShowBottomSheetClick(val id: String, val userId: String, val nickname: String) :
            CommentsUserIntent()

        data object CloseClick : CommentsUserIntent()
        data class ReloadComments(val sortType: CommentsSortType) : CommentsUserIntent()
        data class BlockUserClick(val userId: String, val nickname: String) : CommentsUserIntent()

        data class BlockUserConfirmationClick(val userId: String, val nickname: String) :
            CommentsUserIntent()

        data object ReportUserClick : CommentsUserIntent()
        data class ReportCommentConfirmationClick(val id: String) : CommentsUserIntent()
        data class ReportUserConfirmationClick(val userId: String, val nickname: String) :
            CommentsUserIntent()

        data object ReportCommentClick : CommentsUserIntent()
        data class LikeClicked(val comment: Comment) : CommentsUserIntent()

        data class NewCommentSortSelected(val sortType: CommentsSortType) : CommentsUserIntent()
        data object OpenCommentSortDialogRequested : CommentsUserIntent()
        data object DismissCommentSortDialogRequested : CommentsUserIntent()
    }

    sealed class CommentsEvent : MviEvent {
        data class GoToDialogConfirmation(val userId: String, val nickname: String) : CommentsEvent()
        data class GoToSignIn(val userId: String, val nickname: String) : CommentsEvent()
        data class UserReportedSuccess(val nickname: String) : CommentsEvent()
        data class UserBlockedSuccess(val nickname: String) : CommentsEvent()
        /**
         * The id, userId and nickname travel with the entries, so a later block or report intent
         * can carry the values of the comment the sheet was opened for.
         */
        data class ShowBottomSheetAction(
            val entries: List<BottomSheetEntry>,
            val id: String,
            val userId: String,
            val nickname: String
        ) : CommentsEvent()

        data object GoToWriteComment : CommentsEvent()
        data object CommentReportedSuccess : CommentsEvent()
        data object UserBlockedError : CommentsEvent()
        data object GoToSignInBeforeWriteComment : CommentsEvent()
        data object GoToSignInBeforeLikeComment : CommentsEvent()
        /**
         * Shares its name with the CloseClick intent but is a separate type, emitted as an event.
         */
        data object CloseClick : CommentsEvent()
    }
}
