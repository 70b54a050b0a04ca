package com.zensavo.cookeat.comments.ui.list

import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.cookeat.comments.model.shared.CommentsSortType

/**
 * This interface defines the actions a user can perform on the comments screen.
 */

interface CommentScreenActionHandler {
    fun onAddReviewClicked()
    fun onCloseClicked()
    /**
     * Takes the current state so the handler can decide which page to request next.
     */
    fun loadMore(state: CommentsContract.CommentsState)
    fun onOpenSortDialogClicked()
    fun onDismissCommentSortDialog()
    fun onLikeClicked(comment: Comment)
    fun onCommentClicked(comment: Comment)
    fun onCommentFilterChanged(sortType: CommentsSortType)
    /**
     * Refreshing reloads with the given sort order.
     */
    fun onRefresh(commentsSortType: CommentsSortType)
}
