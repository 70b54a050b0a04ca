/*
 * Implements every CommentScreenActionHandler action as a no-op. The preview lambdas pass it to
 * ReviewScreen, so the screen renders with no reaction to taps, refreshes, sort changes or paging
 * requests.
 */
package com.zensavo.cookeat.comments.ui.list

import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.cookeat.comments.model.shared.CommentsSortType

object EmptyHandler : CommentScreenActionHandler {
    override fun onAddReviewClicked() {
    }

    override fun onCloseClicked() {
    }

    override fun loadMore(state: CommentsContract.CommentsState) {
    }

    override fun onOpenSortDialogClicked() {
    }

    override fun onDismissCommentSortDialog() {
    }

    override fun onLikeClicked(comment: Comment) {
    }

    override fun onCommentClicked(comment: Comment) {
    }

    override fun onCommentFilterChanged(sortType: CommentsSortType) {
    }

    override fun onRefresh(commentsSortType: CommentsSortType) {
    }
}
