/*
 * Contract for liking or disliking a comment by id, returning the resulting CommentLike.
 */
package com.zensavo.cookeat.comments.usecase

import com.zensavo.cookeat.comments.model.shared.CommentLike
import io.reactivex.Single

interface LikeOrDislikeCommentUseCase {
    operator fun invoke(commentId: String): Single<CommentLike>
}
