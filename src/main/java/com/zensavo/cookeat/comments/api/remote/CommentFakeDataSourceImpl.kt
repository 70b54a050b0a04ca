/*
 * Implements CommentRemoteDataSource with no I/O. Each method returns an already-built value at
 * once. Each write completes, getRating emits 4, and fetchCommentList returns one fixed comment
 * page. Only likeOrDislikeComment uses an argument: it puts commentId into its result. Each call
 * returns the same result no matter how many times or in what order it is called.
 */
package com.zensavo.cookeat.comments.api.remote

import com.zensavo.cookeat.comments.model.remote.CommunityWrapper
import com.zensavo.cookeat.comments.model.remote.DcpCommentContent
import com.zensavo.cookeat.comments.model.remote.DcpCommentLikeWrapper
import com.zensavo.cookeat.comments.model.remote.DcpCommentsWrapper
import com.zensavo.cookeat.comments.model.remote.DcpCreatorWrapper
import com.zensavo.cookeat.comments.model.remote.DcpEvaluationWrapper
import com.zensavo.cookeat.comments.model.remote.DcpIdentifierWrapper
import com.zensavo.cookeat.comments.model.remote.DcpPageWrapper
import com.zensavo.cookeat.comments.model.remote.DcpRecipeWrapper
import com.zensavo.cookeat.comments.model.remote.DcpYield
import com.zensavo.cookeat.comments.model.shared.CommentCreate
import com.zensavo.cookeat.comments.model.shared.CommentUpdate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class CommentFakeDataSourceImpl : CommentRemoteDataSource {

    /**
     * Every argument is ignored, so each page index, size, status or sort returns the same
     * single-comment page. The comment's status field is the literal "status", not a CommentStatus
     * value. Its evaluation carries 4.0f, which matches what getRating emits.
     */
    override fun fetchCommentList(functionalId: String, pageIndex: Int, pageSize: Int, status: String, sortBy: String): Single<DcpCommentsWrapper> {
        return Single.just(
            DcpCommentsWrapper(
                DcpPageWrapper(10, 1, 1, 1),
                listOf(
                    DcpCommentContent(
                        DcpIdentifierWrapper("1", "PRO"),
                        DcpRecipeWrapper(
                            DcpIdentifierWrapper("1", "PRO"),
                            DcpYield("", null, 23f, "personnes"),
                            "GS_FR",
                            "FR",
                            "PRO_COM"),
                        "je suis un commentaire",
                        "status",
                        CommunityWrapper(false,33),
                        DcpCreatorWrapper(DcpIdentifierWrapper("1", "PRO"),
                            "nickname"),
                        "2020-01-01T00:00:00.000Z",
                        "2020-01-01T00:00:00.000Z",
                            DcpEvaluationWrapper(4.0f, "2020-01-01T00:00:00.000Z")
                    ))))
    }

    /**
     * Completes without touching the body, so the caller's success path always runs and nothing is
     * stored.
     */
    override fun createComment(recipeFunctionalId: String, body: CommentCreate): Completable {
        return Completable.complete()
    }

    override fun updateComment(commentFunctionalId: String, body: CommentUpdate): Completable {
        return Completable.complete()
    }

    override fun deleteComment(commentFunctionalId: String): Completable {
        return Completable.complete()
    }

    override fun getRating(recipeFunctionalId: String): Maybe<Float> {
        // Always emits 4f and never completes empty, so a caller's no-rating branch never runs
        // with this source.
        return Maybe.just(4.toFloat())
    }

    /**
     * Gets the map CommentRepositoryImpl builds, such as "rating" to "4.5", and discards it.
     */
    override fun sendRating(recipeFunctionalId: String, map: Map<String, String>): Completable {
        return Completable.complete()
    }

    override fun blockUser(functionalId: String): Completable {
        return Completable.complete()
    }

    /**
     * Passes commentId as the third constructor argument, next to a fixed true and 34. Repeated
     * calls for one comment return equal results and never alternate.
     */
    override fun likeOrDislikeComment(commentId: String): Single<DcpCommentLikeWrapper> {
        return Single.just(DcpCommentLikeWrapper(
            true,
            34,
            commentId
        ))
    }
}
