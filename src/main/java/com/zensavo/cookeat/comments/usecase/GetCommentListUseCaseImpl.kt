/*
 * Delegates comment-list loading to the repository and turns the sort enum into its key string.
 * The id and page index pass through unchanged, and any error stays in the returned Single.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.cookeat.comments.model.shared.CommentList
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import io.reactivex.Single

class GetCommentListUseCaseImpl(
    private val commentRepository: CommentRepository
) : GetCommentListUseCase {
    override fun invoke(functionalId: String, pageIndex: Int, sortBy: CommentsSortType): Single<CommentList> =
        commentRepository.fetchCommentList(
            functionalId = functionalId,
            pageIndex = pageIndex,
            sortBy = sortBy.key
        )
}
