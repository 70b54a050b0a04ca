/*
 * Maps a loaded comment page to a view-model result, stamping each comment with the view model's
 * yieldUnit.
 */
package com.zensavo.cookeat.comments.ui.list

import com.zensavo.cookeat.comments.model.shared.CommentList

internal class LoadCommentsResultMapper(
    private val page: Int,
    private val viewModel: CommentsViewModel
) : (CommentList) -> CommentsViewModel.CommentsActionResult {
    override fun invoke(commentList: CommentList): CommentsViewModel.CommentsActionResult {
        // Only an empty first page yields Empty; an empty later page, say page 2, still yields
        // Success with no comments and the reported totalItems.
        return if (commentList.comments.isEmpty() && page == 0) {
            CommentsViewModel.CommentsActionResult.LoadComments.Empty
        } else {
            val comments = commentList.comments.map { it.copy(variantUnit = viewModel.yieldUnit) }
            CommentsViewModel.CommentsActionResult.LoadComments.Success(
                commentList.copy(comments = comments),
                page,
                commentList.totalItems
            )
        }
    }
}
