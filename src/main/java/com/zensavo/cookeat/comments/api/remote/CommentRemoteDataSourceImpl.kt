/*
 * Implements the comment remote data source by sending each call through a Retrofit service built
 * from the gateway's base URL and HTTP client. The service is rebuilt through combineLatest
 * whenever either gateway stream emits, and each public method takes the current one with
 * firstOrError before it issues its request, so nothing is sent until both streams have emitted.
 * Blocking a user and liking a comment pass their errors through mapNetworkError. Liking also
 * waits for the user's source system from the user gateway.
 */
package com.zensavo.cookeat.comments.api.remote

import com.zensavo.cookeat.comments.api.remote.gateway.CommentGateway
import com.zensavo.cookeat.comments.model.remote.DcpBodyBlockUser
import com.zensavo.cookeat.comments.model.remote.DcpBodyIdentifier
import com.zensavo.cookeat.comments.model.remote.DcpCommentLikeWrapper
import com.zensavo.cookeat.comments.model.remote.DcpCommentsWrapper
import com.zensavo.cookeat.comments.model.shared.CommentCreate
import com.zensavo.cookeat.comments.model.shared.CommentUpdate
import com.zensavo.moduser.api.error.mapNetworkError
import com.zensavo.moduser.api.user.UserGateway
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrieves the comments from the backend webservice.
 */
class CommentRemoteDataSourceImpl(private val gateway: CommentGateway,
                                  private val userGateway: UserGateway) : CommentRemoteDataSource {
  /**
   * combineLatest emits an interface only after baseUrl and httpClient have each emitted at least
   * once, and again on every later emission of either. The stream is not shared, so each
   * subscriber runs the combiner and builds its own Retrofit instance.
   */
  private val retrofitInterface: Observable<CommentRetrofitInterface> =
      Observable.combineLatest(gateway.baseUrl, gateway.httpClient,
          BiFunction<String, OkHttpClient, CommentRetrofitInterface> { baseUrl, httpClient ->
            buildRetrofit(baseUrl, httpClient).create(CommentRetrofitInterface::class.java)
          })

  /**
   * Gson parses the responses, and the calls return RxJava 2 types whose network work is
   * subscribed on the io scheduler.
   */
  private fun buildRetrofit(baseUrl: String,
                            httpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
  }

  /**
   * firstOrError takes the first interface and fails with NoSuchElementException if the combined
   * stream completes without emitting. The arguments are passed in the interface's own order, with
   * sortBy placed before the page values.
   */
  override fun fetchCommentList(functionalId: String,
                                pageIndex: Int,
                                pageSize: Int,
                                status: String,
                                sortBy: String): Single<DcpCommentsWrapper> =
      retrofitInterface.subscribeOn(Schedulers.io()).firstOrError().flatMap { it.loadComments(functionalId, sortBy, pageIndex, pageSize, status) }

  override fun createComment(recipeFunctionalId: String,
                             body: CommentCreate): Completable =
      retrofitInterface.subscribeOn(Schedulers.io()).firstOrError().flatMapCompletable { it.createComment(recipeFunctionalId, body) }

  override fun updateComment(commentFunctionalId: String,
                             body: CommentUpdate): Completable =
      retrofitInterface.subscribeOn(Schedulers.io()).firstOrError().flatMapCompletable { it.updateComment(commentFunctionalId, body) }

  override fun deleteComment(commentFunctionalId: String): Completable =
      retrofitInterface.subscribeOn(Schedulers.io()).firstOrError().flatMapCompletable { it.deleteComment(commentFunctionalId) }

  override fun getRating(recipeFunctionalId: String): Maybe<Float> =
      retrofitInterface.subscribeOn(Schedulers.io()).firstOrError().flatMapMaybe { it.getRating(recipeFunctionalId) }

  override fun sendRating(recipeFunctionalId: String,
                          map: Map<String, String>): Completable =
      retrofitInterface.subscribeOn(Schedulers.io()).firstOrError().flatMapCompletable { it.sendRating(recipeFunctionalId, map) }

  /**
   * Wraps the id in the nested body objects the endpoint expects, then maps any network error.
   */
  override fun blockUser(functionalId: String): Completable =
      retrofitInterface.subscribeOn(Schedulers.io()).firstOrError().flatMapCompletable { it.blockUser(DcpBodyBlockUser(DcpBodyIdentifier(functionalId))) }.mapNetworkError()

  /**
   * Pairs the latest interface with the user's source system. The combiner returns an unsent
   * Single, which flatMap then subscribes to, so the request runs once, for the first pair only.
   * Later emissions of either stream are ignored because of firstOrError.
   */
  override fun likeOrDislikeComment(commentId: String): Single<DcpCommentLikeWrapper> =
    Observable.combineLatest(
      retrofitInterface,
      userGateway.dcpSourceSystem,
      BiFunction<CommentRetrofitInterface, String, Single<DcpCommentLikeWrapper>> { retrofitInterface, sourceSystem ->
        retrofitInterface.likeDislikeComment(sourceSystem, commentId)
      }
    )
        .firstOrError()
        .flatMap { it }
        .subscribeOn(Schedulers.io())
        .mapNetworkError()
}
