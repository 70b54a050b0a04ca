/*
 * Converts remote comment payloads into the app's shared comment models. A page wrapper maps each
 * entry through the single-comment mapper and keeps the page count and total. Missing optional
 * data falls back to defaults: empty nickname, zero quantity, zero likes, not liked, and an empty
 * date.
 */
package com.zensavo.cookeat.comments.model.mapper

import com.zensavo.cookeat.comments.model.remote.DcpCommentContent
import com.zensavo.cookeat.comments.model.remote.DcpCommentLikeWrapper
import com.zensavo.cookeat.comments.model.remote.DcpCommentsWrapper
import com.zensavo.cookeat.comments.model.shared.Comment
import com.zensavo.cookeat.comments.model.shared.CommentLike
import com.zensavo.cookeat.comments.model.shared.CommentList
import timber.log.Timber
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

fun DcpCommentContent.toSharedModel(): Comment {
    return Comment(
            id = identifierWrapper.functionalId,
            nickname = creatorWrapper.nickname ?: "",
            userId = creatorWrapper.identifierWrapper.functionalId,
            content = content,
            rating = evaluation?.rating,
            creationDate = parseDate(creationDate),
            variantQuantity = recipeWrapper.yield.quantity?.toInt() ?: 0,
            variantUnit = recipeWrapper.yield.name,
            nbLikes = communityWrapper?.likes ?: 0,
            isLiked = communityWrapper?.isLiked ?: false
    )
}

fun DcpCommentsWrapper.toSharedModel(): CommentList {
    val comments = content.map { DcpCommentContent -> DcpCommentContent.toSharedModel() }
    return CommentList(comments, pageWrapper.totalPages, pageWrapper.totalElements)
}

fun DcpCommentLikeWrapper.toSharedModel(): CommentLike {
    return CommentLike(isLiked, likes, commentId)
}

private fun parseDate(creationDate: String): String {
    return try {
        if (creationDate.isEmpty()) {
            ""
        } else {
            // The pattern has no zone or fraction, so parse reads up to the seconds and ignores
            // any trailing text; the result is reformatted as a short date in the device locale.
            val dcpDateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            val parsedDate = dcpDateFormatter.parse(creationDate)
            parsedDate?.let { date ->
                DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
            } ?: ""
        }
    } catch (exception: Exception) {
        // A parse failure is logged and yields an empty date instead of failing the whole comment.
        Timber.e(exception)
        ""
    }
}
