/*
 * Declares the four Retrofit calls that the notes use. They are a paged read of a recipe's
 * comments filtered by status, a creation under a recipe, and an update and a deletion addressed
 * by comment id alone.
 */
package com.zensavo.cookeat.userannotation.presenter.legacy.data.api;

import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentBody;
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsRoot;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The comments endpoints the personal notes use; a note is a PRIVATE comment of the user.
 */
public interface RetrofitCommentsInterface {

    /**
     * Only the read uses the v2 path, with page, size and status sent as query parameters.
     */
    @Headers("Authorization: ")
    @GET("common-api/v2/recipes/PRO/{recipeFunctionalId}/comments")
    Call<CommentsRoot> getComments(@Path("recipeFunctionalId") String recipeFunctionalId,
                                   @Query("page") int page,
                                   @Query("size") int size,
                                   @Query("status") String status);

    /**
     * Returns no body, so the caller learns only success and the HTTP code.
     */
    @Headers("Authorization: ")
    @POST("common-api/recipes/PRO/{recipeFunctionalId}/comments")
    Call<Void> createComment(@Path("recipeFunctionalId") String recipeFunctionalId, @Body CommentBody body);

    /**
     * A PUT carrying the full body: content, status and recipe variant id.
     */
    @Headers("Authorization: ")
    @PUT("common-api/comments/PRO/{commentFunctionalId}")
    Call<Void> updateComment(@Path("commentFunctionalId") String commentFunctionalId, @Body CommentBody body);

    @Headers("Authorization: ")
    @DELETE("common-api/comments/PRO/{commentFunctionalId}")
    Call<Void> deleteComment(@Path("commentFunctionalId") String commentFunctionalId);
}
