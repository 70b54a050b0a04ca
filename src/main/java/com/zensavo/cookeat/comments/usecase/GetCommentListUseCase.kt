/*
 * Contract for loading one page of comments for a functional id, given a page index and a sort
 * type.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.model.shared.CommentList
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import io.reactivex.Single

interface GetCommentListUseCase {
    operator fun invoke(functionalId: String, pageIndex: Int, sortBy: CommentsSortType): Single<CommentList>
}
