/*
 * Declares the comment, rating, block-user and like endpoints, which Retrofit turns into RxJava
 * calls that each carry an Authorization header entry. Path values fill the braces in the URL, and
 * Query values are appended as query parameters. The Completable methods signal only success or
 * failure and expose no response body.
 */
package com.zensavo.cookeat.comments.api.remote

import com.zensavo.cookeat.comments.model.remote.DcpBodyBlockUser
import com.zensavo.cookeat.comments.model.remote.DcpCommentLikeWrapper
import com.zensavo.cookeat.comments.model.remote.DcpCommentsWrapper
import com.zensavo.cookeat.comments.model.shared.CommentCreate
import com.zensavo.cookeat.comments.model.shared.CommentUpdate
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Defines the webservice methods.
 */
interface CommentRetrofitInterface {

  /**
   * The page, size, sortBy and status query parameters are appended after the fixed
   * withSiblings=true that is already in the path.
   */
  @Headers("Authorization: ")
  @GET("/common-api/v2/recipes/PRO/{recipeFunctionalId}/comments?withSiblings=true")
  fun loadComments(@Path("recipeFunctionalId") recipeFunctionalId: String,
                   @Query("sortBy") sortBy: String,
                   @Query("page") pageIndex: Int,
                   @Query("size") pageSize: Int,
                   @Query("status") status: String): Single<DcpCommentsWrapper>

  /**
   * Without a leading slash, this path is resolved relative to the base URL's path. The
   * slash-prefixed paths in this interface replace that path from the host root.
   */
  @Headers("Authorization: ")
  @POST("common-api/recipes/PRO/{recipeFunctionalId}/comments")
  fun createComment(@Path("recipeFunctionalId") recipeFunctionalId: String,
                    @Body body: CommentCreate): Completable

  @Headers("Authorization: ")
  @PUT("common-api/comments/PRO/{commentFunctionalId}")
  fun updateComment(@Path("commentFunctionalId") commentFunctionalId: String,
                    @Body body: CommentUpdate): Completable

  @Headers("Authorization: ")
  @DELETE("common-api/comments/PRO/{commentFunctionalId}")
  fun deleteComment(@Path("commentFunctionalId") commentFunctionalId: String): Completable

  /**
   * Gson converts the response body into a single Float.
   */
  @Headers("Authorization: ")
  @GET("/common-api/recipes/PRO/{recipeFunctionalId}/evaluations")
  fun getRating(@Path("recipeFunctionalId") recipeFunctionalId: String): Maybe<Float>

  /**
   * Gson writes each map entry as a property of the JSON request body.
   */
  @Headers("Authorization: ")
  @POST("/common-api/recipes/PRO/{recipeFunctionalId}/evaluations")
  fun sendRating(@Path("recipeFunctionalId") recipeFunctionalId: String,
                 @Body map: Map<String, String>): Completable

  /**
   * The body carries the identifier of the user to block, nested as DcpBodyBlockUser containing
   * DcpBodyIdentifier.
   */
  @Headers("Authorization: ")
  @POST("/common-api/v4/profiles/me/blockUser")
  fun blockUser(@Body body: DcpBodyBlockUser): Completable

  /**
   * Both values go into the path and no request body is sent. The returned wrapper is parsed from
   * the response.
   */
  @Headers("Authorization: ")
  @POST("/common-api/v1/comments/{sourceSystem}/{commentId}/like")
  fun likeDislikeComment(@Path("sourceSystem") sourceSystem: String,
                         @Path("commentId") commentId: String): Single<DcpCommentLikeWrapper>
}
