/*
 * Declares the comment and rating operations the comments feature works with, as RxJava types:
 * Single for the comment page and the like result, Completable for writes that return no body, and
 * Maybe for a rating read.
 */
package com.zensavo.cookeat.comments.api

import com.zensavo.cookeat.comments.model.remote.DcpCommentLikeWrapper
import com.zensavo.cookeat.comments.model.shared.CommentCreate
import com.zensavo.cookeat.comments.model.shared.CommentList
import com.zensavo.cookeat.comments.model.shared.CommentStatus
import com.zensavo.cookeat.comments.model.shared.CommentUpdate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface CommentRepository {
    /**
     * Defaults give the published status value and the "creationDate" sort, so a call with only an
     * id and a page index asks for published comments in that order. Page size is not a parameter
     * here; CommentRepositoryImpl supplies it.
     */
    fun fetchCommentList(
        functionalId: String, pageIndex: Int,
        status: String = CommentStatus.PUBLISHED.value,
        sortBy: String = "creationDate"
    ): Single<CommentList>

    fun createComment(
        recipeFunctionalId: String,
        body: CommentCreate
    ): Completable

    fun updateComment(
        commentFunctionalId: String,
        body: CommentUpdate
    ): Completable

    fun deleteComment(
        commentFunctionalId: String
    ): Completable

    fun sendRating(recipeFunctionalId: String, rating: Float): Completable

    /**
     * Maybe lets an implementation complete without emitting a rating.
     */
    fun getRating(recipeFunctionalId: String): Maybe<Float>

    fun blockUser(functionalId: String): Completable

    fun likeOrDislikeComment(commentId: String): Single<DcpCommentLikeWrapper>
}
