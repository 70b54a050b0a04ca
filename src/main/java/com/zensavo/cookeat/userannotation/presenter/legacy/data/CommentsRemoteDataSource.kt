/*
 * Wraps the Retrofit comments service so that each call reports through one CommentCallback.
 * loadComments reads a page of a recipe's comments of one status, while create, update and delete
 * write a single comment. Every request is enqueued asynchronously, and its outcome reaches the
 * caller through forward.
 */
package com.zensavo.cookeat.userannotation.presenter.legacy.data

import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentBody
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsRoot
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads and writes the user's comments through the legacy comments API. Each callback receives the
 * body, whether the call succeeded and the HTTP code (0 when the request failed before any answer).
 */
class CommentsRemoteDataSource {

    /**
     * A getter, so the service is taken from the CommentsApi singleton on every use rather than
     * held here.
     */
    private val service get() = CommentsApi.getInstance().service

    fun loadComments(
        recipeFunctionalId: String?,
        page: Int,
        size: Int,
        status: CommentsApi.Status,
        commentCallback: CommentsApi.CommentCallback<CommentsRoot?>
    ) {
        // A null recipe fails at once through the callback, and no request is sent.
        if (recipeFunctionalId == null) {
            commentCallback.onFailure(IllegalArgumentException("No recipe to load the comments of"))
            return
        }
        service.getComments(recipeFunctionalId, page, size, status.toString()).enqueue(forward(commentCallback))
    }

    fun createComment(recipeFunctionalId: String, content: String, status: CommentsApi.Status, commentCallback: CommentsApi.CommentCallback<Void?>) {
        // Creation sends no recipe variant id, since the recipe is already in the path.
        service.createComment(recipeFunctionalId, CommentBody(null, content, status.toString())).enqueue(forward(commentCallback))
    }

    fun updateComment(commentFunctionalId: String, recipeFunctionalId: String?, content: String, status: CommentsApi.Status, commentCallback: CommentsApi.CommentCallback<Void?>) {
        // The recipe id is sent as the body's recipe variant id.
        service.updateComment(commentFunctionalId, CommentBody(recipeFunctionalId, content, status.toString())).enqueue(forward(commentCallback))
    }

    fun deleteComment(commentFunctionalId: String, commentCallback: CommentsApi.CommentCallback<Void?>) {
        service.deleteComment(commentFunctionalId).enqueue(forward(commentCallback))
    }

    private fun <T> forward(commentCallback: CommentsApi.CommentCallback<T?>) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Retrofit counts any 2xx code as successful, and an error answer has a null body: a
            // 404, for example, reaches the caller as (null, false, 404).
            commentCallback.onResponse(response.body(), response.isSuccessful, response.code())
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            commentCallback.onFailure(t)
        }
    }
}
