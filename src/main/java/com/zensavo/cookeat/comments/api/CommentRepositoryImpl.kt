/*
 * Implements CommentRepository by delegating each call to a CommentRemoteDataSource. Only two
 * calls reshape data on the way. The list fetch adds the fixed page size and maps the remote
 * DcpCommentsWrapper to the shared CommentList through toSharedModel. sendRating turns the Float
 * into a one-entry string map. Every other call returns the data source's stream unchanged, so its
 * values and errors reach the caller as they are.
 */
package com.zensavo.cookeat.comments.api

import com.zensavo.cookeat.comments.api.remote.CommentRemoteDataSource
import com.zensavo.cookeat.comments.model.mapper.toSharedModel
import com.zensavo.cookeat.comments.model.remote.DcpCommentLikeWrapper
import com.zensavo.cookeat.comments.model.shared.CommentCreate
import com.zensavo.cookeat.comments.model.shared.CommentList
import com.zensavo.cookeat.comments.model.shared.CommentUpdate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class CommentRepositoryImpl(
    val remoteDataSource: CommentRemoteDataSource
) : CommentRepository {

    /**
     * The page size is always DEFAULT_PAGE_SIZE (50), whatever the caller wants. The map runs only
     * when the source emits a value, and errors pass through unmapped.
     */
    override fun fetchCommentList(
        functionalId: String, pageIndex: Int, status: String, sortBy: String
    ): Single<CommentList> = remoteDataSource
        .fetchCommentList(functionalId, pageIndex, DEFAULT_PAGE_SIZE, status, sortBy)
        .map { commentRemote -> commentRemote.toSharedModel() }

    override fun createComment(recipeFunctionalId: String, body: CommentCreate) =
        remoteDataSource.createComment(recipeFunctionalId = recipeFunctionalId, body = body)

    override fun updateComment(commentFunctionalId: String, body: CommentUpdate): Completable =
        remoteDataSource.updateComment(commentFunctionalId, body)

    override fun sendRating(recipeFunctionalId: String, rating: Float): Completable {
        // The rating goes out under the key "rating" as Float.toString, so 4.5f is sent as "4.5"
        // and 4f as "4.0".
        return remoteDataSource.sendRating(recipeFunctionalId, hashMapOf("rating" to rating.toString()))
    }

    override fun deleteComment(commentFunctionalId: String) =
        remoteDataSource.deleteComment(commentFunctionalId)

    override fun getRating(recipeFunctionalId: String): Maybe<Float> =
        remoteDataSource.getRating(recipeFunctionalId)

    override fun blockUser(functionalId: String) = remoteDataSource.blockUser(functionalId)

    override fun likeOrDislikeComment(commentId: String): Single<DcpCommentLikeWrapper> =
        remoteDataSource.likeOrDislikeComment(commentId)
}
