/*
 * Defines the calls a backend must answer for comments, ratings and blocking. It works in remote
 * wrapper types such as DcpCommentsWrapper, and CommentRepositoryImpl maps those to shared models.
 */
package com.zensavo.cookeat.comments.api.remote

import com.zensavo.cookeat.comments.model.remote.DcpCommentLikeWrapper
import com.zensavo.cookeat.comments.model.remote.DcpCommentsWrapper
import com.zensavo.cookeat.comments.model.shared.CommentCreate
import com.zensavo.cookeat.comments.model.shared.CommentUpdate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface CommentRemoteDataSource {
    /**
     * Unlike the repository, this takes pageSize explicitly.
     */
    fun fetchCommentList(functionalId: String, pageIndex: Int, pageSize: Int, status: String, sortBy: String): Single<DcpCommentsWrapper>
    fun createComment(recipeFunctionalId: String, body: CommentCreate): Completable
    fun updateComment(commentFunctionalId: String, body: CommentUpdate): Completable
    fun deleteComment(commentFunctionalId: String): Completable
    fun getRating(recipeFunctionalId: String): Maybe<Float>
    /**
     * The rating arrives as a string map, already converted from Float by the repository.
     */
    fun sendRating(recipeFunctionalId: String, map: Map<String, String>): Completable
    fun blockUser(functionalId: String): Completable
    fun likeOrDislikeComment(commentId: String): Single<DcpCommentLikeWrapper>
}
